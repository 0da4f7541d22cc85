package com.pelratra.android.core.features;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelratra.android.core.experiments.ClientExperimentsStore;
import com.pelratra.android.core.io.StreamUtils;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.preferences.SettingsReader;

import di.ServiceLocator;
import app.tracing.TraceFacadeKt;
import user.MutableBooleanLiveData;

import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Allows the storage and retrieval of features (booleans, integers and strings), and provides an API for
 * programmatically forcing values which are useful in testing.
 *
 * @param <T> type of object containing feature configuration annotations
 */
public abstract class FeaturesManager<T> implements FeaturesApi {

    /**
     * Records where the server defaults came from. Only UPDATED, set by updateFeatures, lets
     * verifyKapiProps report a missing property; cached or absent defaults never do.
     */
    private enum DefaultsUpdateState {
        UNINITIALIZED, FROM_CACHE, UPDATED
    }

    private static final String PREF_FEATURES = "com.pelratra.android.features";
    private static final String KEY_DEFAULTS = "FeaturesManager.defaults";
    private static final String KEY_OVERRIDES = "FeaturesManager.overrides";

    private static final Gson GSON = new Gson();

    // Overrides keep their null entries, which hide the server's defaults.
    private static final Gson OVERRIDES_GSON = new GsonBuilder().serializeNulls().create();

    /**
     * Resolution order per key: override, then these server defaults, then the annotation default.
     */
    private Map<String, Object> defaults;
    private DefaultsUpdateState defaultsUpdateState;
    /**
     * Annotation defaults keyed by overrideName. A sentinel default is stored as a present key
     * with a null value.
     */
    private Map<String, Object> clientDefaults;
    private Map<String, Object> override;
    private T configInstance;

    /**
     * Construct a FeaturesManager for the given {@code T} type.
     *
     * @param configClass the class object for the type
     */
    public FeaturesManager(Class<T> configClass) {
        Object handle = TraceFacadeKt.startTrace("FeaturesManager-ConstructorTiming");

        // Every call on the config proxy is resolved here each time, so results follow the current
        // maps rather than a snapshot.
        InvocationHandler invocationHandler = (proxy, method, methodArgs) -> {
            // calls to standard Object methods are not resolved through the feature annotations
            if (method.getDeclaringClass() == Object.class) {
                if ("equals".equals(method.getName())) {
                    return proxy == methodArgs[0];
                }
                if ("hashCode".equals(method.getName())) {
                    return System.identityHashCode(proxy);
                }
                return configClass.getName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
            } else {
                try {
                    // resolve the annotations to values
                    BooleanFeature booleanFeature = method.getAnnotation(BooleanFeature.class);
                    // Checked in the order boolean, integer, string, so a method carrying several
                    // annotations resolves by the first one found.
                    if (booleanFeature != null) {
                        return handleBooleanAnnotation(booleanFeature);
                    }
                    IntegerFeature integerFeature = method.getAnnotation(IntegerFeature.class);
                    if (integerFeature != null) {
                        return handleIntegerAnnotation(integerFeature);
                    }
                    StringFeature stringFeature = method.getAnnotation(StringFeature.class);
                    if (stringFeature != null) {
                        return handleStringAnnotation(stringFeature);
                    }
                } catch (IncompatibleClassChangeError exception) {
                    AppLog.error(null, null, exception);
                }

                // by default just return false for any types that are not feature configs
                return false;
            }
        };

        // Proxy can only implement interfaces, so configClass must be an interface or this throws
        // IllegalArgumentException.
        Object proxy = Proxy.newProxyInstance(configClass.getClassLoader(), new Class<?>[] { configClass }, invocationHandler);

        this.defaults = new HashMap<>();
        this.defaultsUpdateState = DefaultsUpdateState.UNINITIALIZED;
        this.clientDefaults = new HashMap<>();
        this.override = new HashMap<>();
        this.configInstance = configClass.cast(proxy);

        // initialize the map of client defaults
        try {
            // getMethods includes inherited public methods. If two methods share an overrideName,
            // the later one visited wins, and that order is unspecified.
            for (Method method : configClass.getMethods()) {
                BooleanFeature booleanFeature = method.getAnnotation(BooleanFeature.class);
                if (booleanFeature != null) {
                    clientDefaults.put(booleanFeature.overrideName(), booleanFeature.defaultValue());
                }

                IntegerFeature integerFeature = method.getAnnotation(IntegerFeature.class);
                if (integerFeature != null) {
                    // The sentinel becomes an explicit null entry, so resetToClientDefaults later
                    // writes a null override that hides any server default for this key.
                    if (integerFeature.defaultValue() == IntegerFeature.NULL_DEFAULT_VALUE) {
                        clientDefaults.put(integerFeature.overrideName(), null);
                    } else {
                        clientDefaults.put(integerFeature.overrideName(), integerFeature.defaultValue());
                    }
                }

                StringFeature stringFeature = method.getAnnotation(StringFeature.class);
                if (stringFeature != null) {
                    if (StringFeature.NULL_DEFAULT_VALUE.equals(stringFeature.defaultValue())) {
                        clientDefaults.put(stringFeature.overrideName(), null);
                    } else {
                        clientDefaults.put(stringFeature.overrideName(), stringFeature.defaultValue());
                    }
                }
            }
        } catch (Throwable e) {
            AppLog.error(null, null, e);
        }
        TraceFacadeKt.endTrace(handle);
    }

