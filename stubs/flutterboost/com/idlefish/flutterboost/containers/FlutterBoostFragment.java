// Stand-in for FlutterBoost (com.idlefish.flutterboost), written for this project.
// A plain Fragment that shows an empty view where the Flutter page would be drawn.
package com.idlefish.flutterboost.containers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import java.util.HashMap;
import java.util.Map;

public class FlutterBoostFragment extends Fragment {
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_URL_PARAM = "url_param";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        onUpdateSystemUiOverlays();
    }

    /**
     * Empty here; in FlutterBoost this updates the system UI overlays through Flutter's platform
     * plugin.
     */
    protected void onUpdateSystemUiOverlays() {
    }

    protected void onFinishContainer() {
        requireActivity().finish();
    }

    public static class CachedEngineFragmentBuilder {
        private final Class<? extends FlutterBoostFragment> fragmentClass;
        private String url = "/";
        private HashMap<String, Object> params;

        public CachedEngineFragmentBuilder(Class<? extends FlutterBoostFragment> fragmentClass) {
            this.fragmentClass = fragmentClass;
        }

        public CachedEngineFragmentBuilder url(String url) {
            this.url = url;
            return this;
        }

        public CachedEngineFragmentBuilder urlParams(Map<String, ?> params) {
            this.params = new HashMap<>(params);
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T extends FlutterBoostFragment> T build() {
            try {
                T fragment = (T) fragmentClass.getDeclaredConstructor().newInstance();
                Bundle args = new Bundle();
                args.putString(EXTRA_URL, url);
                args.putSerializable(EXTRA_URL_PARAM, params);
                fragment.setArguments(args);
                return fragment;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not instantiate " + fragmentClass.getName(), e);
            }
        }
    }
}
