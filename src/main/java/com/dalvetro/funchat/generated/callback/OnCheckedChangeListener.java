/*
 * Adapts CompoundButton's checked-change callback to one shared Listener. It passes the source id
 * fixed at construction together with the button and its new state, so one listener can serve many
 * buttons and tell them apart by id.
 */
package com.dalvetro.funchat.generated.callback;

/**
 * Routes every checked change to the shared listener with this instance's source id.
 */
public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final Listener mListener; final int mSourceId;
    public OnCheckedChangeListener(Listener listener, int sourceId)  {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onCheckedChanged(android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        mListener._internalCallbackOnCheckedChanged(mSourceId, callbackArg_0, callbackArg_1);
    }
    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
