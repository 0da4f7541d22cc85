/*
 * Declares the read-only settings contract that the app resolves through Koin. For example,
 * ShareHelper fetches an AppPreferences instance and builds share links from getServerUrl. The
 * interface extends SettingsReader: members marked @Override restate methods already declared
 * there, and unmarked ones are added here for feature switches, debug options and tracking values.
 * Every member is abstract with no default body, so an implementing class must supply all of them,
 * including the two deprecated ones.
 */
package app.preferences;

import app.logging.LogLevel;

import android.content.Context;

import com.pelratra.android.core.session.WebAuthnSettings;
import com.pelratra.android.core.user.login.ExternalAuthChallenge;
import com.pelratra.android.core.user.login.LoginType;
import com.pelratra.android.preferences.DarkModeStatus;
import com.pelratra.android.preferences.GeoIp;
import com.pelratra.android.preferences.SettingsReader;

import java.io.File;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Set;

/**
 * Code typed against SettingsReader sees only the overridden members, so callers need this subtype
 * to reach the others, such as isAdminMode or the snackbar times.
 */
public interface AppPreferences extends SettingsReader {

    Set<String> getFlightShownModalIds();

    String getSelectedDebugResultsFilter();

    String getSelectedHotelsPriceOption();

    String getSelectedCarsPriceOption();

    /**
     * Deprecation does not exempt implementers from providing this method, and callers outside
     * this type get a compiler deprecation warning.
     */
    @Deprecated
    String getLegacyServerName();

    /**
     * Returned as a LocalDateTime, which carries no time zone, unlike the long values from
     * getAccountLockedSupportPreviousRequestAt and getLastCESSurveyTime.
     */
    @Override
    LocalDateTime getLastServerConfigRefreshTime();

    @Override
    int getVersionCode();

    @Override
    String getVersionName();

    @Override
    String getApplicationId();

    @Override
    String getFlavor();

    @Override
    String getBuildType();

    @Override
    String getUserAgent();

    boolean isAdminAvailable();

    boolean isAdminMode();

    @Override
    boolean isRobolectricUnitTest();

    @Override
    boolean isEspressoTest();

    @Override
    String getDeviceId();

    @Override
    File getCacheDir();

    @Override
    String getServerUrl();

    /**
     * ShareHelper passes a Shareable's sharing path to this overload and puts the returned string
     * into EXTRA_TEXT or the clipboard dialog, so whatever it returns is exactly what the user
     * shares.
     */
    @Override
    String getServerUrl(String relatedAppPath);

    @Override
    String getServerImageUrl(String relativeImageUrl);

    /**
     * Still abstract despite being deprecated. The non-deprecated isBusinessTripMode below is the
     * one inherited from SettingsReader.
     */
    @Deprecated
    boolean isLegacyBusinessTripMode();

    @Override
    boolean isBusinessTripMode();

    boolean isEnableSeniorForPTC();

    boolean isEnableStudentForPTC();

    boolean isPtcAllowed();

    boolean isK4BPTCAllowed();

    boolean isPwC();

    boolean isPwCProfileEnabled();

    boolean isPwCEmailSyncEnabled();

    boolean isPwCCartEnabled();

    @Override
    boolean isDebugMode();

    @Override
    boolean isDebugBuild();

    @Override
    boolean isDebugNonFatalsToAnalytics();

    @Override
    boolean isLogAnswersEnabled();

    boolean isColorCalendarEnabled();

    @Override
    boolean isMockedInvalidSessionEnabled();

    /**
     * Declared only here and separate from the inherited isMockedInvalidSessionEnabled above, so
     * the two can return different values.
     */
    boolean isMockedInvalidSessionFlagEnabled();

    boolean isA11YColorEnabled();

    @Override
    boolean isBusinessModeSupported();

    boolean isCashBackEnabled();

    boolean isFlightsPriceOptionInfantInLapOverride();

    boolean isTravelStatsScrolledByUser();

    boolean isFeatureFlightSearchByApiCode();

    String getTripsEmailAddress();

    @Override
    String getAuthority();

    @Override
    boolean isCrashlyticsEnabled();

    @Override
    boolean isDataSharingOptOut();

    @Override
    boolean isCrashlyticsAvailable();

