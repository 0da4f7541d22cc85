/*
 * Decides which screen the app opens on launch and shows an animated splash, holding that launch
 * behind a data-collection consent screen when one is required. onCreate sets up the logo and
 * calls performSplashWork. For an intent with a URI, performSplashWork first parses the link off
 * the main thread and may hand it to another app; every other path ends in
 * doRegularInitialisationSteps. That method zips preference and update initialization with trip
 * and flight lookups, and determineLaunchMode turns the result into a u0, which
 * LaunchModeSubscriber receives on the main scheduler. When consent is needed, the u0 waits in
 * pendingLaunchMode until the OK button runs doLaunch; otherwise doLaunch runs at once.
 */
package com.pelratra.android;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.e_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.p;

import c.b0.o;

import com.drarivel.mobile.R;
import com.pelratra.android.appbase.ui.component.q;
import com.pelratra.android.b1.c0;
import com.pelratra.android.c2.y;
import com.pelratra.android.common.b0.t;
import com.pelratra.android.common.view.spannable.WebViewLinkSpan;
import com.pelratra.android.core.c0.i_2;
import com.pelratra.android.core.c0.l.o1;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.core.d0.m1;
import com.pelratra.android.core.d0.v0;
import com.pelratra.android.core.util.ScreenOrientationHelper;
import com.pelratra.android.i1.b.f1;
import com.pelratra.android.preferences.InitPreferencesBackgroundJob;
import com.pelratra.android.preferences.c2;
import com.pelratra.android.preferences.e2;
import com.pelratra.android.serverproperties.DailyVersionCheckAlarm;
import com.pelratra.android.tracking.l.f_2;
import com.pelratra.android.trips.common.jobs.TripRefreshJob;
import com.pelratra.android.trips.common.service.TripsRefreshService;
import com.pelratra.android.trips.common.x;
import com.pelratra.android.trips.details.z5;
import com.pelratra.android.web.WebViewActivity;

import f.b.m.b.f0;
import f.b.m.b.g_2;
import f.b.m.b.w;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.r;

/**
 * Implements q by supplying addSubscription, so every subscription made here is collected in the
 * disposables field. All collaborators below are fetched once per instance, through j.b.f.a.a,
 * when the fields are initialized.
 */
public class Splash extends e_2 implements q {
    private static final String TAG = "Splash";
    private static final String KEY_INTENT_ORIGIN = "intent_origin";
    /**
     * Passed to k(...) on the prerequisite work in initializeApplicationPrereqs, which feeds the
     * launch-mode zip.
     */
    private static final long SPLASH_DURATIONS_MS = 700;
    private static final long LOGO_SCALE_DURATION_MS = 500;
    private static final long CONSENT_FADE_DURATION_MS = 200;
    /**
     * Delay before startAnimation when consent is required. With the 500 ms logo scale and the 200
     * ms fade, the agreement is fully shown about 750 + 500 + 200 = 1450 ms after the launch mode
     * arrives.
     */
    private static final long CONSENT_LOGO_SCREEN_TIME_MS = 750;

    /**
     * Only checkUpdateRequired throws this, and LaunchModeSubscriber.onError checks for it by type
     * to show the update dialog instead of launching.
     */
    private static class UpdateRequiredException extends RuntimeException {

        private UpdateRequiredException() {
        }
    }

    /**
     * Set only when consent is required. The OK button reads it later and throws
     * IllegalStateException if it is still null at that point.
     */
    private u0 pendingLaunchMode;
    /**
     * Becomes true only once setupDisclaimers has met its consent condition. startAnimation checks
     * it so the agreement text and OK listener are not wired a second time.
     */
    private boolean disclaimersSetup = false;

