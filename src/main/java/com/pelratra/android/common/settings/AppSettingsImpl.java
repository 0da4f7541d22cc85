/*
 * Implements the app's settings interfaces by answering each query from services fetched through
 * ServiceLocator on every call: the user preferences store for stored choices and overrides, two
 * config objects for build data and feature flags, the server config provider for host, CDN and
 * server settings, the cookie manager for session values, and the current user profile for
 * business rules. Apart from the cached Espresso check, it keeps no settings state of its own, so
 * each answer reflects the services as they are at call time. Many getters put a stored override
 * on top of a default. For example, debug mode falls back to whether this is a debug build, and
 * price options fall back from the stored choice to a country default and then to a fixed enum
 * constant. The logging thresholds, log answers and tracegraph flag all follow isDebugMode.
 */
package com.pelratra.android.common.settings;

import user.resources.UserResourcesProvider;
import app.preferences.AppPreferences;
import com.pelratra.android.core.user.model.business.BusinessFeature;
import app.cookie.debug.DebugCookieManager;
import app.deviceinfo.DeviceIdProvider;
import di.ServiceLocator;
import app.logging.LogLevel;
import app.pricing.PriceOptionsConfig;
import app.server.ServerConfigProvider;
import app.server.ServerUrls;

import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.pelratra.android.common.AppConfig;
import com.pelratra.android.common.data.legal.MivaTroSettings;
import com.pelratra.android.common.data.legal.LegalRepository;
import com.pelratra.android.core.cookie.model.CookieName;
import com.pelratra.android.core.server.model.business.ConsentRegion;
import com.pelratra.android.core.session.WebAuthnSettings;
import com.pelratra.android.core.user.login.ExternalAuthChallenge;
import com.pelratra.android.core.user.login.LoginManager;
import com.pelratra.android.core.user.login.LoginType;
import com.pelratra.android.core.user.model.business.UserProfile;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.preferences.DarkModeStatus;
import com.pelratra.android.preferences.GeoIp;
import com.pelratra.android.preferences.PriceDisplayMode;
import com.pelratra.android.preferences.ResultsFilterType;
import com.pelratra.android.preferences.UserPreferences;
import com.pelratra.android.search.cars.elvavo.CarPriceDisplayMode;
import com.pelratra.android.search.flight.data.model.ptc.PassengerTypeCode;
import com.pelratra.android.search.hotels.model.HotelPriceDisplayMode;
import com.pelratra.android.tracking.MivaTroFlags;

