/*
 * A static facade that decides whether one-time or throttled user prompts should be shown and
 * records that they were shown. Each collaborator is looked up from ServiceLocator on every call,
 * so all state lives in UserPromptTracking and the other services rather than in this class. The
 * plain getters and setters forward to UserPromptTracking. The shouldShow methods combine those
 * tracking flags and timestamps with AppConfig feature flags, notification permission level, the
 * calling activity's type and, for the asynchronous checks, GeoIp data and upcoming trip summaries
 * delivered as a Single.
 */
package com.pelratra.android.userprompts;

import android.os.Build;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.pelratra.android.common.AppConfig;
import com.pelratra.android.common.NotificationsPermissionsDelegate;
import com.pelratra.android.featureannouncement.AnnouncementViewModel;
import com.pelratra.android.navigation.MainActivity;
import com.pelratra.android.preferences.GeoIp;
import com.pelratra.android.preferences.pushauthorization.PushAuthorizationCallbacks;
import com.pelratra.android.trips.models.summaries.TripSummary;
import com.pelratra.android.trips.summaries.TripSummariesRepository;

import di.ServiceLocator;
import schedulers.SchedulersProvider;
import app.server.ServerConfigProvider;
import app.preferences.AppPreferences;
import app.screentime.UserPromptTracking;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Observable;

import java.time.Instant;
import java.time.LocalDateTime;
import java.util.concurrent.TimeUnit;

public class UserPrompts {
    public static final int DEFAULT_LOGIN_PROMPT_FREQUENCY_DAYS = 30;
    public static final int MIN_DAYS_BETWEEN_PUSH_AUTHORIZATION_FROM_SAVING_SEARCH_PROMPTS = 30;
    public static final int MIN_DAYS_BETWEEN_PUSH_AUTHORIZATION_PROMPTS = 1;
    public static final int MIN_DAYS_TO_TRIP_FOR_PUSH_AUTHORIZATION_PROMPT = 5;
    public static final int TESTING_SECONDS_INTERVAL_SIGNIN_PROMPT = 60;

    /**
     * shouldShowFeatureAnnouncementPrompt treats a launch count of 0 as the first launch.
     */
    public static int currentLaunchCount() {
        return getUserPromptTracking().currentLaunchCount();
    }

    public static int currentTimeUsage() {
        return getUserPromptTracking().getCurrentTimeUsage();
    }

    /**
     * These lookups are repeated on each call and nothing is cached, so a different registered
     * instance is picked up immediately.
     */
    private static AppConfig getAppConfig() {
        return (AppConfig) ServiceLocator.get(AppConfig.class);
    }

    private static AppPreferences getApplicationSettings() {
        return (AppPreferences) ServiceLocator.get(AppPreferences.class);
    }

    private static NotificationsPermissionsDelegate getNotificationsPermissionsDelegate() {
        return (NotificationsPermissionsDelegate) ServiceLocator.get(NotificationsPermissionsDelegate.class);
    }

    private static SchedulersProvider getSchedulersProvider() {
        return (SchedulersProvider) ServiceLocator.get(SchedulersProvider.class);
    }

    private static ServerConfigProvider getServerMonitor() {
        return (ServerConfigProvider) ServiceLocator.get(ServerConfigProvider.class);
    }

    private static TripSummariesRepository getTripsSummariesController() {
        return (TripSummariesRepository) ServiceLocator.get(TripSummariesRepository.class);
    }

    private static UserPromptTracking getUserPromptTracking() {
        return (UserPromptTracking) ServiceLocator.get(UserPromptTracking.class);
    }

    public static boolean hasUserInteractedWithFlexibleDates() {
        return getUserPromptTracking().hasUserInteractedWithFlexibleDates();
    }

    public static boolean isFlexibleDatesOnboardingShown() {
        return getUserPromptTracking().isFlexibleDatesOnboardingShown();
    }

    public static boolean isNativePushPromptShown() {
        return getUserPromptTracking().isNativePushPromptShown();
    }

    public static boolean isPriceAlertModelShownCarsFrontDoor() {
        return getUserPromptTracking().isPriceAlertBottomSheetShownCarsFrontDoor();
    }

    public static boolean isPriceAlertModelShownCarsRP() {
        return getUserPromptTracking().isPriceAlertBottomSheetShownCarsRP();
    }