    @Override
    boolean isFirebaseAnalyticsEventsEnabled();

    @Override
    boolean isSentryRemoteLoggingEnabled();

    @Override
    boolean isSentryAvailable();

    @Override
    boolean isSentryDebug();

    @Override
    LogLevel getLoggingThreshold();

    @Override
    LogLevel getRemoteLoggingThreshold();

    @Override
    boolean isSentryPerfEnabled();

    @Override
    String getSentryUuid();

    @Override
    boolean isLannenexTrackingEnabled();

    @Override
    boolean isLannenexDebuggingEnabled();

    @Override
    boolean isLannenexNoBatch();

    @Override
    String getCluster();

    @Override
    String getDomain();

    /**
     * The only member with a void return. Because it changes state, a later call to
     * getWebAuthnSettings may return a different result.
     */
    @Override
    void clearWebAuthnSettings();

    @Override
    WebAuthnSettings getWebAuthnSettings();

    @Override
    String getLoginChallengeLannenexPageType();

    @Override
    String getLoginChallengeLannenexPageSubType();

    @Override
    String getLoginChallengeLannenexUri();

    @Override
    String getLoginChallengeLannenexVertical();

    @Override
    boolean isForcedGeoIpServerPickDone();

    @Override
    boolean isPushNotificationEnabled();

    @Override
    boolean isPushAuthorizationGranted();

    @Override
    boolean isTracegraphEnabled();

    @Override
    ExternalAuthChallenge getExternalAuthChallenge();

    @Override
    boolean isXpAssignmentSuppressed();

    @Override
    String getAttestationChallenge();

    @Override
    long getServerConfigLoadWaitTimeMs();

    int getShortSnackbarTime();

    int getLongSnackbarTime();

    @Override
    boolean isGeoIpUsedDuringInitialServerPick();

    @Override
    GeoIp getGeoIp();

    boolean isHotelDualPriceEnabled();

    boolean isHotelsMemberRatesEnabled();

    boolean isDayOfWeekSearchExplanationDismissed();

    boolean hasShownRequestPermission();

    @Override
    boolean isNaverMapsEnabled();

    boolean isStaysCrossSellFreeCancellationPromoted();

    boolean isStaysRevealSecretDeals();

    boolean isStaysIrisTeldaVoCollatorV2();

    boolean isStaysIrisContextualFilters();

    @Override
    boolean isLocationServicesAllowed();

    boolean isBusesAndTrainsEnabled();

    boolean isCO2FilterEnabled();

    @Override
    String getSessionToken();

    @Override
    String getSessionId();

    String getSessionUid();

    @Override
    String getAccountLockedSupportPreviousRequestEmail();

    @Override
    long getAccountLockedSupportPreviousRequestAt();

    @Override
    LoginType getLoginMethodForReLogin();

    @Override
    boolean isAuthDisabled();

    /**
     * Both thresholds are plain ints with no bounds declared here, so callers must handle zero or
     * negative values themselves.
     */
    int getNoOrLowResultsThreshold();

    int getNoOrLowResultsRecommendedCount();

    /**
     * Unlike getFlightShownModalIds, which is a Set, this is a List, so this contract allows
     * duplicates and an empty result.
     */
    List<String> getSelectedPaymentMethods();

    boolean isPaymentMethodsSelectedByUser();

    boolean isLocalizationDebugEnabled();

    boolean isMobileLocaleOverride();

    boolean isFlightsFdpCarouselEnabled();

    boolean isFlightCovidHealthEnabled();

    boolean isAccountEnabled();

    boolean isDisplayMessagesFetchAllowed();

    @Override
    DarkModeStatus getDarkModeStatus();

    /**
     * Unlike getDarkModeStatus, this method needs a Context, so it can only be called where one is
     * available.
     */
    @Override
    boolean isDarkMode(Context context);

    String getLastFullstoryUniqueId();

    String getLastFullstoryObfuscatedUserId();

    String getLastFullstoryExperiments();

    String getLastFullstoryAcquisitionChannel();

    long getLastCESSurveyTime();

    boolean isPriceAlertsAllowed();

    /**
     * Pairs with isFlightsPriceOptionInfantInLapOverride but returns a String instead of a
     * boolean.
     */
    String getFlightsPriceOptionNoInfantLapOverride();

}
