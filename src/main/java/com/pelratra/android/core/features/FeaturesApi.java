package com.pelratra.android.core.features;

import android.content.Context;

import java.util.Map;

/**
 * In FeaturesManager each feature resolves as override first, then the server defaults from
 * updateFeatures, then the annotation default, while getSessionProperty reads only the server
 * defaults. restoreFeatures replaces the in-memory overrides with the persisted set, so overrides
 * added before it and not yet persisted are lost. resetToClientDefaults pins every annotated
 * feature to its client default, hiding server values, while clearOverrides lets server values
 * through again. Every add*Override call persists the full override map, not just the one entry.
 */
public interface FeaturesApi {

    /**
     * Get a session property from KAPI begin-session defaults.  No defaults or overrides are used.
     *
     * @param name the name of the session property
     * @return the value of the session property or null if not found
     */
    Object getSessionProperty(String name);

    /**
     * Update the feature set with server provided defaults.
     *
     * @param context  the context providing access to SharedPreferences
     * @param defaults the new map of values to update the feature
     */
    void updateFeatures(Context context, Map<String, ?> defaults);

    /**
     * Initialize this object's values from cache, in SharedPreferences and the assets file in debug mode.
     *
     * @param context the context for preference access
     */
    void restoreFeatures(Context context);

    /**
     * Clear all feature overrides, including those loaded from the androidfeatures.json in assets, and persist
     * the empty set of overrides to SharedPreferences.
     *
     * @param context the context for SharedPreferences access
     */
    void clearOverrides(Context context);

    /**
     * Reset to current client default values, clearing any overrides from
     * {@link #resetToClientDefaults(Context)}, {@link #addOverride(Context, String, boolean)}, or the JSON file
     * loaded from assets in debug mode
     *
     * @param context the context for preference access
     */
    void resetToClientDefaults(Context context);

    /**
     * Add a programmatic override for a boolean feature.  This will persist to SharedPreferences, and will be loaded
     * on application start.  Clients should use {@link #resetToClientDefaults(Context)} to access default
     * client values and avoid the remote configuration overrides.
     *
     * @param context  the context for preference access
     * @param override the name of the feature to override
     * @param value    the value to set for the feature
     */
    void addOverride(Context context, String override, boolean value);

    /**
     * Add a programmatic override for a string feature.  This will persist to SharedPreferences, and will be loaded
     * on application start.  Clients should use {@link #resetToClientDefaults(Context)} to access default
     * client values and avoid the remote configuration overrides.
     *
     * @param context  the context for preference access
     * @param override the name of the feature to override
     * @param value    the value to set for the feature
     */
    void addStringOverride(Context context, String override, String value);

    /**
     * Add a programmatic overrideName for an int feature. This will persist to SharedPreferences, and will be loaded
     * on application start.  Clients should use {@link #resetToClientDefaults(Context)} to access default
     * client values and avoid the remote configuration overrides.
     *
     * @param context  the context for SharedPreferences access
     * @param override the name of the feature to override
     * @param value    the value to set for the feature
     */
    void addIntegerOverride(Context context, String override, Integer value);

}
