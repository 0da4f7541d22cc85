package com.pelratra.android.smarty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

import app.preferences.AppPreferences;

import di.ServiceLocator;

import com.pelratra.android.common.data.explore.ExploreRequest;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.smarty.model.SmartyResultAirport;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the Intent that starts SmartyActivity and holds the static readers that take each extra
 * back out. The reader defaults (-1, false, true) match the builder defaults, so an absent extra
 * reads the same as an unset field.
 */
public class SmartyIntentBuilder {

    /**
     * The same name is written as the transition-name extra and passed to
     * getSceneTransitionBundle(), so both ends of the shared-element animation agree.
     */
    private static final String SCENE_TRANSITION_NAME = "SmartyIntentBuilder.SCENE_TRANSITION";

    private static final String EXTRA_SMARTY_KIND = "SmartyIntentBuilder.EXTRA_SMARTY_KIND";
    private static final String EXTRA_SMARTY_HINT = "SmartyIntentBuilder.EXTRA_SMARTY_HINT";
    private static final String EXTRA_NEARBY_AIRPORTS_CONFIG = "SmartyIntentBuilder.EXTRA_NEARBY_AIRPORTS_CONFIG";
    private static final String EXTRA_CURRENT_LOCATION_CONFIG = "SmartyIntentBuilder.EXTRA_CURRENT_LOCATION_CONFIG";
    private static final String EXTRA_EXPLORE_OPTION_ENABLED = "SmartyIntentBuilder.EXTRA_EXPLORE_OPTION_ENABLED";
    private static final String EXTRA_EXPLORE_DEEPLINK_PARAMS = "SmartyIntentBuilder.EXTRA_EXPLORE_DEEPLINK_PARAMS";
    private static final String EXTRA_SEARCH_HISTORY_ENABLED = "SmartyIntentBuilder.EXTRA_SEARCH_HISTORY_ENABLED";
    private static final String EXTRA_HIDE_MULTICITY_HISTORY = "SmartyIntentBuilder.EXTRA_HIDE_MULTICITY_HISTORY";
    private static final String EXTRA_ENABLE_CUSTOM_TEXT = "SmartyIntentBuilder.EXTRA_ENABLE_CUSTOM_TEXT";
    private static final String EXTRA_TRANSITION_NAME = "SmartyIntentBuilder.EXTRA_TRANSITION_NAME";
    private static final String EXTRA_CITY_IDS = "SmartyIntentBuilder.EXTRA_CITY_IDS";
    private static final String EXTRA_AIRPORTS_CLOSE_TO_USER = "SmartyIntentBuilder.EXTRA_AIRPORTS_CLOSE_TO_USER";
    private static final String EXTRA_RECENT_LOCATIONS_ENABLED = "SmartyIntentBuilder.EXTRA_RECENT_LOCATIONS_ENABLED";

    private static final String EXTRA_SHOW_POPULAR_DESTINATIONS = "SmartyIntentBuilder.EXTRA_SHOW_POPULAR_DESTINATIONS";
    private static final String EXTRA_ORIGIN_AIRPORT_CODE_FOR_POPULAR_RESULTS = "SmartyIntentBuilder.EXTRA_ORIGIN_AIRPORT_CODE_FOR_POPULAR_RESULTS";

    private static final String EXTRA_RETURN_USER_SEARCH_REQUEST = "SmartyIntentBuilder.EXTRA_RETURN_USER_SEARCH_REQUEST";

    private static final String EXTRA_LANNENEX_DATA_BUND = "SmartyResults.EXTRA_LANNENEX_DATA_BUNDLE";

    private static final String EXTRA_RECENT_LOCATIONS_TITLE = "SmartyIntentBuilder.EXTRA_RECENT_LOCATIONS_TITLE";
    private static final String EXTRA_CLEAR_RECENT_LOCATIONS_MESSAGE = "SmartyIntentBuilder.EXTRA_CLEAR_RECENT_LOCATIONS_MESSAGE";
    private static final String EXTRA_ORIGIN_CITY_NAME_FOR_POPULAR_RESULTS = "SmartyIntentBuilder.EXTRA_ORIGIN_CITY_NAME_FOR_POPULAR_RESULTS";

