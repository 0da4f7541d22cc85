/*
 * Stores and reads the current user's settings and small pieces of session state in one private
 * SharedPreferences file, with a second legacy file read only to migrate the data-sharing opt-out.
 * Each getter turns a missing or unparseable entry into null, an empty value or a fixed default,
 * so callers never see a parse failure. Enum values are stored by name() and read back with
 * valueOf, and times are stored as epoch milliseconds converted through the system default time
 * zone. Nullable Boolean settings use contains() and remove() to keep "never set" apart from
 * false. Every write goes through apply(), which updates the in-memory values at once and writes
 * to disk in the background.
 */
package com.pelratra.android.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.pelratra.android.core.session.WebAuthnSettings;
import com.pelratra.android.core.user.login.ExternalAuthChallenge;
import com.pelratra.android.core.user.login.LoginType;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.search.cars.elvavo.CarPriceDisplayMode;
import com.pelratra.android.search.hotels.model.HotelPriceDisplayMode;
import com.pelratra.android.tracking.MivaTroFlags;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * All preferences that belong to the actual user.
 */
public final class UserPreferences {

    /**
     * File name of the main preferences file; every key below except the legacy one is stored in
     * this file.
     */
    private static final String NAME_PREFERENCES = "com.pelratra.android.preferences.NAME_PREFERENCES";

    /**
     * Only read by getLegacyServerName; no method here writes it.
     */
    @Deprecated
    private static final String KEY_SERVER = "com.pelratra.android.preferences.KEY_SERVER";

    /**
     * Only read by isLegacyBusinessTripMode; no method here writes it.
     */
    @Deprecated
    private static final String KEY_BUSINESS_TRIP_MODE = "com.pelratra.android.preferences.KEY_BUSINESS_TRIP_MODE";

    private static final String KEY_DATA_SHARING_OPT_OUT = "com.pelratra.android.preferences.KEY_DATA_SHARING_OPT_OUT";

    private static final String KEY_LEGAL_CONSENT_FLAG_ANALYTICS = "com.pelratra.android.preferences.KEY_LEGAL_CONSENT_FLAG_ANALYTICS";

    private static final String KEY_LEGAL_CONSENT_FLAG_AD_STORAGE = "com.pelratra.android.preferences.KEY_LEGAL_CONSENT_FLAG_AD_STORAGE";

    private static final String KEY_LEGAL_CONSENT_FLAG_AD_USER_DATA = "com.pelratra.android.preferences.KEY_LEGAL_CONSENT_FLAG_AD_USER_DATA";

    private static final String KEY_LEGAL_CONSENT_FLAG_AD_PERSONALIZATION = "com.pelratra.android.preferences.KEY_LEGAL_CONSENT_FLAG_AD_PERSONALIZATION";

    /**
     * Key prefix, not a full key: the server name is appended to it, so each server keeps its own
     * shown flag.
     */
    private static final String KEY_STRONG_OPT_IN_DIALOG_SHOWN = "com.pelratra.android.preferences.KEY_STRONG_OPT_IN_DIALOG_SHOWN";

    private static final String KEY_LAST_LOGIN_METHOD = "com.pelratra.android.preferences.KEY_LAST_LOGIN_METHOD";

    /**
     * Email, event invoker, code verifier and timeout are written and removed together by
     * setExternalAuthChallenge; getExternalAuthChallenge needs the email and timeout to return
     * anything.
     */
    private static final String KEY_EXTERNAL_AUTH_CHALLENGE_EMAIL = "com.pelratra.android.preferences.KEY_EXTERNAL_AUTH_CHALLENGE_EMAIL";

    private static final String KEY_EXTERNAL_AUTH_CHALLENGE_EVENT_INVOKER = "com.pelratra.android.preferences.KEY_EXTERNAL_AUTH_CHALLENGE_EVENT_INVOKER";

    /**
     * Set to true only by setExternalAuthChallengeLaunchedFromOnboarding and removed only by the
     * clearing branch of setExternalAuthChallenge.
     */
    private static final String KEY_EXTERNAL_AUTH_CHALLENGE_FROM_ONBOARDING = "com.pelratra.android.preferences.KEY_EXTERNAL_AUTH_CHALLENGE_FROM_ONBOARDING";

    private static final String KEY_EXTERNAL_AUTH_CHALLENGE_CODE_VERIFIER = "com.pelratra.android.preferences.KEY_EXTERNAL_AUTH_CHALLENGE_CODE_VERIFIER";

    /**
     * Holds the challenge timeout as epoch milliseconds; 0 or absent means no usable challenge.
     */
    private static final String KEY_EXTERNAL_AUTH_CHALLENGE_TIMEOUT = "com.pelratra.android.preferences.KEY_EXTERNAL_AUTH_CHALLENGE_TIMEOUT";

    private static final String KEY_FLIGHTS_PRICE_OPTION = "com.pelratra.android.preferences.KEY_FLIGHTS_PRICE_OPTION";

    private static final String KEY_FLIGHTS_PRICE_OPTION_INFANT_IN_LAP_OVERRIDE = "com.pelratra.android.preferences.KEY_FLIGHTS_PRICE_OPTION_INFANT_IN_LAP_OVERRIDE";

    private static final String KEY_HOTELS_PRICE_OPTION = "com.pelratra.android.preferences.KEY_HOTELS_PRICE_OPTION";

    /**
     * String set that addFlightShownModalId grows one id at a time; ids are never removed here.
     */
    private static final String KEY_FLIGHT_SEARCH_SHOWN_MODAL_IDS = "com.pelratra.android.preferences.KEY_FLIGHT_SEARCH_SHOWN_MODAL_IDS";