    public static boolean isPriceAlertModelShownFlightsFrontDoor() {
        return getUserPromptTracking().isPriceAlertBottomSheetShownFlightsFrontDoor();
    }

    public static boolean isPriceAlertModelShownFlightsRP() {
        return getUserPromptTracking().isPriceAlertBottomSheetShownFlightsRP();
    }

    public static boolean isPriceAlertModelShownStaysFrontDoor() {
        return getUserPromptTracking().isPriceAlertBottomSheetShownStaysFrontDoor();
    }

    public static boolean isPriceAlertModelShownStaysRP() {
        return getUserPromptTracking().isPriceAlertBottomSheetShownStaysRP();
    }

    public static boolean isPriceCheckBottomSheetShown() {
        return getUserPromptTracking().isPriceCheckBottomSheetShown();
    }

    /**
     * The value is passed through unchanged; the parameter name indicates it is in seconds.
     */
    public static void setCurrentTimeUsage(int currentTimeSeconds) {
        getUserPromptTracking().setCurrentTimeUsage(currentTimeSeconds);
    }

    public static void setFlexibleDatesOnboardingShown() {
        getUserPromptTracking().setFlexibleDatesOnboardingShown(true);
    }

    public static void setNativePushPromptShown() {
        getUserPromptTracking().setNativePushPromptShown(true);
    }

    public static void setPriceAlertModelShownCarsFrontDoor() {
        getUserPromptTracking().setPriceAlertBottomSheetShownCarsFrontDoor(true);
    }

    public static void setPriceAlertModelShownCarsRP() {
        getUserPromptTracking().setPriceAlertBottomSheetShownCarsRP(true);
    }

    public static void setPriceAlertModelShownFlightsFrontDoor() {
        getUserPromptTracking().setPriceAlertBottomSheetShownFlightsFrontDoor(true);
    }

    public static void setPriceAlertModelShownFlightsRP() {
        getUserPromptTracking().setPriceAlertBottomSheetShownFlightsRP(true);
    }

    public static void setPriceAlertModelShownStaysFrontDoor() {
        getUserPromptTracking().setPriceAlertBottomSheetShownStaysFrontDoor(true);
    }

    public static void setPriceAlertModelShownStaysRP() {
        getUserPromptTracking().setPriceAlertBottomSheetShownStaysRP(true);
    }

    /**
     * Two writes are made: the shown flag and the current Instant, so the time of prompting is
     * stored alongside the flag.
     */
    public static void setSignInPromptShown() {
        getUserPromptTracking().setSignInPromptShown(true);
        getUserPromptTracking().setDatePromptedForSignIn(Instant.now());
    }

    public static void setUserHasInteractedWithFlexibleDates() {
        getUserPromptTracking().setUserHasInteractedWithFlexibleDates(true);
    }

    /**
     * The AnnouncementViewModel is fetched from the activity's ViewModelProvider before any
     * condition is tested, so it is created or reused even when the activity is not a
     * MainActivity.
     */
    public static boolean shouldShowFeatureAnnouncementPrompt(FragmentActivity activity) {
        AnnouncementViewModel rxFeatureAnnouncementsViewModel = new ViewModelProvider(activity).get(AnnouncementViewModel.class);
        // Suppresses the announcement on the very first launch, e.g. a count of 0 gives false
        // regardless of the view model.
        boolean isFirstLaunch = getUserPromptTracking().currentLaunchCount() == 0;
        return (activity instanceof MainActivity) && ((MainActivity) activity).isStartDestination() && !isFirstLaunch && rxFeatureAnnouncementsViewModel.isEnabled();
    }