    private final d.c.a.e.a schedulersProvider = j.b.f.a.a(d.c.a.e.a.class);
    private final m0 buildConfigHelper = j.b.f.a.a(m0.class);
    private final h0 appDependencies = j.b.f.a.a(h0.class);
    private final com.pelratra.android.appbase.v.m0 launchModeTracker = j.b.f.a.a(com.pelratra.android.appbase.v.m0.class);
    private final i0 attributionManager = j.b.f.a.a(i0.class);
    private final o0 darkModeEventTracker = j.b.f.a.a(o0.class);
    private final f_2 trackingManager = j.b.f.a.a(f_2.class);
    private final com.pelratra.android.appbase.ui.e_2 feedbackMetricsServiceController = j.b.f.a.a(com.pelratra.android.appbase.ui.e_2.class);
    private final com.pelratra.android.core.a0.a applicationSettings = j.b.f.a.a(com.pelratra.android.core.a0.a.class);
    private final com.pelratra.android.core.c0.b_2 accountPreferencesStorage = j.b.f.a.a(com.pelratra.android.core.c0.b_2.class);
    private final o1 loginController = j.b.f.a.a(o1.class);
    private final t serversRepository = j.b.f.a.a(t.class);
    private final f.b.m.c.b_2 disposables = j.b.f.a.a(f.b.m.c.b_2.class);

    /**
     * Receives the single u0 produced by the zip in asynchronousInitializationSteps; onNext and
     * onError are where launching actually starts.
     */
    private class LaunchModeSubscriber extends f.b.m.h.e_2<u0> {

        @Override
        public void onNext(u0 launchMode) {
            // Trips are refreshed before the consent check, so the refresh starts even while the
            // launch itself waits for the OK button.
            startTripSFLPricesIfNeeded();

            Splash.this.onAppLaunchCrashlyticsLog("Launching " + launchMode.getClass().getSimpleName());
            doLaunchOrShowOtherScreens(launchMode);
        }

        @Override
        public void onError(Throwable throwable) {

            // The update dialog replaces any launch: no u0 is started and the splash stays open
            // underneath the dialog.
            if (throwable instanceof UpdateRequiredException) {
                onAppLaunchCrashlyticsLog("Showing update required dialog");
                com.pelratra.android.d2.d_2.show(getSupportFragmentManager());

            } else {
                // Report the error and fall back to the front door
                v0.crashlytics(throwable);

                // Any other failure from the zip still opens the app, using u0.g_2 with a null
                // origin, and still passes through the consent gate below.
                onAppLaunchCrashlyticsLog("Launching front door");
                doLaunchOrShowOtherScreens(new u0.g_2(Splash.this, null));
            }
        }

        @Override
        public void onComplete() {
            // NOOP
        }

        private void doLaunchOrShowOtherScreens(u0 launchMode) {
            // This is the same condition that setupDisclaimers checks, so whenever the launch is
            // parked here, the OK button that resumes it has been wired.
            if (applicationSettings.isDataCollectionDisabled() && applicationSettings.isDataCollectionPermissionRequired()) {
                pendingLaunchMode = launchMode;

                // The no-argument Handler binds to the current thread's looper. The subscriber
                // observes on schedulersProvider.main(), so the animation is posted there after
                // CONSENT_LOGO_SCREEN_TIME_MS.
                new Handler().postDelayed(Splash.this::startAnimation, CONSENT_LOGO_SCREEN_TIME_MS);

            } else {
                doLaunch(launchMode);
            }
        }

        private void startTripSFLPricesIfNeeded() {
            // All three conditions are needed: the device is online, a user is signed in, and
            // Feature_Trips is on. If any one fails, nothing is refreshed.
            if (com.pelratra.android.core.m.f_2.deviceIsOnline(Splash.this) && userIsLoggedIn() && com.pelratra.android.h1.d_2.get().Feature_Trips()) {
                onAppLaunchCrashlyticsLog("Refreshing trips and Prices");

                // The feature flag chooses between the job-based refresh and the service-based
                // one; both are tagged with APP_LAUNCH.
                if (com.pelratra.android.h1.d_2.get().Feature_Trip_Refresh_Jobs()) {
                    TripRefreshJob.refreshTripDetailsAndPrices(com.pelratra.android.i1.c.b_2.APP_LAUNCH);
                } else {
                    TripsRefreshService.refreshTripsAndPrices(KAYAK.getApp(), com.pelratra.android.i1.c.b_2.APP_LAUNCH);
                }
            }
        }
    }

