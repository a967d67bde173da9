// Stand-in for AndroidPicker (WheelPicker), written for this project.
// A plain dialog: a header with cancel and OK above the picker body; OK calls onOk() and closes.
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The library's modal dialog sits at the bottom of the screen with a title between cancel and OK;
 * this one is a plain platform dialog, centred by default, with no title.
 */
public abstract class ModalDialog extends Dialog {
    private final LinearLayout headerView;
    private final TextView cancelView;
    private final TextView okView;

    public ModalDialog(Activity activity) {
        super(activity);
        headerView = new LinearLayout(activity);
        cancelView = new TextView(activity);
        okView = new TextView(activity);
        cancelView.setText(android.R.string.cancel);
        okView.setText(android.R.string.ok);
        headerView.addView(cancelView);
        headerView.addView(new View(activity), new LinearLayout.LayoutParams(0, 0, 1f));
        headerView.addView(okView);
        cancelView.setOnClickListener(v -> dismiss());
        okView.setOnClickListener(v -> {
            onOk();
            dismiss();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(headerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        content.addView(createBodyView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(content);
    }

    protected abstract View createBodyView();

    protected abstract void onOk();

    public final View getHeaderView() {
        return headerView;
    }

    public final TextView getCancelView() {
        return cancelView;
    }

    public final TextView getOkView() {
        return okView;
    }
}