    private final Context context;
    private SmartySearchType smartyKind;
    private int hintResId;
    private SmartyFieldVisibility nearbyAirportsConfig;
    private CurrentLocationConfig currentLocationConfig;
    private boolean exploreOptionEnabled;
    private ExploreRequest exploreRequest;
    private boolean searchHistoryEnabled;
    private boolean hideMulticityHistory;
    private boolean customTextEnabled;
    private String joinedCityIds;
    private ArrayList<SmartyResultAirport> airportsCloseToUser;
    private boolean useSceneTransition;
    private boolean recentLocationsEnabled;
    private boolean showPopularDestinations;
    private String airportCode;
    private String originCityNameForPopularResults;
    private Bundle lannenexDataBundle;
    private boolean returnUserSearchRequest;
    private int recentLocationsTitleResId;
    private int clearRecentLocationsMessageResId;

    public SmartyIntentBuilder(Context context) {
        this.context = context;

        // set up the defaults
        this.smartyKind = null;
        // -1 means no hint was chosen. getSmartyHint() then falls back to the search kind's own
        // hint text.
        this.hintResId = -1;

        // Both configs start as HIDDEN. Their setters reject null, so these fields are never null.
        this.nearbyAirportsConfig = SmartyFieldVisibility.HIDDEN;
        this.currentLocationConfig = CurrentLocationConfig.HIDDEN;
        this.exploreOptionEnabled = false;
        this.exploreRequest = null;

        this.searchHistoryEnabled = false;
        this.hideMulticityHistory = false;

        this.customTextEnabled = false;

        this.joinedCityIds = null;
        this.airportsCloseToUser = null;

        this.useSceneTransition = false;
        // Recent locations are on by default. isRecentLocationsEnabled() also defaults to true
        // when the extra is absent.
        this.recentLocationsEnabled = true;
        this.showPopularDestinations = false;

        // These start empty rather than null, so readers get "" when the setters are never called.
        // A setter can still store null.
        this.airportCode = "";
        this.originCityNameForPopularResults = "";

        this.returnUserSearchRequest = false;

        // -1 marks these string resources as unset. getRecentLocationsTitle() also returns -1 when
        // the extra is missing.
        this.recentLocationsTitleResId = -1;
        this.clearRecentLocationsMessageResId = -1;
    }

    /**
     * Only the smarty kind is required, because every other field has a default. Null fields such
     * as exploreRequest, joinedCityIds, airportsCloseToUser and the lannenex bundle are still
     * written as extras with null values.
     */
    public Intent build() {
        // setSmartyKind() already rejects null, so this only catches a builder where
        // setSmartyKind() was never called.
        if (smartyKind == null) {
            throw new IllegalStateException("call setSmartyKind() before calling build()");
        }

        Intent intent = new Intent(context, SmartyActivity.class);
        intent.putExtra(EXTRA_SMARTY_KIND, smartyKind);
        intent.putExtra(EXTRA_SMARTY_HINT, hintResId);

        intent.putExtra(EXTRA_NEARBY_AIRPORTS_CONFIG, nearbyAirportsConfig);
        intent.putExtra(EXTRA_CURRENT_LOCATION_CONFIG, currentLocationConfig);
        intent.putExtra(EXTRA_EXPLORE_OPTION_ENABLED, exploreOptionEnabled);
        intent.putExtra(EXTRA_EXPLORE_DEEPLINK_PARAMS, exploreRequest);
        intent.putExtra(EXTRA_SEARCH_HISTORY_ENABLED, searchHistoryEnabled);
        intent.putExtra(EXTRA_HIDE_MULTICITY_HISTORY, hideMulticityHistory);
        intent.putExtra(EXTRA_ENABLE_CUSTOM_TEXT, customTextEnabled);
        intent.putExtra(EXTRA_CITY_IDS, joinedCityIds);
        // This is written as a parcelable list, and it is null unless the field was assigned.
        intent.putParcelableArrayListExtra(EXTRA_AIRPORTS_CLOSE_TO_USER, airportsCloseToUser);
        intent.putExtra(EXTRA_RECENT_LOCATIONS_ENABLED, recentLocationsEnabled);
        intent.putExtra(EXTRA_SHOW_POPULAR_DESTINATIONS, showPopularDestinations);
        intent.putExtra(EXTRA_ORIGIN_AIRPORT_CODE_FOR_POPULAR_RESULTS, airportCode);
        intent.putExtra(EXTRA_ORIGIN_CITY_NAME_FOR_POPULAR_RESULTS, originCityNameForPopularResults);
        intent.putExtra(EXTRA_RETURN_USER_SEARCH_REQUEST, returnUserSearchRequest);
        intent.putExtra(EXTRA_LANNENEX_DATA_BUND, lannenexDataBundle);

        intent.putExtra(EXTRA_RECENT_LOCATIONS_TITLE, recentLocationsTitleResId);
        intent.putExtra(EXTRA_CLEAR_RECENT_LOCATIONS_MESSAGE, clearRecentLocationsMessageResId);

        // The extra is added only after withSceneTransition(), so getTransitionName() returns null
        // when no transition was requested.
        if (useSceneTransition) {
            intent.putExtra(EXTRA_TRANSITION_NAME, SCENE_TRANSITION_NAME);
        }
        return intent;
    }