    @Override
    public void addSubscription(f.b.m.c.d_2 d) {
        // Anything added here is released in onDestroy, which cuts off pending launch work if the
        // activity goes away early.
        disposables.b(d);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Launched from the launcher while the app's task already exists: just close this screen
        if (!isTaskRoot()
                && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
                && Intent.ACTION_MAIN.equals(getIntent().getAction())) {
            finish();
            return;
        }

        try {
            // Failing to lock the orientation is logged and reported, but startup continues.
            ScreenOrientationHelper.forcePortraitIfSmallScreen(this);
        } catch (IllegalStateException e) {
            onAppLaunchCrashlyticsLog("Could not force portrait mode");
            v0.crashlytics(e);
        }

        setContentView(R.layout.splash_screen);

        final ImageView logo = (ImageView) findViewById(R.id.logo);
        final int splashLogoResId = appDependencies.getBrandAssets().getSplashLogoResId();
        // The logo drawable comes from the brand assets rather than from the layout, so different
        // brands share this one screen.
        logo.setImageDrawable(androidx.core.content.a.f(getBaseContext(), splashLogoResId));

        // The QA build label is visible only when admin mode is enabled in the build config
        // helper.
        if (buildConfigHelper.isAdminModeEnabled()) {
            findViewById(R.id.qaBuildLabel).setVisibility(View.VISIBLE);
        }

        performSplashWork();
    }

    @Override
    protected void onDestroy() {
        // Subscriptions are released before super.onDestroy, so callbacks such as finish or the
        // launch do not run on a destroyed activity.
        disposables.e();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, not only on the first creation, so coming back to this screen is
        // tracked again.
        trackActivityView();
        launchModeTracker.trackPreLaunch();
    }

    private void performSplashWork() {
        // Action and data are joined by a space. For example, an intent with neither logs "null
        // null", because Java string concatenation turns each null into the text null.
        onAppLaunchCrashlyticsLog(getIntent().getAction() + " " + getIntent().getData());

        // Attribution is tracked only for ACTION_VIEW intents, and before any parsing of the link.
        doDeepLinkAttribution();

        Uri uri = getIntent().getData();

        // A null or empty URI skips link parsing entirely and goes straight to regular
        // initialization with no task stack and no final intent.
        if (uri != null && !uri.toString().isEmpty()) {
            addSubscription(
                    generateDeepLinkParsingIntents()
                            .J(schedulersProvider.main())
                            .U(pair -> {
                                p taskStackBuilder = pair.c();
                                String errorURL = pair.d();

                                // A task stack with zero entries and no impossible-URL report
                                // means this app has no screen for the link, so the link is sent
                                // to another app instead.
                                if (taskStackBuilder.s() == 0 &&
                                        errorURL == null) {
                                    redirectToExternalApplication();
                                } else {
                                    // A non-null errorURL means this package is not among the
                                    // handlers for the link. That is reported, but the launch
                                    // still continues with the URI and the task stack it got.
                                    if (errorURL != null) {
                                        v0.crashlyticsLogExtra("impossibleURL", errorURL);
                                        v0.crashlytics(new IllegalStateException("Attempt to launch the app with impossible URL"));
                                    }

                                    doRegularInitialisationSteps(uri, taskStackBuilder, null);
                                }
                            }, RxUtils.rx3LogExceptions()));
        } else {
            doRegularInitialisationSteps(null, null, null);
        }
    }