    public static Single<Boolean> shouldShowLocaleMatchingDialog(boolean isRootLevelActivity) {
        // Returns false without reading GeoIp if isRootLevelActivity is false, if the dialog was already shown, or
        // if the locale override feature is on.
        if (!isRootLevelActivity || getUserPromptTracking().isLocaleMatchingDialogShown() || getAppConfig().Feature_Mobile_Locale_Override()) {
            return Single.just(false);
        }
        // fromCallable defers reading GeoIp until subscription; no scheduler is set here, so the
        // subscriber decides which thread does the read.
        return Single.fromCallable(() -> UserPrompts.getApplicationSettings().getGeoIp())
                .map((GeoIp geoIp) -> {
                    if (!geoIp.isLocaleMatchingUIPromptEnabled()) {
                        return Boolean.FALSE;
                    }
                    String countryCode = geoIp.getCountryCode();
                    // The comparison ignores case: "us" against "US" counts as a match and gives
                    // false, "DE" against "US" gives true; a null GeoIp country gives false, while
                    // a null server country makes equalsIgnoreCase return false and so gives true.
                    String serverCountryCode = UserPrompts.getServerMonitor().selectedServer().getCountryCode();
                    return Boolean.valueOf(countryCode != null && !countryCode.equalsIgnoreCase(serverCountryCode));
                });
    }

    public static boolean shouldShowLocationPermissionPrompt(FragmentActivity activity) {
        // Requires a MainActivity, the location permission feature being on and the prompt never
        // having been shown.
        return (activity instanceof MainActivity) && getAppConfig().Feature_Location_Permission() && !getUserPromptTracking().isLocationPermissionPromptShown();
    }

    public static boolean shouldShowPushAuthorizationPromptAfterAndroid13Upgrade() {
        // API level 33 is Android 13; the prompt applies only when push authorization was granted
        // earlier and the post-upgrade screen has not yet been presented.
        return Build.VERSION.SDK_INT >= 33 && getApplicationSettings().isPushAuthorizationGranted() && !getUserPromptTracking().isPushAuthorizationScreenPresentedAfterAndroid13Upgrade();
    }

    /**
     * Unlike the other synchronous checks, this returns a boxed Boolean.
     */
    public static Boolean shouldShowPushAuthorizationPromptFromSaveForLater(FragmentActivity fragmentActivity) {
        long timePromptedFromTimestampFromSaveForLater = getUserPromptTracking().getPushAuthorizationScreenPresentedFromSaveForLater();
        // toDays truncates, so 29.9 days since the last prompt counts as 29 and fails the 30-day
        // check; a stored timestamp of 0 makes the difference the whole epoch time, which passes.
        long daysFromLastPrompt = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - timePromptedFromTimestampFromSaveForLater);
        // All five conditions must hold: the general push screen was presented before, no
        // user-level notification permission, the no-personal-data flag is off, the activity does
        // not implement PushAuthorizationCallbacks, and at least 30 days have passed.
        return getUserPromptTracking().isPushAuthorizationScreenPresented() && !getNotificationsPermissionsDelegate().hasPermission(NotificationsPermissionsDelegate.PermissionLevel.USER) && !getAppConfig().Feature_Server_NoPersonalData() && !(fragmentActivity instanceof PushAuthorizationCallbacks) && daysFromLastPrompt >= 30;
    }

    public static Single<Boolean> shouldShowPushAuthorizationPromptFromTrips(boolean isRootLevelActivity, FragmentActivity activity) {
        if (!isRootLevelActivity) {
            return Single.just(false);
        }
        // The elapsed time is truncated to whole days, e.g. 23 hours since the last prompt gives 0
        // and fails the one-day minimum below.
        long timePrompTedFromTimestamp = getUserPromptTracking().getPushAuthorizationScreenPresentedTimestamp();
        long daysFromLastPrompt = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - timePrompTedFromTimestamp);
        // Adds a once-only guard for the trips entry point to the save-for-later conditions. When
        // none of these exclusions applies, the upcoming trips are streamed and any completes with
        // true at the first trip starting within five days of now, or false when the list is empty
        // or no trip qualifies.
        if (!getUserPromptTracking().isPushAuthorizationScreenPresented() || getUserPromptTracking().isPushAuthorizationScreenPresentedFromTrips() || getNotificationsPermissionsDelegate().hasPermission(NotificationsPermissionsDelegate.PermissionLevel.USER) || getAppConfig().Feature_Server_NoPersonalData() || (activity instanceof PushAuthorizationCallbacks) || daysFromLastPrompt < 1) {
            return Single.just(false);
        }
        // true when any upcoming trip starts within the next five days
        return getTripsSummariesController().getUpcomingTrips().flatMapObservable(Observable::fromIterable)
                .any((TripSummary summary) -> summary.getStartDateTime().isBefore(LocalDateTime.now().plusDays(5L)));
    }
}