    static ExploreRequest getExploreDeeplinkParams(Intent intent) {
        return intent.getParcelableExtra(EXTRA_EXPLORE_DEEPLINK_PARAMS);
    }

    static String getCityIds(Intent intent) {
        return intent.getStringExtra(EXTRA_CITY_IDS);
    }

    static String getOriginCityNameForPopularResults(Intent intent) {
        return intent.getStringExtra(EXTRA_ORIGIN_CITY_NAME_FOR_POPULAR_RESULTS);
    }

    /**
     * Returns -1 when the extra is missing, which matches the builder's unset value.
     */
    static int getRecentLocationsTitle(Intent intent) {
        return intent.getIntExtra(EXTRA_RECENT_LOCATIONS_TITLE, -1);
    }

    static CurrentLocationConfig getCurrentLocationConfig(Intent intent) {
        return (CurrentLocationConfig) intent.getSerializableExtra(EXTRA_CURRENT_LOCATION_CONFIG);
    }

    /**
     * A stored -1 and a missing extra both mean there is no custom hint. The fallback needs the
     * kind extra. Without it, getSmartyKind() returns null and this throws NullPointerException.
     * Intents from build() always carry the kind.
     */
    static int getSmartyHint(Intent intent) {
        int hintResId = intent.getIntExtra(EXTRA_SMARTY_HINT, -1);
        if (hintResId == -1) {
            hintResId = getSmartyKind(intent).getHintText();
        }
        return hintResId;
    }

    static SmartySearchType getSmartyKind(Intent intent) {
        return (SmartySearchType) intent.getSerializableExtra(EXTRA_SMARTY_KIND);
    }

    public static String getOriginAirportCodeForPopularResults(Intent intent) {
        return intent.getStringExtra(EXTRA_ORIGIN_AIRPORT_CODE_FOR_POPULAR_RESULTS);
    }