    /**
     * Holds the payment method ids as one comma-joined string, such as "a,b", not as a string set.
     */
    private static final String KEY_SELECTED_PAYMENT_METHODS = "com.pelratra.android.preferences.KEY_SELECTED_PAYMENT_METHODS";

    private static final String KEY_USER_SELECTED_PAYMENT_METHODS = "com.pelratra.android.preferences.KEY_USER_SELECTED_PAYMENT_METHODS";

    private static final String KEY_CARS_PRICE_OPTION = "com.pelratra.android.preferences.KEY_CARS_PRICE_OPTION";

    private static final String KEY_SESSION_UID = "com.pelratra.android.preferences.KEY_SESSION_UID";

    private static final String KEY_ATTESTATION_CHALLENGE = "com.pelratra.android.preferences.KEY_ATTESTATION_CHALLENGE";

    private static final String KEY_PUSH_AUTHORIZATION_GRANTED = "com.pelratra.android.preferences.KEY_PUSH_AUTHORIZATION_GRANTED";

    private static final String KEY_ONBOARDING_REQUEST_PERMISSION = "com.pelratra.android.preferences.KEY_ONBOARDING_REQUEST_PERMISSION";

    private static final String KEY_DAY_OF_WEEK_SEARCH_EXPLANATION_DISMISSED = "com.pelratra.android.preferences.KEY_DAY_OF_WEEK_SEARCH_EXPLANATION_DISMISSED";

    private static final String KEY_ADMIN_MODE = "com.pelratra.android.preferences.KEY_ADMIN_MODE";

    /**
     * Epoch milliseconds; a missing or non-positive value reads back as null.
     */
    private static final String KEY_LAST_SERVER_CONFIG_REFRESH = "com.pelratra.android.preferences.KEY_LAST_SERVER_CONFIG_REFRESH";

    private static final String KEY_DEBUG_MODE = "com.pelratra.android.preferences.KEY_DEBUG_MODE";

    private static final String KEY_DEBUG_RESULTS_FILTER = "com.pelratra.android.preferences.KEY_DEBUG_RESULTS_FILTER";

    private static final String KEY_MOCK_INVALID_SESSION = "com.pelratra.android.preferences.KEY_MOCK_INVALID_SESSION";

    private static final String KEY_SUPPRESS_XP_ASSIGNMENT = "com.pelratra.android.preferences.KEY_SUPPRESS_XP_ASSIGNMENT";

    private static final String KEY_LOCALIZATION_DEBUG_ENABLED = "com.pelratra.android.preferences.KEY_LOCALIZATION_DEBUG_ENABLED";

    /**
     * String set of consent keys, each uppercased with Locale.ROOT before it is stored.
     */
    private static final String KEY_PRIVACY_POLICY_CONSENT_KEYS = "com.pelratra.android.preferences.KEY_PRIVACY_POLICY_CONSENT_KEYS";

    /**
     * Written together with the email key by setAccountLockedSupportRequestSuccessful; reads as 0
     * when nothing was stored.
     */
    private static final String KEY_ACCOUNT_LOCKED_SUPPORT_PREVIOUS_REQUEST_AT = "com.pelratra.android.preferences.KEY_ACCOUNT_LOCKED_SUPPORT_PREVIOUS_REQUEST_AT";

    private static final String KEY_ACCOUNT_LOCKED_SUPPORT_PREVIOUS_REQUEST_EMAIL = "com.pelratra.android.preferences.KEY_ACCOUNT_LOCKED_SUPPORT_PREVIOUS_REQUEST_EMAIL";

    private static final String KEY_GEO_IP_LOCALE = "com.pelratra.android.preferences.KEY_GEO_IP_LOCALE";

    private static final String KEY_GEO_IP_BEST_MATCHING_LOCALE = "com.pelratra.android.preferences.KEY_GEO_IP_BEST_MATCHING_LOCALE";

    private static final String KEY_GEO_IP_LOCALE_MATCHING_SUPPORTED = "com.pelratra.android.preferences.KEY_GEO_IP_LOCALE_MATCHING_SUPPORTED";

    private static final String KEY_FORCED_GEO_IP_SERVER_PICK_DONE = "com.pelratra.android.preferences.KEY_FORCED_GEO_IP_SERVER_PICK_DONE";

    private static final String KEY_FULLSTORY_OBFUSCATED_USER_ID = "com.pelratra.android.preferences.KEY_FULLSTORY_OBFUSCATED_USER_ID";

    private static final String KEY_FULLSTORY_EXPERIMENTS = "com.pelratra.android.preferences.KEY_FULLSTORY_EXPERIMENTS";

    private static final String KEY_FULLSTORY_ACQUISITION_CHANNEL = "com.pelratra.android.preferences.KEY_FULLSTORY_ACQUISITION_CHANNEL";

    private static final String KEY_FULLSTORY_UNIQUE_ID = "com.pelratra.android.preferences.KEY_FULLSTORY_UNIQUE_ID";

    private static final String KEY_LOGIN_CHALLENGE_LANNENEX_SUB_PAGE_TYPE = "com.pelratra.android.preferences.KEY_LOGIN_CHALLENGE_LANNENEX_SUB_PAGE_TYPE";

    private static final String KEY_LOGIN_CHALLENGE_LANNENEX_PAGE_TYPE = "com.pelratra.android.preferences.KEY_LOGIN_CHALLENGE_LANNENEX_PAGE_TYPE";

    private static final String KEY_LOGIN_CHALLENGE_LANNENEX_VERTICAL = "com.pelratra.android.preferences.KEY_LOGIN_CHALLENGE_LANNENEX_VERTICAL";

