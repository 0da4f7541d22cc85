package com.pelratra.android.core.net.cache;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Headless fragment that holds an {@link ObservableCache}.
 *
 * @param <T> the cached data type
 */
public class CacheFragment<T> extends Fragment {

    /**
     * Fragment tag.
     */
    public static final String TAG = "com.pelratra.android.core.net.cache.CacheFragment.TAG";

    private final ObservableCache<T> cacheProvider = new ExpiringObservableCache<>();

    /**
     * A public no-argument constructor is needed so the framework can recreate the fragment.
     */
    public CacheFragment() {
        // required
        // Retained, so the cache outlives a configuration change such as rotation.
        setRetainInstance(true);
    }

    /**
     * One fragment per manager, found by TAG, so every caller on that manager shares one cache.
     */
    public static <T> ObservableCache<T> asCacheProvider(FragmentManager manager) {
        Fragment fragmentByTag = manager.findFragmentByTag(TAG);
        CacheFragment<T> cacheFragment;
        if (fragmentByTag == null) {
            cacheFragment = new CacheFragment<>();
            manager.beginTransaction().add(cacheFragment, TAG).commitNowAllowingStateLoss();
        } else {
            // The cast does not check T, so callers on one manager must agree on the type.
            cacheFragment = (CacheFragment<T>) fragmentByTag;
        }

        return cacheFragment.getCacheProvider();
    }

    private ObservableCache<T> getCacheProvider() {
        return cacheProvider;
    }

}