    private SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREF_FEATURES, Context.MODE_PRIVATE);
    }

    /**
     * Get the value of a feature from the current overrides or defaults or {@code null} if the feature is not known.
     *
     * @param key the name of the feature
     * @return the feature value if it's found or {@code null} if the named feature is unknown
     */
    private Object getValue(String key) {
        // containsKey, not a null check: an override holding null still hides the server default,
        // and the handlers then fall back to the annotation default.
        if (override.containsKey(key)) {
            return override.get(key);
        } else {
            return defaults.get(key);
        }
    }

    private Object handleBooleanAnnotation(BooleanFeature booleanFeature) {
        String overrideName = booleanFeature.overrideName();

        // Only logs; it never changes the resolved value.
        verifyKapiProps(booleanFeature.requireMatchingProp(), overrideName);

        Object value = getValue(overrideName);
        Object defaultValue = booleanFeature.defaultValue();
        value = (value == null ? defaultValue : value);
        // A client experiment can only turn a feature on. It is consulted just when the resolved
        // value is Boolean false and clientXpName is set; a true or non-Boolean value is returned
        // untouched.
        if ((value instanceof Boolean) && !((Boolean) value) && !booleanFeature.clientXpName().isEmpty()) {
            ClientExperimentsStore experimentsStore = ServiceLocator.get(ClientExperimentsStore.class);
            return experimentsStore.hasExperimentEnabled(booleanFeature.clientXpName());
        } else {
            return value;
        }
    }

    private Object handleIntegerAnnotation(IntegerFeature integerFeature) {
        Object value = getValue(integerFeature.overrideName());
        // Gson parses untyped JSON numbers as Double, so this narrows them: 3.0 becomes 3 and 2.9
        // becomes 2. A non-Number value throws ClassCastException to the caller.
        value = (value == null ? null : ((Number) value).intValue());

        Integer defaultValue = integerFeature.defaultValue();
        // -11111 means no default, so such a feature resolves to null when no override or server
        // value supplies one.
        defaultValue = (defaultValue == IntegerFeature.NULL_DEFAULT_VALUE ? null : integerFeature.defaultValue());

        value = (value == null ? defaultValue : value);
        return value;
    }

    private Object handleStringAnnotation(StringFeature stringFeature) {
        Object value = getValue(stringFeature.overrideName());

        String defaultValue = stringFeature.defaultValue();
        defaultValue = (StringFeature.NULL_DEFAULT_VALUE.equals(defaultValue) ? null : stringFeature.defaultValue());

        value = (value == null ? defaultValue : value);
        // Returned without a type check; a non-String stored under this key reaches the caller as
        // is.
        return value;
    }

    public T getConfigInstance() {
        return configInstance;
    }


    /**
     * Get a session property from the KAPI begin-session response defaults.  No defaults or overrides
     * are used.
     *
     * @param name the name of the session property
     * @return the value of the session property
     */
    @Override
    public Object getSessionProperty(String name) {
        // Ignores overrides, so a forced value never shows here.
        return defaults.get(name);
    }

    /**
     * Add a programmatic overrideName for a boolean feature.  This will persist to SharedPreferences, and will be loaded
     * on application start.  Clients should use {@link #resetToClientDefaults(Context)} to access default
     * client values and avoid the remote configuration overrides.
     *
     * @param context  the context for SharedPreferences access
     * @param override the name of the feature to override
     * @param value    the value to set for the feature
     */
    @Override
    public synchronized void addOverride(Context context, String override, boolean value) {
        this.override.put(override, value);
        // Signals observers that feature values changed; the posted value itself is always true.
        ServiceLocator.get(MutableBooleanLiveData.class).postValue(true);
        logFeatures();
        // apply() writes asynchronously; the in-memory map is already current.
        persistOverrides(context);
    }

    /**
     * Add a programmatic overrideName for a string feature.  This will persist to SharedPreferences, and will be loaded
     * on application start.  Clients should use {@link #resetToClientDefaults(Context)} to access default
     * client values and avoid the remote configuration overrides.
     *
     * @param context  the context for SharedPreferences access
     * @param override the name of the feature to override
     * @param value    the value to set for the feature
     */
    @Override
    public synchronized void addStringOverride(Context context, String override, String value) {
        this.override.put(override, value);
        ServiceLocator.get(MutableBooleanLiveData.class).postValue(true);
        logFeatures();
        persistOverrides(context);
    }

    /**
     * Add a programmatic overrideName for an int feature. This will persist to SharedPreferences, and will be loaded
     * on application start.  Clients should use {@link #resetToClientDefaults(Context)} to access default
     * client values and avoid the remote configuration overrides.
     *
     * @param context  the context for SharedPreferences access
     * @param override the name of the feature to override
     * @param value    the value to set for the feature
     */
    @Override
    public synchronized void addIntegerOverride(Context context, String override, Integer value) {
        this.override.put(override, value);
        ServiceLocator.get(MutableBooleanLiveData.class).postValue(true);
        logFeatures();
        persistOverrides(context);
    }

    /**
     * Reset to current client default values, clearing any overrides from
     * {@link #resetToClientDefaults(Context)}, {@link #addOverride(Context, String, boolean)},
     * or the JSON file loaded from assets in debug mode
     *
     * @param context the context for SharedPreferences access
     */
    @Override
    public synchronized void resetToClientDefaults(Context context) {
        // Every annotated key gets an override equal to its client default, so server defaults
        // stay hidden for all of them until clearOverrides. Overrides for keys without an
        // annotation are dropped.
        this.override.clear();
        this.override.putAll(clientDefaults);
        this.persistOverrides(context);
        this.logFeatures();
    }

    /**
     * Clear all feature overrides, including those loaded from the androidfeatures.json in assets, and persist
     * the empty set of overrides to SharedPreferences.
     *
     * @param context the context for SharedPreferences access
     */
    @Override
    public synchronized void clearOverrides(Context context) {
        // Server defaults become visible again for every key.
        this.override.clear();
        this.persistOverrides(context);
        this.logFeatures();
    }

    /**
     * Initialize this object's values from cache, in SharedPreferences and the assets file in debug mode.
     *
     * @param context the context for SharedPreferences access
     */
    @Override
    public synchronized void restoreFeatures(Context context) {

        Object handle = TraceFacadeKt.startTrace("FeaturesManager-RestoreFeaturesTiming");

        // A missing or empty cache leaves defaults and the state unchanged; so does unparsable
        // JSON, which is only logged.
        String defaultJson = getPrefs(context).getString(KEY_DEFAULTS, "");
        if (StringUtils.hasText(defaultJson)) {
            try {
                this.defaults = jsonToMap(defaultJson);
                this.defaultsUpdateState = DefaultsUpdateState.FROM_CACHE;
            } catch (Exception e) {
                AppLog.error(null, null, e);
            }
        }

        String overrideJson = getPrefs(context).getString(KEY_OVERRIDES, null);
        if (overrideJson != null) {
            try {
                // Replaces the whole map, so overrides added before restore and not yet persisted
                // are lost.
                override = jsonToMap(overrideJson);
            } catch (Exception e) {
                AppLog.error(null, null, e);
            }
        }

        // If the build is a debug build, we should load the androidfeatures.json content
        // from /assets/ and override non-defaults with whatever is in there.
        SettingsReader settingsReader = ServiceLocator.get(SettingsReader.class);
        if (settingsReader.isDebugBuild()) {
            try {
                try (InputStream stream = context.getAssets().open("androidfeatures.json")) {
                    String fileContents = StreamUtils.convertStreamToString(stream);
                    // Asset entries win over persisted overrides for the same key. They stay in
                    // memory only until the next call that persists overrides, which then stores
                    // them too. A missing asset is just logged.
                    override.putAll(jsonToMap(fileContents));
                }
            } catch (Exception e) {
                AppLog.error(null, null, e);
            }
        }
        logFeatures();
        TraceFacadeKt.endTrace(handle);

    }

    /**
     * Replace the server provided defaults and persist them to shared preferences.
     *
     * @param context the context providing access to SharedPreferences
     * @param update  the new map of values to update the feature
     */
    @Override
    public synchronized void updateFeatures(Context context, Map<String, ?> update) {
        Object handle = TraceFacadeKt.startTrace("FeaturesManager-UpdateFeaturesTiming");
        // Replaces rather than merges: keys absent from update disappear from defaults.
        defaults.clear();
        defaults.putAll(update);
        getPrefs(context).edit().putString(KEY_DEFAULTS, GSON.toJson(defaults)).apply();
        // Set after the write so verifyKapiProps reports only against a fresh server response.
        this.defaultsUpdateState = DefaultsUpdateState.UPDATED;
        logFeatures();
        TraceFacadeKt.endTrace(handle);
    }

    /**
     * Converts the given JSON into a {@link Map}.
     *
     * @param jsonString the json string
     * @return the map of the json string
     */
    private Map<String, Object> jsonToMap(String jsonString) {
        // Untyped parse: numbers come back as Double, which is why the integer handler narrows
        // through Number.
        return GSON.fromJson(jsonString, Map.class);
    }

    private static final String NOT_SET = "";
    /**
     * Compared by identity, so only this constant marks absence; a stored string equal to it is
     * still logged.
     */
    private static final String LOGGING_NOT_SET = "NOT SET";

    /**
     * Used for logging and crash tracking. Will produce a HashMap of FeatureOverrides that represents the keys whose current overrides
     * are NOT equal to their client default values. An override takes precedence over the server default; keys with
     * neither an override nor a server default are skipped.
     */
    private synchronized void logFeatures() {

        // Only annotated keys are reported. With a client default of false: server true and no
        // override logs true; an override of false logs nothing; a key in neither map is skipped.
        Map<String, Object> nonDefaultOverrides = new HashMap<>();
        for (String k : clientDefaults.keySet()) {
            Object clientDefault = clientDefaults.get(k);
            Object preferenceOverride = override.containsKey(k) ? override.get(k) : LOGGING_NOT_SET;
            Object defaultPref = defaults.containsKey(k) ? defaults.get(k) : LOGGING_NOT_SET;
            // An override wins over the server default.
            preferenceOverride = preferenceOverride == LOGGING_NOT_SET ? defaultPref : preferenceOverride;

            if (!Objects.equals(clientDefault, preferenceOverride)) {
                if (preferenceOverride != LOGGING_NOT_SET) {
                    nonDefaultOverrides.put(k, preferenceOverride);
                }
            }
        }

        AppLog.setFeatureOverrides(nonDefaultOverrides);
    }

    /**
     * Persist the current users overrides so they can be retrieved on next run.
     */
    private void persistOverrides(Context context) {
        // The whole map is written each time, so every persist also stores any asset or reset
        // entries currently in memory.
        getPrefs(context).edit().putString(KEY_OVERRIDES, OVERRIDES_GSON.toJson(override)).apply();
    }

    private void verifyKapiProps(boolean requireMatchingProp, String overrideName) {
        if (requireMatchingProp) {
            // A missing key and a key mapped to null both count as missing.
            if (defaultsUpdateState == DefaultsUpdateState.UPDATED && defaults.get(overrideName) == null) {
                AppLog.error(null, "Feature: " + overrideName + " doesn't have a matching KAPI property", null);
            }
        }
    }
}