    private static final String KEY_LOGIN_CHALLENGE_LANNENEX_URI = "com.pelratra.android.preferences.KEY_LOGIN_CHALLENGE_LANNENEX_URI";

    private static final String KEY_LAST_CES_SURVEY_TIME = "com.pelratra.android.preferences.KEY_LAST_CES_SURVEY_TIME";

    /**
     * Stores whatever long setRunwayNineUserExpirationEpochSecs receives, with no conversion.
     */
    private static final String KEY_RUNWAYNINE_ADMIN_EXPIRATION = "com.pelratra.android.preferences.KEY_RUNWAYNINE_ADMIN_EXPIRATION";

    /**
     * Read only as a pair with the challenge key: getWebAuthnSettings returns null unless both are
     * present.
     */
    private static final String KEY_WEBAUTHN_RPID = "com.pelratra.android.preferences.KEY_WEBAUTHN_RPID";

    private static final String KEY_WEBAUTHN_CHALLENGE = "com.pelratra.android.preferences.KEY_WEBAUTHN_CHALLENGE";

    /**
     * Holds a DarkModeStatus name written by setDarkModeStatus.
     */
    private static final String KEY_DARKMODE_STATUS = "com.pelratra.android.preferences.KEY_ENABLE_DARMODE";

    private static final String KEY_USER_HAS_SCROLLED_TRAVEL_STATS = "com.pelratra.android.preferences.KEY_USER_HAS_SCROLLED_TRAVEL_STATS";

    /**
     * Legacy preferences, only read to migrate their value to NAME_PREFERENCES.
     */
    private static final String LEGACY_CCPA_PREFERENCES = "CCPA_PREFERENCES";

    /**
     * Key inside the legacy file, read once by isDataSharingOptOut when the main file has no
     * opt-out entry yet.
     */
    private static final String LEGACY_CCPA_PREFERENCES_KEY_DATA_SHARING = "KEY_DATA_SHARING";

    /**
     * Main preferences file, used by every method for both reads and writes.
     */
    private final SharedPreferences preferences;

    /**
     * Legacy file, only read by isDataSharingOptOut and never written.
     */
    private final SharedPreferences legacyCCPAPreferences;