    /**
     * Pass this bundle to startActivity together with an intent built after withSceneTransition().
     * targetView is tagged with the same SCENE_TRANSITION_NAME that the intent carries.
     */
    public static Bundle getSceneTransitionBundle(Activity activity, View targetView) {
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, targetView, SCENE_TRANSITION_NAME);
        return options.toBundle();
    }

    static SmartyFieldVisibility getNearbyAirportsConfig(Intent intent) {
        return (SmartyFieldVisibility) intent.getSerializableExtra(EXTRA_NEARBY_AIRPORTS_CONFIG);
    }

    static String getTransitionName(Intent intent) {
        return intent.getStringExtra(EXTRA_TRANSITION_NAME);
    }

    static Bundle getLannenexDataBundle(Intent intent) {
        return intent.getBundleExtra(EXTRA_LANNENEX_DATA_BUND);
    }

    static boolean isCustomTextEnabled(Intent intent) {
        return intent.getBooleanExtra(EXTRA_ENABLE_CUSTOM_TEXT, false);
    }

    static boolean isExploreOptionEnabled(Intent intent) {
        return intent.getBooleanExtra(EXTRA_EXPLORE_OPTION_ENABLED, false);
    }

    static boolean isHideMulticityHistory(Intent intent) {
        return intent.getBooleanExtra(EXTRA_HIDE_MULTICITY_HISTORY, false);
    }

    /**
     * Defaults to true, which matches the builder's default for recent locations.
     */
    static boolean isRecentLocationsEnabled(Intent intent) {
        return intent.getBooleanExtra(EXTRA_RECENT_LOCATIONS_ENABLED, true);
    }

    static boolean isSearchHistoryEnabled(Intent intent) {
        return intent.getBooleanExtra(EXTRA_SEARCH_HISTORY_ENABLED, false);
    }

    static boolean isShowPopularDestinations(Intent intent) {
        return intent.getBooleanExtra(EXTRA_SHOW_POPULAR_DESTINATIONS, false);
    }


    // =====================================================================================
    // Builder methods
    // =====================================================================================

    /**
     * Sets the city ids, joined with commas.
     *
     * @param cityIds the city ids
     * @return this builder
     */
    public SmartyIntentBuilder setCityIds(List<String> cityIds) {
        // For example, ["12", "34"] is stored as "12,34". getCityIds() returns the joined string
        // unchanged.
        this.joinedCityIds = StringUtils.join(",", cityIds);
        return this;
    }

    /**
     * Sets the clear recent locations message string res id.
     *
     * @param clearRecentLocationsMessageResId the clear recent locations message res id
     * @return this builder
     */
    public SmartyIntentBuilder setClearRecentLocationsMessage(int clearRecentLocationsMessageResId) {
        this.clearRecentLocationsMessageResId = clearRecentLocationsMessageResId;
        return this;
    }

    /**
     * Whether to show the "use current location" option. Note that current location will still be removed if the user
     * hasn't granted location permissions. It is an error to pass null for this value.
     *
     * @param currentLocationConfig where and how the current location field should be shown
     * @return this builder
     */
    public SmartyIntentBuilder setCurrentLocationConfig(CurrentLocationConfig currentLocationConfig) {
        // Null is rejected rather than read as HIDDEN, so a caller's mistake shows up at once.
        if (currentLocationConfig == null) {
            throw new NullPointerException("currentLocationConfig must not be null; did you mean HIDDEN?");
        }

        // Location permission is checked only when this setter runs, not in build(). If it is
        // denied, any requested config is stored as HIDDEN. If this setter is never called, the
        // default HIDDEN stands.
        AppPreferences appPreferences = (AppPreferences) ServiceLocator.get(AppPreferences.class);
        boolean hasLocationPermissions = appPreferences.isLocationServicesAllowed();
        if (!hasLocationPermissions) {
            currentLocationConfig = CurrentLocationConfig.HIDDEN;
        }

        this.currentLocationConfig = currentLocationConfig;
        return this;
    }

    /**
     * Enables custom text input.
     *
     * @param customTextEnabled whether to enable sending custom text
     * @return this builder
     */
    public SmartyIntentBuilder setCustomTextEnabled(boolean customTextEnabled) {
        this.customTextEnabled = customTextEnabled;
        return this;
    }

    /**
     * Whether to enable the explore option. Defaults to false.
     *
     * @param exploreOptionEnabled whether to enable the explore options
     * @return this builder
     */
    public SmartyIntentBuilder setExploreOptionEnabled(boolean exploreOptionEnabled) {
        this.exploreOptionEnabled = exploreOptionEnabled;
        return this;
    }

    /**
     * Sets the explore request, passed on as the explore deeplink params. Defaults to null.
     *
     * @param exploreRequest the current explore request if enabled
     * @return this builder
     */
    public SmartyIntentBuilder setExploreRequest(ExploreRequest exploreRequest) {
        this.exploreRequest = exploreRequest;
        return this;
    }

    /**
     * If set to true this will suppress the multicity history display.
     *
     * @param hideMulticityHistory when true, multicity history won't be displayed.
     */
    public SmartyIntentBuilder setHideMulticityHistory(boolean hideMulticityHistory) {
        this.hideMulticityHistory = hideMulticityHistory;
        return this;
    }

    /**
     * Sets how the nearby airports field should be displayed. It is an error to pass null for this value.
     *
     * @param nearbyAirportsConfig whether to display the nearby airports
     * @return this builder
     */
    public SmartyIntentBuilder setNearbyAirportsConfig(SmartyFieldVisibility nearbyAirportsConfig) {
        // Null is rejected rather than read as HIDDEN. Unlike the current location config, no
        // permission check applies here.
        if (nearbyAirportsConfig == null) {
            throw new NullPointerException("nearbyAirportsConfig must not be null; did you mean HIDDEN?");
        }

        this.nearbyAirportsConfig = nearbyAirportsConfig;
        return this;
    }

    /**
     * Sets the airport code for the recommended results to destinations from the given airport.
     *
     * @param airportCode the airport code
     * @return this builder
     */
    public SmartyIntentBuilder setOriginAirportCodeForPopularResults(String airportCode) {
        this.airportCode = airportCode;
        return this;
    }

    /**
     * Sets the city name for the recommended results to destinations from the given city location.
     *
     * @param originCityNameForPopularResults the city name
     * @return this builder
     */
    public SmartyIntentBuilder setOriginCityNameForPopularResults(String originCityNameForPopularResults) {
        this.originCityNameForPopularResults = originCityNameForPopularResults;
        return this;
    }

    /**
     * Whether to enable recent locations. Defaults to true.
     *
     * @param recentLocationsEnabled whether to enable recent locations in the dropdown
     * @return this builder
     */
    public SmartyIntentBuilder setRecentLocationsEnabled(boolean recentLocationsEnabled) {
        this.recentLocationsEnabled = recentLocationsEnabled;
        return this;
    }


    /**
     * Sets the recents section title string res id.
     *
     * @param recentLocationsTitleResId the recent locations header title res id
     * @return this builder
     */
    public SmartyIntentBuilder setRecentLocationsTitle(int recentLocationsTitleResId) {
        this.recentLocationsTitleResId = recentLocationsTitleResId;
        return this;
    }

    /**
     * Sets whether the user search request should be returned.
     *
     * @param returnUserSearchRequest flag to determine if intent will return the UserSearchRequest
     * @return this builder
     */
    public SmartyIntentBuilder setReturnUserSearchRequest(boolean returnUserSearchRequest) {
        this.returnUserSearchRequest = returnUserSearchRequest;
        return this;
    }

    /**
     * Whether to enable search history. By default, this option is disabled.
     *
     * @param searchHistoryEnabled whether to enable search history
     * @return this builder
     */
    public SmartyIntentBuilder setSearchHistoryEnabled(boolean searchHistoryEnabled) {
        this.searchHistoryEnabled = searchHistoryEnabled;
        return this;
    }

    /**
     * Whether to show popular destinations. Defaults to false.
     *
     * @param showPopularDestinations if the popular destinations should be shown.
     */
    public SmartyIntentBuilder setShowPopularDestinations(boolean showPopularDestinations) {
        this.showPopularDestinations = showPopularDestinations;
        return this;
    }

    /**
     * Sets the hint (placeholder) text for the smarty fields. If -1, the smarty kind's default hint text is used.
     *
     * @param smartyHintId the hint or placeholder string res id
     * @return this builder
     */
    public SmartyIntentBuilder setSmartyHint(int smartyHintId) {
        // Passing -1 restores the default behavior, where the kind's own hint text is used.
        this.hintResId = smartyHintId;
        return this;
    }

    /**
     * Sets the smarty kind. It is required to call this method before calling build().
     *
     * @param smartyKind required
     * @return this builder
     */
    public SmartyIntentBuilder setSmartyKind(SmartySearchType smartyKind) {
        // Rejecting null here means build() can rely on any stored kind being non-null.
        if (smartyKind == null) {
            throw new NullPointerException("smartyKind must not be null");
        }

        this.smartyKind = smartyKind;
        return this;
    }

    /**
     * Sets the lannenex data bundle to pass along with the intent.
     *
     * @param bund the lannenex data you want to pass between activities.
     */
    public SmartyIntentBuilder setLannenexDataBundle(Bundle bund) {
        this.lannenexDataBundle = bund;
        return this;
    }

    /**
     * Adds the transition name extra to the intent, for a shared element transition.
     *
     * @return this builder
     */
    public SmartyIntentBuilder withSceneTransition() {
        // Nothing on this builder turns the transition back off once it is set.
        this.useSceneTransition = true;
        return this;
    }

}