    private void redirectToExternalApplication() {

        // From Android R the system chooses a browser through a selector intent. Older versions
        // query the package manager themselves.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            redirectToExternalApplicationForAndroidR();
        } else {
            redirectToExternalApplicationForOlderDevices();
        }
    }

    private void redirectToExternalApplicationForAndroidR() {

        // On Android R and later, let the system pick a browser for the link
        Intent browserIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER);
        browserIntent.setData(getIntent().getData());
        browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // The browser intent is not started here. It travels through doRegularInitialisationSteps
        // to determineLaunchMode, which sets it on the chosen launch mode.
        doRegularInitialisationSteps(null, null, browserIntent);
    }

    private void redirectToExternalApplicationForOlderDevices() {

        // Only called after a non-empty URI was found, so getData is non-null throughout this
        // method.
        final Intent externalApplicationIntent = generateExternalIntent();
        final List<ResolveInfo> applicationsCapableOfOpeningWebLink = getPackageManager().queryIntentActivities(externalApplicationIntent, 0);

        final List<Intent> externalApplicationIntentsExcludingOurApp = new ArrayList<>();
        Intent default_intent = null;

        final String ourPackageName = getApplicationContext().getPackageName();

        // Each handler outside this package becomes an explicit intent. The first one found
        // becomes default_intent, and the rest go into the list.
        for (ResolveInfo info : applicationsCapableOfOpeningWebLink) {

            final String packageToOpenLinkWithThatWeveFound = info.activityInfo.packageName;

            // Build a custom link that will go straight to the app
            if (!ourPackageName.equals(packageToOpenLinkWithThatWeveFound)) {

                Intent intent = new Intent(Intent.ACTION_VIEW, getIntent().getData());
                intent.setPackage(packageToOpenLinkWithThatWeveFound);

                intent.setComponent(new ComponentName(packageToOpenLinkWithThatWeveFound, info.activityInfo.name));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);

                if (default_intent == null) {
                    default_intent = intent;
                } else {
                    externalApplicationIntentsExcludingOurApp.add(intent);
                }
            }
        }

        // For example, handlers [this app, A] give default A and an empty list, so A opens
        // directly. Handlers [this app, A, B] give default A and list [B], so a chooser is shown.
        // If only this app handles the link, the error page is used.
        if (default_intent != null && externalApplicationIntentsExcludingOurApp.isEmpty()) {
            // One other app handles this route, lets open it
            startActivity(default_intent);
            // This branch starts A and removes the task right away, without running
            // doRegularInitialisationSteps.
            finishAndRemoveTask();
        } else if (!externalApplicationIntentsExcludingOurApp.isEmpty()) {
            // There are other apps that can handle this
            final Intent chooser = Intent.createChooser(
                    default_intent, getString(R.string.DEEP_LINK_UNSUPPORTED_LINK_ERROR));

            // Exclude this app from the chooser on Android 7+
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                chooser.putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, new ComponentName[]{
                        new ComponentName(getApplicationContext(), Splash.class)
                });
            }

            // Offer the remaining apps as additional options
            final Intent[] optionIntents = new Intent[externalApplicationIntentsExcludingOurApp.size()];
            externalApplicationIntentsExcludingOurApp.toArray(optionIntents);
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, optionIntents);

            doRegularInitialisationSteps(null, null, chooser);
        } else {
            // No other app can handle this, open our error webpage
            Intent appUnsupportedIntent = WebViewActivity.getIntent(
                    getBaseContext(), getString(R.string.BRAND_NAME), getIntent().getData().toString(), true);
            doRegularInitialisationSteps(null, null, appUnsupportedIntent);
        }
    }

    private Intent generateExternalIntent() {
        // Used both to pick the external handler and, in checkImpossibleURL, to test whether this
        // package handles the link. Both lists therefore come from the same ACTION_VIEW plus
        // CATEGORY_BROWSABLE query.
        Intent externalApplicationIntent = new Intent(Intent.ACTION_VIEW, getIntent().getData());
        externalApplicationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        externalApplicationIntent.addCategory(Intent.CATEGORY_BROWSABLE);
        return externalApplicationIntent;
    }

    private void doRegularInitialisationSteps(Uri uri, p taskStackBuilder, Intent externalApplicationIntent) {
        // Resets a flag that is kept per app launch, so every launch starts with it false.
        com.pelratra.android.c2.w.setExcludingPromptWasShownInThisAppLaunch(false);

        DailyVersionCheckAlarm.setAlarm(getApplicationContext());

        // Runs on the main thread before the async work, so later lookups do not see stored
        // account data that has no signed-in user.
        clearCorruptedUserDataIfNeeded();

        // The zip is started first, and setupDisclaimers then wires the agreement synchronously.
        // The text is therefore in place before startAnimation, which runs at least 750 ms after
        // the zip finishes.
        asynchronousInitializationSteps(uri, taskStackBuilder, externalApplicationIntent);
        setupDisclaimers();

        trackDarkModeUsage();
    }

    private void clearCorruptedUserDataIfNeeded() {
        // Stored account data without a signed-in user is stale, so clear it
        if (!userIsLoggedIn() && accountPreferencesStorage.hasUserData()) {
            accountPreferencesStorage.clear();
        }
    }

    private void doDeepLinkAttribution() {
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            attributionManager.track(getIntent().getData(), this);
        }
    }

    private f0<r<p, String>> generateDeepLinkParsingIntents() {
        // Builds the deep-link intents from the URI and extras on the io scheduler. A successful
        // result is paired with a null error URL.
        return f.b.m.b.p.A(() -> com.pelratra.android.m1.x0.buildIntent(this, getIntent().getData(), getIntent().getExtras(), false)
        ).J(throwable -> {
            v0.crashlytics(throwable);
            // return an empty result so that the impossible URL check runs instead
            return f.b.m.b.p.r();
        }).D(taskStackBuilder -> new r<p, String>(taskStackBuilder, null))
                .S(checkImpossibleURL())
                .W(schedulersProvider.io());
    }

    /**
     * Produces a pair of p.p(this) and either null or the URI text, which performSplashWork checks
     * as errorURL.
     */
    private f0<r<p, String>> checkImpossibleURL() {
        return f0.F(() -> {
            String impossibleURL = null;

            final Intent ourIntent = getIntent();
            // Launches from a notification skip the handler query, so for them impossibleURL stays
            // null.
            if (!ourIntent.getBooleanExtra("com.pelratra.android.push.payload.GcmPayload.KEY_LAUNCHED_FROM_NOTIFICATION", false)) {
                final Intent externalApplicationIntent = generateExternalIntent();
                final List<ResolveInfo> applicationsCapableOfOpeningWebLink = getPackageManager().queryIntentActivities(externalApplicationIntent, 0);

                boolean isOurPackageInList = false;

                String ourPackageName = getApplicationContext().getPackageName();
                for (ResolveInfo info : applicationsCapableOfOpeningWebLink) {
                    final String packageToOpenLinkWithThatWeveFound = info.activityInfo.packageName;

                    if (ourPackageName.equals(packageToOpenLinkWithThatWeveFound)) {
                        isOurPackageInList = true;
                        break;
                    }
                }

                // Only the presence of this package among the handlers matters; how many other
                // apps handle the link does not.
                if (!isOurPackageInList) {
                    // None of our activities handles this link, so report it as impossible
                    impossibleURL = getIntent().getData().toString();
                }
            }

            return new r<p, String>(p.p(this), impossibleURL);
        });
    }

    private f0<Boolean> initializeApplicationPrereqs(Uri uri) {
        // Initializes preferences with the URI. When online, it runs checkUpdateRequired, whose
        // exception fails this source and so fails the whole zip.
        return g_2.w(() -> {
            InitPreferencesBackgroundJob.initPreferences(uri);
            if (com.pelratra.android.core.m.f_2.deviceIsOnline(this)) {
                checkUpdateRequired();
            }
        }).k(SPLASH_DURATIONS_MS, TimeUnit.MILLISECONDS).P(true);
    }

    private void asynchronousInitializationSteps(final Uri uri, final p taskStackBuilder, final Intent finalIntent) {
        final f1 flightsRepository = f1.newInstance(getBaseContext());
        final z5 tripsRepository = z5.newInstance(getBaseContext());
        w<Boolean> initializeApplicationObservable =
                initializeApplicationPrereqs(uri)
                        .W(schedulersProvider.io())
                        .c0();

        // Combine the initialization with the trip and flight lookups that decide the launch mode
        final boolean showingAllTrips = x.isShowingAllTrips(this, getUserEmail());
        // The zip waits for all four sources. The combiner ignores the init result and the
        // tracked-flight value, and uses only the two trip ids together with the task stack and
        // the final intent.
        addSubscription(w.zip(
                initializeApplicationObservable,
                // Active trips with at least one booked event
                tripsRepository
                        .findActiveTripsWithAtLeastOneBookedEvent()
                        .I(trips -> tripsRepository.extractTripDetailId(trips, showingAllTrips))
                        .c0()
                        .subscribeOn(schedulersProvider.io()),
                // Used if we need to direct a user to an event specific screen (flight tracker, etc)
                tripsRepository
                        .findTripsWithEventsWithinTimeFrame()
                        .I(trips -> tripsRepository.extractTripDetailId(trips, showingAllTrips))
                        .c0()
                        .subscribeOn(schedulersProvider.io()),
                // get flights that are manually tracked and happening within the day
                flightsRepository.findManuallyTrackedFlightWithDepartureWithinADay()
                        .subscribeOn(schedulersProvider.io()),
                (rx, tripId, eventTripId, trackId) ->
                        determineLaunchMode(tripId, eventTripId, taskStackBuilder, finalIntent))
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribeWith(new LaunchModeSubscriber()));
    }

    /**
     * Returns an empty string, never null, when the user is signed out, when getCurrentUser gives
     * null, or when the stored email is null.
     */
    private String getUserEmail() {
        final i_2 user = loginController.getCurrentUser();
        String userEmail = "";
        if (userIsLoggedIn() && user != null) {
            userEmail = StringUtils.emptyIfNull(user.getEmail());
        }
        return userEmail;
    }

    private boolean userIsLoggedIn() {
        return loginController.isUserSignedIn();
    }

    /**
     * The checks run in order and the first match wins. For example, FLIGHT_TRACKER while
     * Feature_Server_NoPersonalData is on makes showTrips false, so that branch is skipped.
     * Without a deep-link stack, the result is then u0.g_2.
     */
    private u0 determineLaunchMode(String tripId, String eventTripDetailId, p taskStackBuilder, Intent finalIntent) {
        final String action = getIntent().getAction();
        final Bundle extras = getIntent().getExtras();
        // A missing extras bundle gives a null origin, which is then passed to every launch mode.
        final String origin = extras == null ? null : extras.getString(KEY_INTENT_ORIGIN);

        final boolean showTrips = com.pelratra.android.h1.d_2.get().Feature_Trips() && !com.pelratra.android.h1.d_2.get().Feature_Server_NoPersonalData();

        u0 launchMode;
        if (Intent.ACTION_SEARCH.equals(action)) {
            launchMode = new u0.g_2(this, origin);
        } else if ("com.pelratra.android.intent.action.FLIGHT_TRACKER".equals(action) && showTrips) {
            launchMode = new u0.d_2(this, origin);
        } else if ("com.pelratra.android.intent.action.PRICE_ALERT".equals(action)) {
            launchMode = new u0.f_2(this, origin);
        } else if ("com.pelratra.android.intent.action.ACTION_KAYAK_HOTELS_CHAT".equals(action) && extras != null && extras.containsKey("KayakHotelsChatActivity.EXTRA_TRIP_EVENT_ID")) {
            final String tripEventId = extras.getString("KayakHotelsChatActivity.EXTRA_TRIP_EVENT_ID");
            launchMode = new u0.e_2(this, origin, tripEventId);
        } else if ("com.pelratra.android.intent.action.TRIPS".equals(action) && showTrips) {
            launchMode = determineTripsSearchLaunchMode(tripId, origin, eventTripDetailId);
            // For the TRIPS action, the general fallback u0.g_2 is replaced by u0.i_2, so this
            // action never produces u0.g_2.
            if (launchMode instanceof u0.g_2) {
                launchMode = new u0.i_2(this, origin);
            }
        } else if (taskStackBuilder != null && taskStackBuilder.s() != 0) {
            launchMode = new u0.b_2(this, origin, taskStackBuilder);
        } else if (!showTrips) {
            launchMode = new u0.g_2(this, origin);
        } else {
            launchMode = determineTripsSearchLaunchMode(tripId, origin, eventTripDetailId);
        }

        // Every launch mode gets the final intent, which may be null. That intent is the redirect,
        // chooser or error page built earlier.
        launchMode.setExceptionHandlingIntent(finalIntent);
        return launchMode;
    }

    private u0 determineTripsSearchLaunchMode(String tripId, String origin, String eventTripDetailId) {
        boolean hasEventTripDetailId = !TextUtils.isEmpty(eventTripDetailId);
        boolean hasTripId = !TextUtils.isEmpty(tripId);

        // Empty and null ids count alike through TextUtils.isEmpty. For example, tripId "t1" with
        // an empty event id gives singleTripId and u0.h_2. With both present the result is u0.i_2,
        // with only the event id it is u0.c_2 carrying that id, and with neither it is u0.g_2.
        boolean singleTripIdAndEvent = hasTripId && hasEventTripDetailId;
        boolean onlyEventTripDetailId = !hasTripId && hasEventTripDetailId;
        boolean singleTripId = hasTripId && !hasEventTripDetailId;

        // If there is only one upcoming trip, launch directly to it
        // otherwise, launch at the trips list
        if (singleTripId) {
            return new u0.h_2(this, origin, tripId);
        } else if (singleTripIdAndEvent) {
            return new u0.i_2(this, origin);
        } else if (onlyEventTripDetailId) {
            return new u0.c_2(this, origin, eventTripDetailId);
        } else {
            return new u0.g_2(this, origin);
        }
    }

    private void checkUpdateRequired() {
        // Check to see if a new release has been made and the app must be forcibly updated
        if (y.isReleaseBranch() && com.pelratra.android.d2.a.getInstance(this).isMyVersionOlderThanMinimum()) {
            throw new UpdateRequiredException();
        }
    }

    /**
     * launchMode.a runs on the io scheduler. finish is given as the success callback on the main
     * scheduler, and rx3LogExceptions as the error callback.
     */
    private void doLaunch(u0 launchMode) {
        addSubscription(
                g_2.w(launchMode::a)
                        .H(schedulersProvider.io())
                        .y(schedulersProvider.main())
                        .F(Splash.this::finish, RxUtils.rx3LogExceptions())
        );
    }

    private void setupDisclaimers() {
        // Both conditions must hold: data collection is currently disabled, and permission is
        // required. Otherwise no agreement is set up.
        if (applicationSettings.isDataCollectionDisabled() && applicationSettings.isDataCollectionPermissionRequired()) {
            final TextView termsAndConditions = (TextView) findViewById(R.id.consentAgreement);

            final c2 legalConfig = serversRepository.getSelectedServer().getLegalConfig();
            // A resource boolean decides whether both the terms link and the privacy link are
            // underlined.
            final boolean useUnderlines = getResources().getBoolean(R.bool.show_splash_tandc_underlines);
            termsAndConditions.setText(
                    m1.makeDoubleSpanTextClickable(this,
                            getString(R.string.APPUSE_TERMS_TEXT_SENTENCE_CASE_V2),
                            new WebViewLinkSpan(
                                    legalConfig.getTermsOfUseUrl(),
                                    useUnderlines
                            ),
                            new WebViewLinkSpan(
                                    legalConfig.getPrivacyPolicyUrl(),
                                    useUnderlines
                            ),
                            R.style.SplashTermsAndConditions
                    )
            );

            // LinkMovementMethod is needed for taps on the link spans to reach them.
            termsAndConditions.setMovementMethod(LinkMovementMethod.getInstance());

            final View okButton = findViewById(R.id.okButton);
            okButton.setOnClickListener((view) -> {
                // The button is disabled on the first tap, so repeated taps cannot start the
                // launch twice.
                okButton.setEnabled(false);

                if (pendingLaunchMode == null) {
                    throw new IllegalStateException("No LaunchMode was set");
                } else {
                    // The dismissal is stored and data collection is enabled before the launch, so
                    // the launched screens already run with collection on.
                    e2.getInstance().setAppUsageDisclaimerDismissed();

                    KAYAK.getApp().enableDataCollectionPostApplicationOnCreate();

                    doLaunch(pendingLaunchMode);
                }
            });

            disclaimersSetup = true;
        }
    }

    private void startAnimation() {
        final View explanation = findViewById(R.id.explanation);
        // The explanation view may be absent from the layout, so it is null-checked before being
        // hidden.
        if (explanation != null) {
            explanation.setVisibility(View.GONE);
        }

        // Normally already done in doRegularInitialisationSteps. This call covers the case where
        // setup has not yet happened.
        if (!disclaimersSetup) {
            setupDisclaimers();
        }

        final ConstraintLayout rootConstraintLayout = (ConstraintLayout) findViewById(R.id.rootConstraintLayout);
        final androidx.constraintlayout.widget.d_2 transitionToLogoSmallConstraints = new androidx.constraintlayout.widget.d_2();
        // Loads the small-logo constraint set from its own layout. Applying it at the end, after
        // the transition is registered, is what animates the change.
        transitionToLogoSmallConstraints.e(this, R.layout.splash_screen_logo_small);

        final o changeBoundsTransition = new c.b0.c_2();
        changeBoundsTransition.setInterpolator(new DecelerateInterpolator());
        changeBoundsTransition.setDuration(LOGO_SCALE_DURATION_MS);
        // The consent stage waits for this end callback, so the fade starts only after the 500 ms
        // logo scale has finished.
        changeBoundsTransition.addListener(new c.b0.p() {
            @Override
            public void onTransitionEnd(o transition) {
                final androidx.constraintlayout.widget.d_2 consentAgreementConstraints = new androidx.constraintlayout.widget.d_2();
                consentAgreementConstraints.e(Splash.this, R.layout.splash_screen_consent);

                // fade in
                final o fadeInTransition = new c.b0.e_2(1);
                fadeInTransition.setInterpolator(new DecelerateInterpolator());
                fadeInTransition.setDuration(CONSENT_FADE_DURATION_MS);

                // The consent constraints are applied after the fade transition is registered on
                // the root, so the agreement fades in over CONSENT_FADE_DURATION_MS.
                c.b0.q.b(rootConstraintLayout);
                c.b0.q.a(rootConstraintLayout, fadeInTransition);

                consentAgreementConstraints.c(rootConstraintLayout);

                // The extra disclaimer is shown only when applicationSettings reports China, and
                // only after the consent layout has been applied.
                if (applicationSettings.isChina()) {
                    TextView chinaDisclaimer = (TextView) findViewById(R.id.chinaDisclaimer);
                    chinaDisclaimer.setVisibility(View.VISIBLE);
                }
            }
        });
        c.b0.q.a(rootConstraintLayout, changeBoundsTransition);

        transitionToLogoSmallConstraints.c(rootConstraintLayout);
    }

    private void trackActivityView() {
        String activityName = getClass().getSimpleName();

        // The event and the log both use the runtime simple class name, so a subclass would be
        // reported under its own name.
        trackingManager.trackEvent(com.pelratra.android.tracking.l.d_2.create(this, activityName));
        v0.crashlyticsLogExtra("Activity", activityName);

        // Tie screen accesses to our metrics
        addSubscription(feedbackMetricsServiceController.addActivityAccessToMetrics(activityName, c0.SPLASH));
    }

    private void trackDarkModeUsage() {
        // Each launch that reaches regular initialization records exactly one of the two events.
        if (applicationSettings.isDarkMode(this)) {
            darkModeEventTracker.trackDarkModeLaunch();
        } else {
            darkModeEventTracker.trackLightModeLaunch();
        }
    }

    /**
     * Every launch-step message is logged under the same TAG key, so the launch sequence can be
     * read in order.
     */
    private void onAppLaunchCrashlyticsLog(String message) {
        v0.crashlyticsLogExtra(TAG, message);
    }
}