import java.io.File;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class AppSettingsImpl implements AppPreferences, MivaTroSettings {
    /**
     * Holds the same 60-day window that isAdminAvailable writes as a literal, so editing this
     * constant does not change that method.
     */
    private static final int ADMIN_MODE_ENABLE_DAYS = 60;
    /**
     * Stored as the enum name because the debug filter getter returns strings, not
     * ResultsFilterType values.
     */
    private static final String DEFAULT_DEBUG_RESULTS_FILTER = ResultsFilterType.NONE.name();
    private static final DarkModeStatus DEFAULT_DARK_MODE_STATUS = DarkModeStatus.SYSTEM_AUTO;
    private static final int NO_OR_LOW_RECOMMENDED_COUNT = 6;
    private static final int NO_OR_LOW_RESULTS_THRESHOLD = 30;
    /**
     * Holds the same 6000 that both snackbar getters write as a literal.
     */
    private static final int QA_BUILD_SNACK_BAR_TIME = 6000;
    /**
     * Stays null until the first isEspressoTest call, which fills it with the cached result of the
     * classpath check.
     */
    private AtomicBoolean isRunningTest;

    /**
     * Builds the base URL from the host of whichever server the provider currently reports as
     * selected, so a server switch changes later results.
     */
    @Override
    public String getServerUrl() {
        return getServerMonitor().selectedServer().getHost().getUrl();
    }

    /**
     * A null path returns null without contacting the server provider. Any other path is combined
     * with the selected server by ServerUrls.
     */
    @Override
    public String getServerUrl(String str) {
        if (str == null) {
            return null;
        }
        return ServerUrls.getCompleteUrl(getServerMonitor().selectedServer(), str);
    }

    /**
     * Each service getter below looks up its registration again on every call instead of caching
     * it, so the class always uses the current registration.
     */
    private AppConfig getAppConfig() {
        return (AppConfig) ServiceLocator.get(AppConfig.class);
    }

    private Context getApplicationContext() {
        return (Context) ServiceLocator.get(Context.class);
    }

    /**
     * This is a different AppConfig type from the feature-flag config above: this one supplies
     * build facts such as flavor, version and build type.
     */
    private com.pelratra.android.AppConfig getBuildConfigHelper() {
        return (com.pelratra.android.AppConfig) ServiceLocator.get(com.pelratra.android.AppConfig.class);
    }

    private DebugCookieManager getCookieRepository() {
        return (DebugCookieManager) ServiceLocator.get(DebugCookieManager.class);
    }

    private PriceOptionsConfig getCountryConfig() {
        return (PriceOptionsConfig) ServiceLocator.get(PriceOptionsConfig.class);
    }

    /**
     * Can yield null when no user profile is loaded, and every caller below checks for null before
     * reading company or business data.
     */
    private UserProfile getCurrentUserProfile() {
        return getKayakContext().getUserResources().getCurrentUserProfile();
    }

    private DeviceIdProvider getDeviceInfoProvider() {
        return (DeviceIdProvider) ServiceLocator.get(DeviceIdProvider.class);
    }

    private UserResourcesProvider getKayakContext() {
        return (UserResourcesProvider) ServiceLocator.get(UserResourcesProvider.class);
    }

    private LegalRepository getLegalConfig() {
        return (LegalRepository) ServiceLocator.get(LegalRepository.class);
    }

    private LoginManager getLoginController() {
        return (LoginManager) ServiceLocator.get(LoginManager.class);
    }

    private UserPreferences getPreferencesClient() {
        return (UserPreferences) ServiceLocator.get(UserPreferences.class);
    }

    private ServerConfigProvider getServerMonitor() {
        return (ServerConfigProvider) ServiceLocator.get(ServerConfigProvider.class);
    }

    /**
     * Writes null to the preferences store, so getWebAuthnSettings returns whatever the store
     * gives for an unset value.
     */
    @Override
    public void clearWebAuthnSettings() {
        getPreferencesClient().setWebAuthnSettings(null);
    }

    @Override
    public long getAccountLockedSupportPreviousRequestAt() {
        return getPreferencesClient().getAccountLockedSupportPreviousRequestAt();
    }

    @Override
    public String getAccountLockedSupportPreviousRequestEmail() {
        return getPreferencesClient().getAccountLockedSupportPreviousRequestEmail();
    }

    @Override
    public String getApplicationId() {
        return getBuildConfigHelper().getApplicationId();
    }

    @Override
    public String getAttestationChallenge() {
        return getPreferencesClient().getAttestationChallenge();
    }

    @Override
    public String getAuthority() {
        return getServerMonitor().selectedServer().getHost().getAuthority();
    }

    @Override
    public String getBuildType() {
        return getBuildConfigHelper().getBuildType();
    }

    @Override
    public File getCacheDir() {
        return getApplicationContext().getCacheDir();
    }

    @Override
    public String getCluster() {
        return getCookieRepository().getKayakCookie(CookieName.CLUSTER);
    }

    /**
     * If no choice is stored, the result is SYSTEM_AUTO, so callers never get null from this
     * method.
     */
    @Override
    public DarkModeStatus getDarkModeStatus() {
        DarkModeStatus darkModeStatus = getPreferencesClient().getDarkModeStatus();
        if (darkModeStatus == null) {
            return DEFAULT_DARK_MODE_STATUS;
        }
        return darkModeStatus;
    }

    @Override
    public String getDeviceId() {
        return getDeviceInfoProvider().getDeviceId();
    }

    @Override
    public String getDomain() {
        return getServerMonitor().selectedServer().getHost().getDomain();
    }

    @Override
    public ExternalAuthChallenge getExternalAuthChallenge() {
        return getPreferencesClient().getExternalAuthChallenge();
    }

    @Override
    public String getFlavor() {
        return getBuildConfigHelper().getFlavor();
    }

    @Override
    public Set<String> getFlightShownModalIds() {
        return getPreferencesClient().getFlightShownModalIds();
    }

    /**
     * Uses three tiers: the user's stored flight price mode if one exists, otherwise the country
     * default's mode key mapped to an enum, otherwise PERSON_TAXES when that key maps to nothing.
     */
    @Override
    public String getFlightsPriceOptionNoInfantLapOverride() {
        PriceDisplayMode priceOptionFlights = getPreferencesClient().getPriceOptionFlights();
        if (priceOptionFlights != null) {
            return priceOptionFlights.name();
        }
        PriceDisplayMode fromPriceMode = PriceDisplayMode.fromPriceMode(getCountryConfig().getDefaultFlightsPriceOption().getModeKey());
        return fromPriceMode != null ? fromPriceMode.name() : PriceDisplayMode.PERSON_TAXES.name();
    }

    @Override
    public GeoIp getGeoIp() {
        return getPreferencesClient().getGeoIp();
    }

    @Override
    public long getLastCESSurveyTime() {
        return getPreferencesClient().getLastCESSurveyTime();
    }

    @Override
    public String getLastFullstoryAcquisitionChannel() {
        return getPreferencesClient().getLastFullstoryAcquisitionChannel();
    }

    @Override
    public String getLastFullstoryExperiments() {
        return getPreferencesClient().getLastFullstoryExperiments();
    }

    @Override
    public String getLastFullstoryObfuscatedUserId() {
        return getPreferencesClient().getLastFullstoryObfuscatedUserId();
    }

    @Override
    public String getLastFullstoryUniqueId() {
        return getPreferencesClient().getLastFullstoryUniqueId();
    }

    @Override
    public LocalDateTime getLastServerConfigRefreshTime() {
        return getPreferencesClient().getLastServerConfigRefreshTime();
    }

    @Override
    public String getLegacyServerName() {
        return getPreferencesClient().getLegacyServerName();
    }

    @Override
    public MivaTroFlags getMivaTroFlags() {
        return getPreferencesClient().getMivaTroFlags();
    }

    /**
     * Returns DEBUG for a debug build or when debug mode is on. isDebugMode already defaults to
     * the build type when no preference is stored.
     */
    @Override
    public LogLevel getLoggingThreshold() {
        return (isDebugBuild() || isDebugMode()) ? LogLevel.DEBUG : LogLevel.ERROR;
    }

    @Override
    public String getLoginChallengeLannenexPageSubType() {
        return getPreferencesClient().getLoginChallengeLannenexPageSubType();
    }

    @Override
    public String getLoginChallengeLannenexPageType() {
        return getPreferencesClient().getLoginChallengeLannenexPageType();
    }

    @Override
    public String getLoginChallengeLannenexUri() {
        return getPreferencesClient().getLoginChallengeLannenexUri();
    }

    @Override
    public String getLoginChallengeLannenexVertical() {
        return getPreferencesClient().getLoginChallengeLannenexVertical();
    }

    @Override
    public LoginType getLoginMethodForReLogin() {
        return getPreferencesClient().getLoginMethodForReLogin();
    }

    /**
     * Returns 6000 when extended snackbar time is enabled in the build config, and 0 otherwise.
     * The short variant differs only in returning -1.
     */
    @Override
    public int getLongSnackbarTime() {
        return getBuildConfigHelper().isExtendedSnackBarTimeEnabled() ? 6000 : 0;
    }

    /**
     * Returns a fixed literal that matches NO_OR_LOW_RECOMMENDED_COUNT. The threshold getter below
     * does the same with 30.
     */
    @Override
    public int getNoOrLowResultsRecommendedCount() {
        return 6;
    }

    @Override
    public int getNoOrLowResultsThreshold() {
        return 30;
    }

    /**
     * Under the same debug conditions that give a DEBUG local threshold, this returns null instead
     * of a level. All other builds get ERROR.
     */
    @Override
    public LogLevel getRemoteLoggingThreshold() {
        if (isDebugBuild() || isDebugMode()) {
            return null;
        }
        return LogLevel.ERROR;
    }

    /**
     * Uses the same three tiers as the flight option: the stored car mode, then the country
     * default mapped by its filter price mode API key, then TOTAL_TAXES.
     */
    @Override
    public String getSelectedCarsPriceOption() {
        CarPriceDisplayMode priceOptionCars = getPreferencesClient().getPriceOptionCars();
        if (priceOptionCars != null) {
            return priceOptionCars.name();
        }
        CarPriceDisplayMode fromFilterPriceModeApiKey = CarPriceDisplayMode.fromFilterPriceModeApiKey(getCountryConfig().getDefaultCarsPriceOption().getFilterPriceModeApiKey());
        return fromFilterPriceModeApiKey != null ? fromFilterPriceModeApiKey.name() : CarPriceDisplayMode.TOTAL_TAXES.name();
    }

    /**
     * Outside debug mode, this ignores any stored filter and returns the name of NONE, so a filter
     * left over from a debug session cannot affect normal runs.
     */
    @Override
    public String getSelectedDebugResultsFilter() {
        if (!isDebugMode()) {
            return DEFAULT_DEBUG_RESULTS_FILTER;
        }
        ResultsFilterType debugResultsFilter = getPreferencesClient().getDebugResultsFilter();
        return debugResultsFilter != null ? debugResultsFilter.name() : DEFAULT_DEBUG_RESULTS_FILTER;
    }

    /**
     * Uses the stored hotel mode first, then the country's default stays mode key, and finally
     * NIGHTLY_BASE if that key maps to nothing.
     */
    @Override
    public String getSelectedHotelsPriceOption() {
        HotelPriceDisplayMode priceOptionHotels = getPreferencesClient().getPriceOptionHotels();
        if (priceOptionHotels != null) {
            return priceOptionHotels.name();
        }
        HotelPriceDisplayMode fromServerHotelPriceModeKey = HotelPriceDisplayMode.fromServerHotelPriceModeKey(getCountryConfig().getDefaultStaysPriceOption().getModeKey());
        return fromServerHotelPriceModeKey != null ? fromServerHotelPriceModeKey.name() : HotelPriceDisplayMode.NIGHTLY_BASE.name();
    }

    @Override
    public List<String> getSelectedPaymentMethods() {
        return getPreferencesClient().getSelectedPaymentMethods();
    }

    @Override
    public String getSentryUuid() {
        return getBuildConfigHelper().getSentryUuid();
    }

    /**
     * An unset flag gives 0 ms. Otherwise the Integer is widened to long unchanged, so a flag of
     * 1500 gives 1500L.
     */
    @Override
    public long getServerConfigLoadWaitTimeMs() {
        Integer Feature_Server_Config_Load_Wait_Time = getAppConfig().Feature_Server_Config_Load_Wait_Time();
        if (Feature_Server_Config_Load_Wait_Time == null) {
            return 0L;
        }
        return Feature_Server_Config_Load_Wait_Time.intValue();
    }

    /**
     * Absolute URLs pass through unchanged. A relative path such as /img/a.png gets the CDN host
     * as a prefix when the server config has one, and the selected server's URL otherwise.
     */
    @Override
    public String getServerImageUrl(String str) {
        if (str == null) {
            return null;
        }
        // Any string containing a scheme separator counts as already absolute, even if the
        // separator is not at the start.
        if (str.contains("://")) {
            return str;
        }
        String cdnHost = getServerMonitor().serverConfig().getCdnHost();
        if (cdnHost != null) {
            return cdnHost + str;
        }
        return getServerMonitor().selectedServer().getHost().getUrl() + str;
    }

    @Override
    public String getSessionId() {
        return getCookieRepository().getKayakCookie(CookieName.SESSION);
    }

    @Override
    public String getSessionToken() {
        return getCookieRepository().getKayakCookie(CookieName.TOKEN);
    }

    @Override
    public String getSessionUid() {
        return getPreferencesClient().getSessionUid();
    }

    @Override
    public int getShortSnackbarTime() {
        return getBuildConfigHelper().isExtendedSnackBarTimeEnabled() ? 6000 : -1;
    }

    /**
     * Returns the server-configured trips address, or a built-in fallback when that value is empty
     * according to StringUtils.isEmpty.
     */
    @Override
    public String getTripsEmailAddress() {
        String emailAddress = getServerMonitor().serverConfig().getTrips().getEmailAddress();
        return StringUtils.isEmpty(emailAddress) ? "trips@travel.example" : emailAddress;
    }

    @Override
    public String getUserAgent() {
        return getBuildConfigHelper().getUserAgent();
    }

    @Override
    public int getVersionCode() {
        return getBuildConfigHelper().getVersionCode();
    }

    @Override
    public String getVersionName() {
        return getBuildConfigHelper().getVersionName();
    }

    @Override
    public WebAuthnSettings getWebAuthnSettings() {
        return getPreferencesClient().getWebAuthnSettings();
    }

    @Override
    public boolean hasShownRequestPermission() {
        return getPreferencesClient().hasShownRequestPermission();
    }

    /**
     * True if any one of the cars, flights or stays calendar accessibility color flags is on.
     */
    @Override
    public boolean isA11YColorEnabled() {
        return getAppConfig().Feature_Cars_Calendar_A11Y_Color() || getAppConfig().Feature_Flight_Calendar_A11Y_Color() || getAppConfig().Feature_Stays_Calendar_A11Y_Color();
    }

    /**
     * Needs the profile feature, and is blocked whenever the server's no-personal-data flag is
     * set. isPriceAlertsAllowed uses the same gate.
     */
    @Override
    public boolean isAccountEnabled() {
        return getAppConfig().Feature_Profile() && !getAppConfig().Feature_Server_NoPersonalData();
    }

    /**
     * Debug builds and builds with admin mode enabled always qualify. Other builds qualify only
     * while today is before 60 days past the stored user expiration, converted from epoch seconds
     * to a date in the device's time zone. For an expiration day D, this returns true on each day
     * through D+59.
     */
    @Override
    public boolean isAdminAvailable() {
        if (getBuildConfigHelper().isDebugBuild()) {
            return true;
        }
        if (getBuildConfigHelper().isAdminModeEnabled()) {
            return true;
        }
        LocalDate plusDays = Instant.ofEpochSecond(getPreferencesClient().getRunwayNineUserExpirationEpochSecs()).atZone(ZoneId.systemDefault()).toLocalDate().plusDays(60L);
        return plusDays.isAfter(LocalDate.now());
    }

    /**
     * A stored true or false wins. With nothing stored, admin mode defaults to on for debug builds
     * and for builds with admin mode enabled.
     */
    @Override
    public boolean isAdminMode() {
        Boolean adminMode = getPreferencesClient().getAdminMode();
        if (adminMode == null) {
            com.pelratra.android.AppConfig buildConfigHelper = getBuildConfigHelper();
            return buildConfigHelper.isDebugBuild() || buildConfigHelper.isAdminModeEnabled();
        }
        return adminMode.booleanValue();
    }

    @Override
    public boolean isAuthDisabled() {
        return getAppConfig().Feature_Server_NoPersonalData();
    }

    @Override
    public boolean isBusesAndTrainsEnabled() {
        return getAppConfig().Feature_Buses_And_Trains();
    }

    /**
     * Requires the K4B flag plus a loaded profile whose company has a non-empty name. The
     * profile's business-mode setting is not checked here.
     */
    @Override
    public boolean isBusinessModeSupported() {
        if (!getAppConfig().Feature_K4B()) {
            return false;
        }
        UserProfile currentUserProfile = getCurrentUserProfile();
        return currentUserProfile != null && currentUserProfile.getCompany() != null && !StringUtils.isEmpty(currentUserProfile.getCompany().getName());
    }

    /**
     * The server business type is read before the flag and company checks, so the server provider
     * is queried even when the result is false. With K4B on and a named company, either the
     * profile's business mode or a business-type server is enough.
     */
    @Override
    public boolean isBusinessTripMode() {
        UserProfile currentUserProfile = getCurrentUserProfile();
        boolean isBusinessMode = currentUserProfile != null && currentUserProfile.isBusinessMode();
        boolean hasCompany = (currentUserProfile == null || currentUserProfile.getCompany() == null || StringUtils.isEmpty(currentUserProfile.getCompany().getName())) ? false : true;
        boolean isBusiness = getServerMonitor().selectedServer().getBusinessType().isBusiness();
        if (!getAppConfig().Feature_K4B() || !hasCompany) {
            return false;
        }
        if (isBusinessMode) {
            return true;
        }
        return isBusiness;
    }

    @Override
    public boolean isCO2FilterEnabled() {
        return getAppConfig().Feature_CO2_Sort_Tab();
    }

    @Override
    public boolean isCashBackEnabled() {
        return getAppConfig().Feature_Naver_CashBack() || getAppConfig().Feature_Stays_Discount_Code();
    }

    /**
     * The color calendar is on by default. Only when K4B is on, the user has a named company and
     * the server is a business type does it depend on the profile's CALENDAR_PRICE_LEVEL feature.
     * hasCompany being true guarantees the profile is not null at that point.
     */
    @Override
    public boolean isColorCalendarEnabled() {
        UserProfile currentUserProfile = getCurrentUserProfile();
        boolean hasCompany = (currentUserProfile == null || currentUserProfile.getCompany() == null || StringUtils.isEmpty(currentUserProfile.getCompany().getName())) ? false : true;
        boolean isBusiness = getServerMonitor().selectedServer().getBusinessType().isBusiness();
        if (getAppConfig().Feature_K4B() && hasCompany && isBusiness) {
            return currentUserProfile.getBusinessFeatures().contains(BusinessFeature.CALENDAR_PRICE_LEVEL);
        }
        return true;
    }

    /**
     * A null region counts as no consent.
     */
    @Override
    public boolean isConsentRecordedForPrivacyPolicy(ConsentRegion consentRegion) {
        if (consentRegion == null) {
            return false;
        }
        String recordedConsentKey = consentRegion.getRecordedConsentKey();
        if (recordedConsentKey == null) {
            // Without a recorded consent key, fall back to the presence of the consent cookie
            return getCookieRepository().getCookie("consent") != null;
        }
        // The key is upper-cased with Locale.ROOT so the result does not depend on the device
        // locale, for example under Turkish casing rules. For a match, the stored consent keys
        // must therefore be upper case: a key of gdpr is looked up as GDPR.
        return getPreferencesClient().getPrivacyPolicyConsentKeys().contains(recordedConsentKey.toUpperCase(Locale.ROOT));
    }

    /**
     * Robolectric runs never report Crashlytics as available, whatever the build config says.
     * isCrashlyticsEnabled also requires the remote logging flag.
     */
    @Override
    public boolean isCrashlyticsAvailable() {
        return !isRobolectricUnitTest() && getBuildConfigHelper().isCrashlyticsAvailable();
    }

    @Override
    public boolean isCrashlyticsEnabled() {
        return isCrashlyticsAvailable() && getAppConfig().Feature_Remote_Logging();
    }

    /**
     * 48 is Configuration.UI_MODE_NIGHT_MASK and 32 is UI_MODE_NIGHT_YES, so an undefined or NO
     * night setting yields false. The answer comes from the given context's configuration, not
     * from the stored DarkModeStatus.
     */
    @Override
    public boolean isDarkMode(Context context) {
        // Night mode bits of the current UI configuration
        return (context.getResources().getConfiguration().uiMode & 48) == 32;
    }

    @Override
    public boolean isDataSharingOptOut() {
        return getPreferencesClient().isDataSharingOptOut();
    }

    @Override
    public boolean isDayOfWeekSearchExplanationDismissed() {
        return getPreferencesClient().isDayOfWeekSearchExplanationDismissed();
    }

    @Override
    public boolean isDebugBuild() {
        return getBuildConfigHelper().isDebugBuild();
    }

    /**
     * A stored debug-mode preference overrides the build type. Without one, debug mode matches
     * isDebugBuild, so release builds start with it off.
     */
    @Override
    public boolean isDebugMode() {
        Boolean debugMode = getPreferencesClient().getDebugMode();
        if (debugMode == null) {
            return getBuildConfigHelper().isDebugBuild();
        }
        return debugMode.booleanValue();
    }

    @Override
    public boolean isDebugNonFatalsToAnalytics() {
        return getAppConfig().Feature_Debug_Non_Fatals_to_FA();
    }

    @Override
    public boolean isDisplayMessagesFetchAllowed() {
        return getAppConfig().Feature_Fetch_Warnings();
    }

    /**
     * Seniors are offered only when the server config's flight PTC ranges contain the seniors code
     * as a key. isEnableStudentForPTC applies the same check to the students code.
     */
    @Override
    public boolean isEnableSeniorForPTC() {
        return getServerMonitor().serverConfig().getFlights().getPtcRanges().containsKey(PassengerTypeCode.SENIORS.getCode());
    }

    @Override
    public boolean isEnableStudentForPTC() {
        return getServerMonitor().serverConfig().getFlights().getPtcRanges().containsKey(PassengerTypeCode.STUDENTS.getCode());
    }

    /**
     * The first call creates the AtomicBoolean. Later calls return the cached value without
     * another class lookup.
     */
    @Override
    public boolean isEspressoTest() {
        // Checked once: whether the Espresso test framework is on the classpath
        if (this.isRunningTest == null) {
            boolean espressoPresent = false;
            try {
                Class.forName("androidx.test.espresso.Espresso");
                espressoPresent = true;
            } catch (ClassNotFoundException unused) {
            }
            this.isRunningTest = new AtomicBoolean(espressoPresent);
        }
        return this.isRunningTest.get();
    }

    @Override
    public boolean isFeatureFlightSearchByApiCode() {
        return getAppConfig().Feature_Flight_Search_By_Apicode();
    }

    /**
     * Release builds always send events. Debug builds send them only when the debug analytics flag
     * is on.
     */
    @Override
    public boolean isFirebaseAnalyticsEventsEnabled() {
        return !getBuildConfigHelper().isDebugBuild() || getAppConfig().Feature_Firebase_Analytics_Debug();
    }

    @Override
    public boolean isFlightCovidHealthEnabled() {
        return getAppConfig().Feature_Flight_Covid_Health();
    }

    @Override
    public boolean isFlightsFdpCarouselEnabled() {
        return getAppConfig().Feature_FDP_Revamp_V3();
    }

    @Override
    public boolean isFlightsPriceOptionInfantInLapOverride() {
        return getPreferencesClient().getFlightsPriceOptionInfantInLapOverride();
    }

    @Override
    public boolean isForcedGeoIpServerPickDone() {
        return getPreferencesClient().isForcedGeoIpServerPickDone();
    }

    /**
     * Returns a constant false that no preference or flag affects.
     */
    @Override
    public boolean isGeoIpUsedDuringInitialServerPick() {
        return false;
    }

    @Override
    public boolean isHotelDualPriceEnabled() {
        return getAppConfig().Feature_Stays_Dual_Price();
    }

    @Override
    public boolean isHotelsMemberRatesEnabled() {
        return getAppConfig().Feature_Hotels_Member_Rates();
    }

    /**
     * With no profile loaded this is permissive and returns true. Otherwise the profile's K4B PTC
     * selection setting decides.
     */
    @Override
    public boolean isK4BPTCAllowed() {
        UserProfile currentUserProfile = getCurrentUserProfile();
        return currentUserProfile == null || currentUserProfile.isK4BPTCSelectionAllowed();
    }

    @Override
    public boolean isLegacyBusinessTripMode() {
        return getPreferencesClient().isLegacyBusinessTripMode();
    }

    @Override
    public boolean isLocalizationDebugEnabled() {
        return getPreferencesClient().isLocalizationDebugEnabled();
    }

    @Override
    public boolean isLocationServicesAllowed() {
        return getLegalConfig().isLocationServicesAllowed();
    }

    /**
     * The inverse of the debug conditions: answers are logged only when this is neither a debug
     * build nor in debug mode.
     */
    @Override
    public boolean isLogAnswersEnabled() {
        return (isDebugMode() || isDebugBuild()) ? false : true;
    }

    @Override
    public boolean isMobileLocaleOverride() {
        return getAppConfig().Feature_Mobile_Locale_Override();
    }

    /**
     * Takes effect only in debug mode. isMockedInvalidSessionFlagEnabled returns the raw stored
     * flag, whatever the mode.
     */
    @Override
    public boolean isMockedInvalidSessionEnabled() {
        return isDebugMode() && getPreferencesClient().isMockedInvalidSessionEnabled();
    }

    @Override
    public boolean isMockedInvalidSessionFlagEnabled() {
        return getPreferencesClient().isMockedInvalidSessionEnabled();
    }

    @Override
    public boolean isNaverMapsEnabled() {
        return getAppConfig().Feature_Naver_Maps();
    }

    @Override
    public boolean isPaymentMethodsSelectedByUser() {
        return getPreferencesClient().isPaymentMethodsSelectedByUser();
    }

    @Override
    public boolean isPriceAlertsAllowed() {
        return getAppConfig().Feature_Price_Alert() && !getAppConfig().Feature_Server_NoPersonalData();
    }

    /**
     * PTC is allowed outside business trip mode, or when no profile is loaded. Otherwise it
     * follows the profile's K4B PTC selection setting.
     */
    @Override
    public boolean isPtcAllowed() {
        UserProfile currentUserProfile = getCurrentUserProfile();
        return !isBusinessTripMode() || currentUserProfile == null || currentUserProfile.isK4BPTCSelectionAllowed();
    }

    @Override
    public boolean isPushAuthorizationGranted() {
        return getPreferencesClient().isPushAuthorizationGranted();
    }

    /**
     * Asks the system whether notifications are enabled for the app, which is separate from the
     * stored push authorization flag above.
     */
    @Override
    public boolean isPushNotificationEnabled() {
        return NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled();
    }

    @Override
    public boolean isPwC() {
        return getAppConfig().Feature_K4B_PwC();
    }

    /**
     * All four conditions are evaluated before the result is combined, so the login check and the
     * business trip lookups run even if an earlier condition is false.
     */
    @Override
    public boolean isPwCCartEnabled() {
        boolean businessTripMode = isBusinessTripMode();
        boolean shoppingCartEnabled = getAppConfig().Feature_K4B_Shopping_Cart();
        boolean userSignedIn = getLoginController().isUserSignedIn();
        boolean noPersonalData = getAppConfig().Feature_Server_NoPersonalData();
        return businessTripMode && shoppingCartEnabled && userSignedIn && !noPersonalData;
    }

    @Override
    public boolean isPwCEmailSyncEnabled() {
        // Depends only on the profile's INBOX_SYNC business feature. Unlike the other K4B checks,
        // it does not consult the K4B flag or the company.
        UserProfile currentUserProfile = getCurrentUserProfile();
        return currentUserProfile != null && currentUserProfile.getBusinessFeatures().contains(BusinessFeature.INBOX_SYNC);
    }

    @Override
    public boolean isPwCProfileEnabled() {
        return getAppConfig().Feature_K4B_PwC_Profile();
    }

    /**
     * Robolectric reports this fixed fingerprint, which the Crashlytics and Sentry availability
     * checks use to stay off in JVM unit tests.
     */
    @Override
    public boolean isRobolectricUnitTest() {
        return "robolectric".equals(Build.FINGERPRINT);
    }

    @Override
    public boolean isSentryAvailable() {
        return !isRobolectricUnitTest() && getBuildConfigHelper().isSentryAvailable();
    }

    @Override
    public boolean isSentryDebug() {
        return !isRobolectricUnitTest() && getBuildConfigHelper().isSentryDebug();
    }

    /**
     * Sentry performance and remote logging both require Sentry to be available first. Remote
     * logging also needs both the general and the Sentry-specific remote logging flags.
     */
    @Override
    public boolean isSentryPerfEnabled() {
        return isSentryAvailable() && getAppConfig().Feature_Remote_Perf();
    }

    @Override
    public boolean isSentryRemoteLoggingEnabled() {
        return isSentryAvailable() && getAppConfig().Feature_Remote_Logging() && getAppConfig().Feature_Remote_Logging_Sentry();
    }

    @Override
    public boolean isStaysCrossSellFreeCancellationPromoted() {
        return getAppConfig().Feature_Hfd_Free_Cancellation();
    }

    @Override
    public boolean isStaysIrisContextualFilters() {
        return getAppConfig().Feature_Contextual_Filters();
    }

    @Override
    public boolean isStaysIrisTeldaVoCollatorV2() {
        return getAppConfig().Feature_Iris_Hotels_Inline_Ads_Collator_V2();
    }

    @Override
    public boolean isStaysRevealSecretDeals() {
        return getAppConfig().Feature_Reveal_Secret_Deals();
    }

    @Override
    public boolean isStrongOptInDialogNeeded(String str) {
        return getPreferencesClient().isStrongOptinDialogNeeded(str);
    }

    /**
     * Tracegraph follows isDebugMode directly, so a stored debug-mode override switches it too.
     */
    @Override
    public boolean isTracegraphEnabled() {
        return isDebugMode();
    }

    @Override
    public boolean isTravelStatsScrolledByUser() {
        return getPreferencesClient().isTravelStatsScrolledByUser();
    }

    @Override
    public boolean isLannenexDebuggingEnabled() {
        return getAppConfig().Feature_Lannenex_Debug_Data();
    }

    @Override
    public boolean isLannenexNoBatch() {
        return getAppConfig().Feature_Lannenex_No_Batch();
    }

    @Override
    public boolean isLannenexTrackingEnabled() {
        return getAppConfig().Feature_Lannenex_Tracking();
    }

    /**
     * Uses the same override pattern as debug and admin mode: a stored value wins, and null falls
     * back to the build config's suppression setting.
     */
    @Override
    public boolean isXpAssignmentSuppressed() {
        Boolean xpAssignmentSuppressed = getPreferencesClient().getXpAssignmentSuppressed();
        if (xpAssignmentSuppressed == null) {
            return getBuildConfigHelper().isXPAssignmentSuppressed();
        }
        return xpAssignmentSuppressed.booleanValue();
    }
}
