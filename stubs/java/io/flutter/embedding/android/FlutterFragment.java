// Stand-in for the Flutter embedding (not the real library), written for this app's host.
package io.flutter.embedding.android;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

/**
 * A fragment that would show Flutter content from a cached engine; here it shows an empty
 * FrameLayout. On attach it looks its engine up in {@link FlutterEngineCache} and throws
 * IllegalStateException when no engine is cached under its id.
 */
public class FlutterFragment extends Fragment {
    static final String ARG_CACHED_ENGINE_ID = "cached_engine_id";
    static final String ARG_SHOULD_ATTACH_ENGINE_TO_ACTIVITY = "should_attach_engine_to_activity";

    private FlutterEngine flutterEngine;

    public FlutterFragment() {
        setArguments(new Bundle());
    }

    /** A builder for a fragment showing the engine cached under {@code engineId}. */
    public static CachedEngineFragmentBuilder withCachedEngine(String engineId) {
        return new CachedEngineFragmentBuilder(FlutterFragment.class, engineId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        String engineId = requireArguments().getString(ARG_CACHED_ENGINE_ID);
        if (engineId != null) {
            FlutterEngine engine = FlutterEngineCache.getInstance().get(engineId);
            if (engine == null) {
                throw new IllegalStateException(
                        "The requested cached FlutterEngine did not exist in the FlutterEngineCache: '"
                                + engineId + "'");
            }
            flutterEngine = engine;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /** The engine found on attach, or null before attach. */
    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    /** Builds a {@link FlutterFragment} (or subclass) bound to a cached engine id. */
    public static class CachedEngineFragmentBuilder {
        private final Class<? extends FlutterFragment> fragmentClass;
        private final String engineId;
        private boolean shouldAttachEngineToActivity;

        protected CachedEngineFragmentBuilder(Class<? extends FlutterFragment> fragmentClass, String engineId) {
            this.fragmentClass = fragmentClass;
            this.engineId = engineId;
        }

        public CachedEngineFragmentBuilder shouldAttachEngineToActivity(boolean shouldAttachEngineToActivity) {
            this.shouldAttachEngineToActivity = shouldAttachEngineToActivity;
            return this;
        }

        protected Bundle createArgs() {
            Bundle args = new Bundle();
            args.putString(ARG_CACHED_ENGINE_ID, engineId);
            args.putBoolean(ARG_SHOULD_ATTACH_ENGINE_TO_ACTIVITY, shouldAttachEngineToActivity);
            return args;
        }

        @SuppressWarnings("unchecked")
        public <T extends FlutterFragment> T build() {
            T fragment;
            try {
                fragment = (T) fragmentClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(
                        "Could not instantiate FlutterFragment subclass " + fragmentClass.getName(), e);
            }
            fragment.setArguments(createArgs());
            return fragment;
        }
    }
}