    /**
     * Both files are opened in MODE_PRIVATE, so only this app can read them.
     */
    public UserPreferences(Context context) {
        // The platform hands out one shared instance per file name within a process, so separate
        // UserPreferences objects read and write the same values.
        this.preferences = context.getSharedPreferences(NAME_PREFERENCES, Context.MODE_PRIVATE);
        this.legacyCCPAPreferences = context.getSharedPreferences(LEGACY_CCPA_PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Copies the stored set before adding, because the set returned by SharedPreferences must not
     * be modified; adding an id already present leaves the set unchanged.
     */
    public void addFlightShownModalId(String modalId) {
        Set<String> shownModalIds = new HashSet<>(preferences.getStringSet(KEY_FLIGHT_SEARCH_SHOWN_MODAL_IDS, new HashSet<>()));
        shownModalIds.add(modalId);
        preferences.edit().putStringSet(KEY_FLIGHT_SEARCH_SHOWN_MODAL_IDS, shownModalIds).apply();
    }

    /**
     * Returns 0 when no request was stored; the unit is whatever the caller passed to
     * setAccountLockedSupportRequestSuccessful.
     */
    public long getAccountLockedSupportPreviousRequestAt() {
        return preferences.getLong(KEY_ACCOUNT_LOCKED_SUPPORT_PREVIOUS_REQUEST_AT, 0L);
    }

    public String getAccountLockedSupportPreviousRequestEmail() {
        return preferences.getString(KEY_ACCOUNT_LOCKED_SUPPORT_PREVIOUS_REQUEST_EMAIL, null);
    }

    /**
     * Gets whether admin mode is enabled; null if the preference has never been set.
     */
    public Boolean getAdminMode() {
        // The contains() check keeps "never set" (null) apart from a stored false; once the key is
        // present, the false default on the next read is never used.
        if (!preferences.contains(KEY_ADMIN_MODE)) {
            return null;
        } else {
            return preferences.getBoolean(KEY_ADMIN_MODE, false);
        }
    }

    public String getAttestationChallenge() {
        return preferences.getString(KEY_ATTESTATION_CHALLENGE, null);
    }

    /**
     * An unknown stored name, for example one no longer in the enum, gives the same null as a
     * missing entry.
     */
    public DarkModeStatus getDarkModeStatus() {
        final String darkModeStatus = preferences.getString(KEY_DARKMODE_STATUS, null);
        if (darkModeStatus != null) {
            try {
                return DarkModeStatus.valueOf(darkModeStatus);
            } catch (IllegalArgumentException ignored) {
                // Can't parse the dark mode status
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Returns null until setDebugMode stores a value, and again after setDebugMode(null) removes
     * it.
     */
    public Boolean getDebugMode() {
        if (!preferences.contains(KEY_DEBUG_MODE)) {
            return null;
        }
        return preferences.getBoolean(KEY_DEBUG_MODE, false);
    }

    /**
     * Same handling as getDarkModeStatus: a missing or unknown name yields null.
     */
    public ResultsFilterType getDebugResultsFilter() {
        final String filter = preferences.getString(KEY_DEBUG_RESULTS_FILTER, null);
        if (filter != null) {
            try {
                return ResultsFilterType.valueOf(filter);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }

    @Nullable
    public ExternalAuthChallenge getExternalAuthChallenge() {
        // Event invoker may be null and the code verifier defaults to 0; neither affects whether a
        // challenge is returned.
        final String email = preferences.getString(KEY_EXTERNAL_AUTH_CHALLENGE_EMAIL, null);
        final String eventInvoker = preferences.getString(KEY_EXTERNAL_AUTH_CHALLENGE_EVENT_INVOKER, null);
        final int codeVerifier = preferences.getInt(KEY_EXTERNAL_AUTH_CHALLENGE_CODE_VERIFIER, 0);
        final long timeoutEpochMilli = preferences.getLong(KEY_EXTERNAL_AUTH_CHALLENGE_TIMEOUT, 0);
        final boolean launchedFromOnboarding = preferences.getBoolean(KEY_EXTERNAL_AUTH_CHALLENGE_FROM_ONBOARDING, false);
        // Only email and timeout decide the result. An empty or missing email, or a timeout of 0,
        // gives null. The timeout is not compared with the current time here; expiry is only
        // checked when setExternalAuthChallenge writes.
        if (!StringUtils.isEmpty(email) && timeoutEpochMilli > 0) {
            // Turns the epoch milliseconds back into local date-time through the system default
            // zone, the reverse of the write in setExternalAuthChallenge, so the same wall-clock
            // value comes back while the device zone stays the same.
            return new ExternalAuthChallenge(email, eventInvoker, codeVerifier, LocalDateTime.ofInstant(Instant.ofEpochMilli(timeoutEpochMilli), ZoneId.systemDefault()), launchedFromOnboarding);
        }
        return null;
    }

    @Nullable
    public Set<String> getFlightShownModalIds() {
        // Returns the set held by SharedPreferences, or a new empty set when the key is absent;
        // callers must not modify the returned set.
        return preferences.getStringSet(KEY_FLIGHT_SEARCH_SHOWN_MODAL_IDS, new HashSet<>());
    }

    public boolean getFlightsPriceOptionInfantInLapOverride() {
        return preferences.getBoolean(KEY_FLIGHTS_PRICE_OPTION_INFANT_IN_LAP_OVERRIDE, false);
    }

    /**
     * Reads the three keys written by setGeoIp. Missing strings come back as null and a missing
     * prompt flag as false.
     */
    public GeoIp getGeoIp() {
        String geoIpLocale = preferences.getString(KEY_GEO_IP_LOCALE, null);
        return new GeoIp(
            geoIpLocale,
            preferences.getString(KEY_GEO_IP_BEST_MATCHING_LOCALE, null),
            preferences.getBoolean(KEY_GEO_IP_LOCALE_MATCHING_SUPPORTED, false));
    }

    /**
     * Returns 0 when no survey time was stored.
     */
    public long getLastCESSurveyTime() {
        return preferences.getLong(KEY_LAST_CES_SURVEY_TIME, 0);
    }

    public String getLastFullstoryAcquisitionChannel() {
        return preferences.getString(KEY_FULLSTORY_ACQUISITION_CHANNEL, null);
    }

    public String getLastFullstoryExperiments() {
        return preferences.getString(KEY_FULLSTORY_EXPERIMENTS, null);
    }

    public String getLastFullstoryObfuscatedUserId() {
        return preferences.getString(KEY_FULLSTORY_OBFUSCATED_USER_ID, null);
    }

    public String getLastFullstoryUniqueId() {
        return preferences.getString(KEY_FULLSTORY_UNIQUE_ID, null);
    }

    @Nullable
    public LocalDateTime getLastServerConfigRefreshTime() {
        // Absent reads as 0, which the next check maps to null.
        long lastServerConfigRefreshEpochMilli = preferences.getLong(KEY_LAST_SERVER_CONFIG_REFRESH, 0L);
        // Treats 0 and negative values as "never refreshed", so a stored non-positive time also
        // reads as null.
        if (lastServerConfigRefreshEpochMilli <= 0) {
            return null;
        }
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(lastServerConfigRefreshEpochMilli), ZoneId.systemDefault());
    }

    @Deprecated
    @Nullable
    public String getLegacyServerName() {
        // Returns null when the legacy key was never written.
        return preferences.getString(KEY_SERVER, null);
    }

    public MivaTroFlags getMivaTroFlags() {
        // Each of the four consent flags defaults to false, so a user with no stored choice reads
        // as nothing allowed.
        return new MivaTroFlags(
            preferences.getBoolean(KEY_LEGAL_CONSENT_FLAG_ANALYTICS, false),
            preferences.getBoolean(KEY_LEGAL_CONSENT_FLAG_AD_STORAGE, false),
            preferences.getBoolean(KEY_LEGAL_CONSENT_FLAG_AD_USER_DATA, false),
            preferences.getBoolean(KEY_LEGAL_CONSENT_FLAG_AD_PERSONALIZATION, false)
        );
    }

    @Nullable
    public String getLoginChallengeLannenexPageSubType() {
        // Defaults to null, unlike page type and vertical, which default to "".
        return preferences.getString(KEY_LOGIN_CHALLENGE_LANNENEX_SUB_PAGE_TYPE, null);
    }

    @NonNull
    public String getLoginChallengeLannenexPageType() {
        // A missing key, or one removed by storing null through
        // setLoginChallengeLannenexParameters, reads as "". That keeps this return value non-null.
        return preferences.getString(KEY_LOGIN_CHALLENGE_LANNENEX_PAGE_TYPE, "");
    }

    @Nullable
    public String getLoginChallengeLannenexUri() {
        return preferences.getString(KEY_LOGIN_CHALLENGE_LANNENEX_URI, null);
    }

    @NonNull
    public String getLoginChallengeLannenexVertical() {
        // Same "" default as the page type, so this return value is non-null.
        return preferences.getString(KEY_LOGIN_CHALLENGE_LANNENEX_VERTICAL, "");
    }

    /**
     * @return the login type stored for re-login, or null if none or unparseable
     */
    public LoginType getLoginMethodForReLogin() {
        // setLoginMethodForReLogin stores the enum name, or removes the key when given null.
        final String loginTypeName = preferences.getString(KEY_LAST_LOGIN_METHOD, null);
        LoginType result = null;
        if (loginTypeName != null) {
            try {
                result = LoginType.valueOf(loginTypeName);
            } catch (Exception e) {
                // KEY_LAST_LOGIN_METHOD contained an unexpected name, return null.
            }
        }
        return result;
    }

    public CarPriceDisplayMode getPriceOptionCars() {
        // Returns null before any choice is made, after an unknown name, and after
        // onNewServerSelected removes the key.
        final String priceOption = preferences.getString(KEY_CARS_PRICE_OPTION, null);
        if (priceOption != null) {
            try {
                return CarPriceDisplayMode.valueOf(priceOption);
            } catch (IllegalArgumentException ignored) {
                // Can't parse the price option
                return null;
            }
        } else {
            return null;
        }
    }

    public PriceDisplayMode getPriceOptionFlights() {
        // Same enum pattern as the car option; onNewServerSelected also clears this key.
        final String priceOption = preferences.getString(KEY_FLIGHTS_PRICE_OPTION, null);
        if (priceOption != null) {
            try {
                return PriceDisplayMode.valueOf(priceOption);
            } catch (IllegalArgumentException ignored) {
                // Can't parse the price option
                return null;
            }
        } else {
            return null;
        }
    }

    public HotelPriceDisplayMode getPriceOptionHotels() {
        // Same enum pattern as the car option; onNewServerSelected also clears this key.
        final String priceOption = preferences.getString(KEY_HOTELS_PRICE_OPTION, null);
        if (priceOption != null) {
            try {
                return HotelPriceDisplayMode.valueOf(priceOption);
            } catch (IllegalArgumentException ignored) {
                // Can't parse the price option
                return null;
            }
        } else {
            return null;
        }
    }

    public Set<String> getPrivacyPolicyConsentKeys() {
        // Returns the set held by SharedPreferences; setPrivacyPolicyConsentKey copies it before
        // changing it.
        return preferences.getStringSet(KEY_PRIVACY_POLICY_CONSENT_KEYS, new HashSet<>());
    }

    public long getRunwayNineUserExpirationEpochSecs() {
        // Returns 0 when no expiration was stored.
        return preferences.getLong(KEY_RUNWAYNINE_ADMIN_EXPIRATION, 0L);
    }

    public List<String> getSelectedPaymentMethods() {
        final String commaSeparatedPaymentMethodsIds = preferences.getString(KEY_SELECTED_PAYMENT_METHODS, "");
        // A missing key, an empty string or whitespace such as " " all give an empty list.
        if (commaSeparatedPaymentMethodsIds.trim().isEmpty()) {
            return Collections.emptyList();
        }
        // Splits on commas; String.split drops trailing empty parts, so "a,b" gives [a, b] and
        // "a,," gives [a]. Arrays.asList returns a fixed-size list, so callers cannot add or
        // remove items. Ids must not contain commas to survive the round trip through
        // setSelectedPaymentMethods.
        return Arrays.asList(commaSeparatedPaymentMethodsIds.split(","));
    }

    public String getSessionUid() {
        return preferences.getString(KEY_SESSION_UID, null);
    }

    public WebAuthnSettings getWebAuthnSettings() {
        // setWebAuthnSettings writes or removes both keys in one edit, so they are normally
        // present or absent together.
        final String rpId = preferences.getString(KEY_WEBAUTHN_RPID, null);
        final String challenge = preferences.getString(KEY_WEBAUTHN_CHALLENGE, null);
        // A half-present pair is treated as absent.
        if (rpId != null && challenge != null) {
            return new WebAuthnSettings(rpId, challenge);
        } else {
            return null;
        }
    }

    /**
     * Gets whether XP assignment is suppressed; null if the preference has never been set.
     */
    public Boolean getXpAssignmentSuppressed() {
        // Same three-state handling as getAdminMode, paired with setXpAssignmentSuppressed.
        if (!preferences.contains(KEY_SUPPRESS_XP_ASSIGNMENT)) {
            return null;
        } else {
            return preferences.getBoolean(KEY_SUPPRESS_XP_ASSIGNMENT, false);
        }
    }

    public boolean hasShownRequestPermission() {
        return preferences.getBoolean(KEY_ONBOARDING_REQUEST_PERMISSION, false);
    }

    public boolean isDataSharingOptOut() {
        // This value used to be stored in legacyCCPAPreferences; on first read it is
        // migrated to KEY_DATA_SHARING_OPT_OUT.
        if (preferences.contains(KEY_DATA_SHARING_OPT_OUT)) {
            return preferences.getBoolean(KEY_DATA_SHARING_OPT_OUT, false);
        } else {
            // The legacy file defaults to false, so a user who never had a legacy value is
            // migrated as not opted out.
            boolean optOutValue = legacyCCPAPreferences.getBoolean(LEGACY_CCPA_PREFERENCES_KEY_DATA_SHARING, false);
            // Storing the result makes later calls take the first branch; the legacy file itself
            // is left unchanged.
            preferences.edit().putBoolean(KEY_DATA_SHARING_OPT_OUT, optOutValue).apply();
            return optOutValue;
        }
    }

    public boolean isDayOfWeekSearchExplanationDismissed() {
        return preferences.getBoolean(KEY_DAY_OF_WEEK_SEARCH_EXPLANATION_DISMISSED, false);
    }

    public boolean isForcedGeoIpServerPickDone() {
        return preferences.getBoolean(KEY_FORCED_GEO_IP_SERVER_PICK_DONE, false);
    }

    @Deprecated
    public boolean isLegacyBusinessTripMode() {
        return preferences.getBoolean(KEY_BUSINESS_TRIP_MODE, false);
    }

    public boolean isLocalizationDebugEnabled() {
        return preferences.getBoolean(KEY_LOCALIZATION_DEBUG_ENABLED, false);
    }

    public boolean isMockedInvalidSessionEnabled() {
        return preferences.getBoolean(KEY_MOCK_INVALID_SESSION, false);
    }

    public boolean isPaymentMethodsSelectedByUser() {
        return preferences.getBoolean(KEY_USER_SELECTED_PAYMENT_METHODS, false);
    }

    public boolean isPushAuthorizationGranted() {
        return preferences.getBoolean(KEY_PUSH_AUTHORIZATION_GRANTED, false);
    }

    public boolean isStrongOptinDialogNeeded(String serverName) {
        // The key is the prefix with serverName appended, so each server is tracked separately; a
        // null serverName is appended as the text "null". The method returns true until
        // setStrongOptinDialogShown is called for the same name.
        return !preferences.getBoolean(KEY_STRONG_OPT_IN_DIALOG_SHOWN + serverName, false);
    }

    public boolean isTravelStatsScrolledByUser() {
        return preferences.getBoolean(KEY_USER_HAS_SCROLLED_TRAVEL_STATS, false);
    }

    /**
     * Clears the preferences that depend on the selected server.
     */
    public void onNewServerSelected() {
        // Removes the flight, hotel and car price options and both payment-method entries in one
        // edit; every other setting survives a server change. The matching getters then return
        // null, an empty list and false.
        preferences.edit().remove(KEY_FLIGHTS_PRICE_OPTION)
            .remove(KEY_HOTELS_PRICE_OPTION)
            .remove(KEY_CARS_PRICE_OPTION)
            .remove(KEY_USER_SELECTED_PAYMENT_METHODS)
            .remove(KEY_SELECTED_PAYMENT_METHODS)
            .apply();
    }

    public void setAccountLockedSupportRequestSuccessful(String email, long previousRequestAt) {
        // Timestamp and email are applied in one edit, so they change together.
        preferences.edit()
            .putLong(KEY_ACCOUNT_LOCKED_SUPPORT_PREVIOUS_REQUEST_AT, previousRequestAt)
            .putString(KEY_ACCOUNT_LOCKED_SUPPORT_PREVIOUS_REQUEST_EMAIL, email)
            .apply();
    }

    /**
     * Passing null removes the key, so getAdminMode returns null again instead of false.
     */
    public void setAdminMode(Boolean adminMode) {
        SharedPreferences.Editor edit = preferences.edit();
        if (adminMode == null) {
            edit.remove(KEY_ADMIN_MODE);
        } else {
            edit.putBoolean(KEY_ADMIN_MODE, adminMode);
        }
        edit.apply();
    }

    public void setAttestationChallenge(String attestationChallenge) {
        preferences.edit()
            .putString(KEY_ATTESTATION_CHALLENGE, attestationChallenge)
            .apply();
    }

    public void setCarsPriceOption(CarPriceDisplayMode carPriceDisplayMode) {
        // Stores name() so getPriceOptionCars can read it back with valueOf; a null mode throws
        // NullPointerException before anything is written.
        preferences.edit().putString(KEY_CARS_PRICE_OPTION, carPriceDisplayMode.name()).apply();
    }

    public void setDarkModeStatus(DarkModeStatus darkModeEnableStatus) {
        SharedPreferences.Editor edit = preferences.edit();
        // Stores name() for getDarkModeStatus; a null status throws NullPointerException before
        // apply.
        edit.putString(KEY_DARKMODE_STATUS, darkModeEnableStatus.name());
        edit.apply();
    }

    public void setDataSharingOptOut(boolean optOut) {
        // After this, isDataSharingOptOut reads only the main file and never looks at the legacy
        // value again.
        preferences.edit().putBoolean(KEY_DATA_SHARING_OPT_OUT, optOut).apply();
    }

    public void setDayOfWeekSearchExplanationDismissed() {
        preferences.edit().putBoolean(KEY_DAY_OF_WEEK_SEARCH_EXPLANATION_DISMISSED, true).apply();
    }

    public void setDebugMode(Boolean isDebugMode) {
        SharedPreferences.Editor edit = preferences.edit();
        // Null removes the key, so getDebugMode goes back to returning null.
        if (isDebugMode == null) {
            edit.remove(KEY_DEBUG_MODE);
        } else {
            edit.putBoolean(KEY_DEBUG_MODE, isDebugMode);
        }

        edit.apply();
    }

    public void setDebugResultsFilter(ResultsFilterType resultsFilterType) {
        SharedPreferences.Editor edit = preferences.edit();
        // Stores name() for getDebugResultsFilter; a null filter throws NullPointerException.
        edit.putString(KEY_DEBUG_RESULTS_FILTER, resultsFilterType.name());
        edit.apply();
    }

    public void setExternalAuthChallenge(ExternalAuthChallenge externalAuthChallenge) {
        SharedPreferences.Editor edit = preferences.edit();
        // Clears the stored challenge when it is null, has an empty email, or its timeout is
        // already before now. The clear branch removes all five keys, including the onboarding
        // flag.
        if (externalAuthChallenge == null
            || StringUtils.isEmpty(externalAuthChallenge.getEmail())
            || externalAuthChallenge.getTimeout().isBefore(LocalDateTime.now())) {
            edit
                .remove(KEY_EXTERNAL_AUTH_CHALLENGE_EMAIL)
                .remove(KEY_EXTERNAL_AUTH_CHALLENGE_EVENT_INVOKER)
                .remove(KEY_EXTERNAL_AUTH_CHALLENGE_CODE_VERIFIER)
                .remove(KEY_EXTERNAL_AUTH_CHALLENGE_TIMEOUT)
                .remove(KEY_EXTERNAL_AUTH_CHALLENGE_FROM_ONBOARDING);
        } else {
            // The store branch writes four keys and leaves the onboarding key as it was, so a true
            // set earlier by setExternalAuthChallengeLaunchedFromOnboarding stays. The object's
            // own onboarding value is not written here.
            edit
                .putString(KEY_EXTERNAL_AUTH_CHALLENGE_EMAIL, externalAuthChallenge.getEmail())
                .putString(KEY_EXTERNAL_AUTH_CHALLENGE_EVENT_INVOKER, externalAuthChallenge.getEventInvoker())
                .putInt(KEY_EXTERNAL_AUTH_CHALLENGE_CODE_VERIFIER, externalAuthChallenge.getCodeVerifier())
                .putLong(KEY_EXTERNAL_AUTH_CHALLENGE_TIMEOUT, externalAuthChallenge.getTimeout().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        }
        edit.apply();
    }

    public void setExternalAuthChallengeLaunchedFromOnboarding() {
        // Only ever writes true; the flag goes back to false when setExternalAuthChallenge takes
        // its clearing branch.
        preferences.edit()
            .putBoolean(KEY_EXTERNAL_AUTH_CHALLENGE_FROM_ONBOARDING, true)
            .apply();
    }

    public void setFlightsPriceOption(PriceDisplayMode priceDisplayMode) {
        // Stores name() for getPriceOptionFlights; onNewServerSelected removes it again.
        preferences.edit().putString(KEY_FLIGHTS_PRICE_OPTION, priceDisplayMode.name()).apply();
    }

    public void setFlightsPriceOptionInfantInLapOverride(boolean override) {
        preferences.edit().putBoolean(KEY_FLIGHTS_PRICE_OPTION_INFANT_IN_LAP_OVERRIDE, override).apply();
    }

    public void setForcedGeoIpServerPickDone(boolean forcedGeoIpServerPickDone) {
        preferences.edit().putBoolean(KEY_FORCED_GEO_IP_SERVER_PICK_DONE, forcedGeoIpServerPickDone).apply();
    }

    public void setGeoIp(GeoIp geoIp) {
        // getCountryCode goes to the locale key and getFallbackServerCountryCode to the
        // best-matching key; getGeoIp reads the same three keys.
        preferences.edit()
            .putString(KEY_GEO_IP_BEST_MATCHING_LOCALE, geoIp.getFallbackServerCountryCode())
            .putBoolean(KEY_GEO_IP_LOCALE_MATCHING_SUPPORTED, geoIp.isLocaleMatchingUIPromptEnabled())
            .putString(KEY_GEO_IP_LOCALE, geoIp.getCountryCode())
            .apply();
    }

    public void setHasShownRequestPermission() {
        preferences.edit().putBoolean(KEY_ONBOARDING_REQUEST_PERMISSION, true).apply();
    }

    public void setHasUserSelectedPaymentMethods(boolean hasSelectedPaymentMethods) {
        preferences.edit().putBoolean(KEY_USER_SELECTED_PAYMENT_METHODS, hasSelectedPaymentMethods).apply();
    }

    public void setHotelsPriceOption(HotelPriceDisplayMode priceDisplayMode) {
        // Stores name() for getPriceOptionHotels; onNewServerSelected removes it again.
        preferences.edit().putString(KEY_HOTELS_PRICE_OPTION, priceDisplayMode.name()).apply();
    }

    public void setLastCESSurveyTime(Long lastCESSurveyTime) {
        // The Long is unboxed into putLong.
        preferences.edit().putLong(KEY_LAST_CES_SURVEY_TIME, lastCESSurveyTime).apply();
    }

    public void setLastFullstoryAcquisitionChannel(String acquisitionChannel) {
        preferences.edit().putString(KEY_FULLSTORY_ACQUISITION_CHANNEL, acquisitionChannel).apply();
    }

    public void setLastFullstoryExperiments(String experiments) {
        preferences.edit().putString(KEY_FULLSTORY_EXPERIMENTS, experiments).apply();
    }

    public void setLastFullstoryObfuscatedUserId(String obfuscatedUserId) {
        preferences.edit().putString(KEY_FULLSTORY_OBFUSCATED_USER_ID, obfuscatedUserId).apply();
    }

    public void setLastFullstoryUniqueId(String uniqueId) {
        preferences.edit().putString(KEY_FULLSTORY_UNIQUE_ID, uniqueId).apply();
    }

    public void setLastServerConfigRefreshTime(@Nullable LocalDateTime lastServerConfigRefreshTime) {
        SharedPreferences.Editor edit = preferences.edit();
        // Null removes the key, which getLastServerConfigRefreshTime reads back as null.
        if (lastServerConfigRefreshTime == null) {
            edit.remove(KEY_LAST_SERVER_CONFIG_REFRESH);
        } else {
            // Stored as epoch milliseconds through the system default zone, the reverse of the
            // getter's conversion.
            edit.putLong(KEY_LAST_SERVER_CONFIG_REFRESH, lastServerConfigRefreshTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        }
        edit.apply();
    }

    public void setMivaTroFlags(MivaTroFlags mivaTroFlags) {
        // Writes all four consent flags in one edit, so getMivaTroFlags never sees a mix of old
        // and new values.
        preferences.edit()
            .putBoolean(KEY_LEGAL_CONSENT_FLAG_ANALYTICS, mivaTroFlags.isAnalyticsStorageAllowed())
            .putBoolean(KEY_LEGAL_CONSENT_FLAG_AD_STORAGE, mivaTroFlags.isAdStorageAllowed())
            .putBoolean(KEY_LEGAL_CONSENT_FLAG_AD_USER_DATA, mivaTroFlags.isAdUserDataAllowed())
            .putBoolean(KEY_LEGAL_CONSENT_FLAG_AD_PERSONALIZATION, mivaTroFlags.isAdPersonalizationAllowed())
            .apply();
    }

    public void setLocalizationDebugEnabled(boolean localizationDebugEnabled) {
        preferences.edit().putBoolean(KEY_LOCALIZATION_DEBUG_ENABLED, localizationDebugEnabled).apply();
    }

    public void setLoginChallengeLannenexParameters(String vertical, String pageType, String pageSubType, String uri) {
        // SharedPreferences treats putString with null as a remove. A null vertical or page type
        // then reads back as "", while a null sub type or uri reads back as null.
        preferences.edit()
            .putString(KEY_LOGIN_CHALLENGE_LANNENEX_VERTICAL, vertical)
            .putString(KEY_LOGIN_CHALLENGE_LANNENEX_PAGE_TYPE, pageType)
            .putString(KEY_LOGIN_CHALLENGE_LANNENEX_SUB_PAGE_TYPE, pageSubType)
            .putString(KEY_LOGIN_CHALLENGE_LANNENEX_URI, uri)
            .apply();
    }

    public void setLoginMethodForReLogin(LoginType loginType) {
        // A null loginType removes the key, so getLoginMethodForReLogin returns null.
        preferences.edit().putString(KEY_LAST_LOGIN_METHOD, loginType != null ? loginType.name() : null).apply();
    }

    @VisibleForTesting
    public void setMockedInvalidSessionEnabled(boolean mocked) {
        preferences.edit().putBoolean(KEY_MOCK_INVALID_SESSION, mocked).apply();
    }

    public void setPrivacyPolicyConsentKey(String key) {
        // Copy the stored set: the instance returned by SharedPreferences must not be modified
        final Set<String> consentKeys = new HashSet<>(getPrivacyPolicyConsentKeys());
        // Uppercasing with Locale.ROOT gives the same result on any device locale. For example
        // "terms" is stored as "TERMS", and adding "Terms" later changes nothing because the set
        // already holds it. This is the only writer here, so every stored consent key is
        // uppercase.
        consentKeys.add(key.toUpperCase(Locale.ROOT));
        preferences.edit().putStringSet(KEY_PRIVACY_POLICY_CONSENT_KEYS, consentKeys).apply();
    }

    public void setPushAuthorizationGranted() {
        preferences.edit().putBoolean(KEY_PUSH_AUTHORIZATION_GRANTED, true).apply();
    }

    public void setRunwayNineUserExpirationEpochSecs(long expirationEpochSecs) {
        preferences.edit().putLong(KEY_RUNWAYNINE_ADMIN_EXPIRATION, expirationEpochSecs).apply();
    }

    public void setSelectedPaymentMethods(List<String> paymentMethodsTicks) {
        SharedPreferences.Editor edit = preferences.edit();
        // An empty list removes the key instead of storing "", and getSelectedPaymentMethods
        // returns an empty list in both cases.
        if (paymentMethodsTicks.isEmpty()) {
            edit.remove(KEY_SELECTED_PAYMENT_METHODS);
        } else {
            // Joins with a comma to match the split in getSelectedPaymentMethods; for example [a,
            // b] is stored as "a,b".
            edit.putString(KEY_SELECTED_PAYMENT_METHODS, StringUtils.join(",", paymentMethodsTicks));
        }
        edit.apply();
    }

    public void setSessionUid(String sessionUid) {
        preferences.edit().putString(KEY_SESSION_UID, sessionUid).apply();
    }

    public void setStrongOptinDialogShown(String serverName) {
        // Uses the same prefix-plus-serverName key as isStrongOptinDialogNeeded, so only that
        // server's dialog counts as shown.
        preferences.edit().putBoolean(KEY_STRONG_OPT_IN_DIALOG_SHOWN + serverName, true).apply();
    }

    public void setUserHasScrolledTravelStats() {
        preferences.edit().putBoolean(KEY_USER_HAS_SCROLLED_TRAVEL_STATS, true).apply();
    }

    public void setWebAuthnSettings(WebAuthnSettings webAuthnSettings) {
        SharedPreferences.Editor edit = preferences.edit();
        // Writes both values or removes both keys, which is what getWebAuthnSettings needs to
        // return a non-null result.
        if (webAuthnSettings != null) {
            edit.putString(KEY_WEBAUTHN_RPID, webAuthnSettings.getRpId())
                .putString(KEY_WEBAUTHN_CHALLENGE, webAuthnSettings.getChallenge());
        } else {
            edit.remove(KEY_WEBAUTHN_RPID)
                .remove(KEY_WEBAUTHN_CHALLENGE);
        }
        edit.apply();
    }

    public void setXpAssignmentSuppressed(Boolean suppressed) {
        SharedPreferences.Editor edit = preferences.edit();
        // Null removes the key, so getXpAssignmentSuppressed goes back to returning null.
        if (suppressed == null) {
            edit.remove(KEY_SUPPRESS_XP_ASSIGNMENT);
        } else {
            edit.putBoolean(KEY_SUPPRESS_XP_ASSIGNMENT, suppressed);
        }
        edit.apply();
    }

}
