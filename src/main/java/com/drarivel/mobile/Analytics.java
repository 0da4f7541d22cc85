/*
 * Sends the app's analytics to two SDKs. Every screen and event call is tagged in Localytics when
 * Configuration.LocalyticsEnabled() is true. Every event call and BeginSession also go to the
 * MobileAppTracker singleton whenever getInstance() returns one. Initialise and then Setup must
 * run before the session and logging calls, because AnalyticsTune keeps its context from
 * Initialise and creates the tracker only in Setup. Three static fields remember the last screen
 * and the last event sent, so an immediate repeat is dropped; these fields are read and written
 * without locking. Each public method catches any Exception and only logs it, so no analytics
 * failure reaches the caller.
 */
package com.drarivel.mobile;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.localytics.android.Localytics;
import com.mobileapptracker.MATEvent;
import com.mobileapptracker.MobileAppTracker;

import java.sql.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import roboguice.activity.RoboFragmentActivity;

public final class Analytics {
    /**
     * Private constructor to prevent instantiation
     */
    private Analytics() {
    }

    /**
     * Prevent duplicate screen and event submission
     */
    private static String lastScreenName;
    /**
     * Name of the last event that was not dropped as a duplicate. It is null until the first event
     * and is compared ignoring case.
     */
    private static String lastEventName;
    /**
     * Attributes of that event as flattened by aggregateAttributes, or null when it was logged
     * without attributes. They are compared ignoring case, together with lastEventName.
     */
    private static String lastEventAttributes;

    /**
     * Both initialisers share one try. If the Localytics one throws, AnalyticsTune.Initialise
     * never runs, and the context that AnalyticsTune.Setup later passes to MobileAppTracker.init
     * stays null.
     */
    public static void Initialise(Application application) {
        try {
            AnalyticsLocalytics.Initialise(application);
            AnalyticsTune.Initialise(application);
        } catch (Exception exception) {
            Log.e("com.drarivel.mobile", exception.toString());
        }
    }

    /**
     * Call this after Initialise. As there, an exception from the Localytics setup skips
     * AnalyticsTune.Setup, so the tracker is not initialised by this call.
     */
    public static void Setup(Activity activity) {
        try {
            AnalyticsLocalytics.Setup();
            AnalyticsTune.Setup(activity);
        } catch (Exception exception) {
            Log.e("com.drarivel.mobile", exception.toString());
        }
    }

    /**
     * The Localytics steps run only when Localytics is enabled, but measureSession runs either
     * way. Because both share one try, an exception in the Localytics steps also skips the
     * MobileAppTracker session.
     */
    public static void BeginSession(final RoboFragmentActivity activity) {
        try {
            if (Configuration.LocalyticsEnabled()) {
                Localytics.openSession();
                Localytics.upload();
                // Localytics uses this activity to display in-app messages; EndSession clears it
                // again.
                Localytics.setInAppMessageDisplayActivity(activity);
                Localytics.handleTestMode(activity.getIntent());
            }

            final MobileAppTracker mobileAppTracker = MobileAppTracker.getInstance();
            if (mobileAppTracker != null) {
                mobileAppTracker.measureSession();
            }
        } catch (Exception exception) {
            Log.e("com.drarivel.mobile", exception.toString());
        }
    }

    /**
     * Reverses the Localytics part of BeginSession: the in-app message is dismissed and the
     * display activity cleared before the session is closed, and only then does upload send the
     * closed session. Nothing is sent to MobileAppTracker here.
     */
    public static void EndSession() {
        try {
            if (Configuration.LocalyticsEnabled()) {
                Localytics.dismissCurrentInAppMessage();
                Localytics.clearInAppMessageDisplayActivity();
                Localytics.closeSession();
                Localytics.upload();
            }
        } catch (Exception exception) {
            Log.e("com.drarivel.mobile", exception.toString());
        }
    }

    /**
     * Sends the customer id and the locale to Localytics at most once each, using the Settings
     * flags to remember what has gone out. The work runs on a new thread, and no thread is started
     * when Localytics is disabled or both flags are already set.
     */
    public static void SendData() {
        try {
            if (Configuration.LocalyticsEnabled()) {
                if (!Settings.hasSentCustomerId() || !Settings.hasSentLocale()) {
                    // The surrounding try only covers creating and starting the thread; exceptions
                    // thrown inside run() are not caught by it.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Each flag is checked again on the thread. While
                            // Cookies.getVisitorId() returns null, the customer-id flag stays
                            // unset, so a later SendData call tries again.
                            if (!Settings.hasSentCustomerId()) {
                                String customerId = Cookies.getVisitorId();
                                if (customerId != null) {
                                    Localytics.setCustomerId(customerId);
                                    Settings.setSentCustomerId();
                                }
                            }
                            // Locale.toString gives a form such as en_GB. It is sent once and the
                            // flag is then set regardless of the result.
                            if (!Settings.hasSentLocale()) {
                                String locale = Locale.getDefault().toString();
                                Localytics.setProfileAttribute("Locale", locale);
                                Settings.setSentLocale();
                            }
                        }
                    }).start();
                }
            }
        } catch (Exception exception) {
            Log.e("com.drarivel.mobile", exception.toString());
        }
    }

    /**
     * Returns true when the name equals the last accepted screen name, ignoring case; otherwise it
     * records the name and returns false. Because lastScreenName starts as null, the first screen
     * is never a duplicate. Home, Map, Home sends all three, while Home followed by home sends
     * one. A null name throws NullPointerException, which the callers catch and log.
     */
    private static boolean checkIsDuplicateScreen(final String parameterScreenName) {
        if (parameterScreenName.equalsIgnoreCase(lastScreenName)) {
            return true;
        } else {
            lastScreenName = parameterScreenName;
            return false;
        }
    }

    /**
     * An event counts as a repeat when its name matches the last accepted one ignoring case and
     * its flattened attributes are either null or equal to the last ones ignoring case. Only
     * events that are not repeats update the state. Two Search calls that differ only in Rooms
     * both return false, and sending the second again returns true. An attribute-less event that
     * follows the same name with attributes also counts as a repeat.
     */
    private static boolean checkIsDuplicateEvent(final String parameterEventName, final Map<String, String> parameterEventAttributes) {
        final String tempEventAttributes = aggregateAttributes(parameterEventAttributes);
        boolean eventFound = false;
        if (parameterEventName.equalsIgnoreCase(lastEventName)) {
            if (tempEventAttributes == null || tempEventAttributes.equalsIgnoreCase(lastEventAttributes)) {
                eventFound = true;
            }
        }
        if (!eventFound) {
            lastEventName = parameterEventName;
            lastEventAttributes = tempEventAttributes;
        }
        return eventFound;
    }

    private static boolean checkIsDuplicateEvent(final String parameterEventName) {
        return checkIsDuplicateEvent(parameterEventName, null);
    }

    /**
     * Flattens the map into key:value| pairs in iteration order; for example, a map holding only
     * Label=a becomes Label:a|. A null map gives null, an empty map gives an empty string, and a
     * null value appears as the text null through String.format. Each caller fills a new HashMap
     * with the same keys in the same order, so equal values yield equal strings and the duplicate
     * check can compare them.
     */
    private static String aggregateAttributes(final Map<String, String> parameterEventAttributes) {
        String result = null;
        if (parameterEventAttributes != null) {
            result = "";
            for (String key : parameterEventAttributes.keySet()) {
                String value = parameterEventAttributes.get(key);
                result = result.concat(String.format("%s:%s|",key, value));
            }
        }
        return result;
    }

    // SCREENS
    public static void LogScreenHome() {
        try {
            // The duplicate check runs before the Localytics flag is tested, so lastScreenName
            // changes even when nothing is sent. Screen calls go only to Localytics and never to
            // MobileAppTracker.
            if (!checkIsDuplicateScreen("Home")) {
                if (Configuration.LocalyticsEnabled()) {
                    Localytics.tagScreen("Home");
                }
            }
        } catch (Exception exception) {
            Log.e("com.drarivel.mobile", exception.toString());
        }
    }

    public static void LogScreenSearchResults() {
        try {
            // Screens and events keep separate last values, so LogScreenSearchResults and
            // LogEventSearchResults never suppress each other.
            if (!checkIsDuplicateScreen("SearchResults")) {
                if (Configuration.LocalyticsEnabled()) {
                    Localytics.tagScreen("SearchResults");
                }
            }
        } catch (Exception exception) {
            Log.e("com.drarivel.mobile", exception.toString());
        }
    }

    public static void LogScreenHotelDetails() {
        try {
            if (!checkIsDuplicateScreen("HotelDetails")) {
                if (Configuration.LocalyticsEnabled()) {
                    Localytics.tagScreen("HotelDetails");
                }
            }
        } catch (Exception exception) {
            Log.e("com.drarivel.mobile", exception.toString());
        }
    }

    public static void LogScreenProviderRedirect() {
        try {
            // Same pattern as the other screen methods: only a ProviderRedirect screen logged
            // directly after another is dropped.
            if (!checkIsDuplicateScreen("ProviderRedirect")) {
                if (Configuration.LocalyticsEnabled()) {
                    Localytics.tagScreen("ProviderRedirect");
                }
            }
        } catch (Exception exception) {
            Log.e("com.drarivel.mobile", exception.toString());
        }
    }

    public static void LogScreenCountries() {
        try {
            if (!checkIsDuplicateScreen("Countries")) {
                if (Configuration.LocalyticsEnabled()) {
                    Localytics.tagScreen("Countries");
                }
            }
        } catch (Exception exception) {
            Log.e("com.drarivel.mobile", exception.toString());
        }
    }

    public static void LogScreenMap() {
        try {
            // Home, Map, Home as screens tags all three, because only the previous screen name is
            // kept.
            if (!checkIsDuplicateScreen("Map")) {
                if (Configuration.LocalyticsEnabled()) {
                    Localytics.tagScreen("Map");
                }
            }
        } catch (Exception exception) {
            Log.e("com.drarivel.mobile", exception.toString());
        }
    }

    // EVENTS
    public static void logEventSearch(final String parameterSearchType,
                                      final String parameterDestinationType,
                                      final String parameterDestination,
                                      final String parameterQuery,
                                      final String parameterRadius,
                                      final String parameterCheckIn,
                                      final String parameterCheckOut,
                                      final String parameterRooms) {
        try {
            // All eight values go to Localytics, including Radius, which the MobileAppTracker
            // event below leaves out.
            final Map<String, String> parameterEventAttributes = new HashMap<String, String>();
            parameterEventAttributes.put("SearchType", parameterSearchType);
            parameterEventAttributes.put("DestinationType", parameterDestinationType);
            parameterEventAttributes.put("Destination", parameterDestination);
            parameterEventAttributes.put("Query", parameterQuery);
            parameterEventAttributes.put("Radius", parameterRadius);
            parameterEventAttributes.put("CheckIn", parameterCheckIn);
            parameterEventAttributes.put("CheckOut", parameterCheckOut);
            parameterEventAttributes.put("Rooms", parameterRooms);

            // The duplicate state is recorded here, before either SDK call. If a later step
            // throws, the event is still remembered, and an identical call straight after is
            // dropped.
            if (!checkIsDuplicateEvent("Search", parameterEventAttributes)) {
                if (Configuration.LocalyticsEnabled()) {
                    Localytics.tagEvent("Search", parameterEventAttributes);
                }

                final MobileAppTracker mobileAppTracker = MobileAppTracker.getInstance();
                if (mobileAppTracker != null) {
                    // Date.valueOf accepts only the yyyy-[m]m-[d]d form. Any other check-in or
                    // check-out text, or null, throws IllegalArgumentException. The catch then
                    // drops only the MobileAppTracker event, after Localytics has already been
                    // tagged.
                    mobileAppTracker.measureEvent(new MATEvent("Search")
                            .withAttribute1(parameterDestinationType)
                            .withAttribute2(parameterDestination)
                            .withAttribute3(parameterQuery)
                            .withAttribute4(parameterRooms)
                            .withAttribute5(parameterSearchType)
                            .withDate1(Date.valueOf(parameterCheckIn))
                            .withDate2(Date.valueOf(parameterCheckOut)));
                }
            }
        } catch (Exception exception) {
            Log.e("com.drarivel.mobile", exception.toString());
        }
    }

    public static void LogEventHotelDetails(final String parameterHotelFileName,
                                            final String parameterDestinationType,
                                            final String parameterDestination,
                                            final String parameterQuery,
                                            final String parameterRadius,
                                            final String parameterCheckIn,
                                            final String parameterCheckOut,
                                            final String parameterRooms) {
        try {
            final Map<String, String> parameterEventAttributes = new HashMap<String, String>();
            parameterEventAttributes.put("HotelFileName", parameterHotelFileName);
            parameterEventAttributes.put("DestinationType", parameterDestinationType);
            parameterEventAttributes.put("Destination", parameterDestination);
            parameterEventAttributes.put("Query", parameterQuery);
            parameterEventAttributes.put("Radius", parameterRadius);
            parameterEventAttributes.put("CheckIn", parameterCheckIn);
            parameterEventAttributes.put("CheckOut", parameterCheckOut);
            parameterEventAttributes.put("Rooms", parameterRooms);

            // A HotelDetails event is dropped only when it directly follows another HotelDetails
            // event with the same attributes. The screen of the same name is tracked separately.
            if (!checkIsDuplicateEvent("HotelDetails", parameterEventAttributes)) {
                if (Configuration.LocalyticsEnabled()) {
                    Localytics.tagEvent("HotelDetails", parameterEventAttributes);
                }

                final MobileAppTracker mobileAppTracker = MobileAppTracker.getInstance();
                if (mobileAppTracker != null) {
                    // Attribute slots 1 to 4 match the Search event; slot 5 carries the hotel file
                    // name instead of the search type. The same date parsing rule applies to the
                    // check-in and check-out values.
                    mobileAppTracker.measureEvent(new MATEvent("HotelDetails")
                            .withAttribute1(parameterDestinationType)
                            .withAttribute2(parameterDestination)
                            .withAttribute3(parameterQuery)
                            .withAttribute4(parameterRooms)
                            .withAttribute5(parameterHotelFileName)
                            .withDate1(Date.valueOf(parameterCheckIn))
                            .withDate2(Date.valueOf(parameterCheckOut)));
                }
            }
        } catch (Exception exception) {
            Log.e("com.drarivel.mobile", exception.toString());
        }
    }

    /**
     * The lead value is passed to both SDKs as plain attribute text and is never parsed into a
     * number.
     */
    public static void LogEventLead(final String hotelFileName, final String leadValueStr) {
        try {
            final Map<String, String> parameterEventAttributes = new HashMap<String, String>();
            parameterEventAttributes.put("HotelFileName", hotelFileName);
            parameterEventAttributes.put("LeadValue", leadValueStr);

            if (!checkIsDuplicateEvent("Lead", parameterEventAttributes)) {
                if (Configuration.LocalyticsEnabled()) {
                    Localytics.tagEvent("Lead", parameterEventAttributes);
                }
                final MobileAppTracker mobileAppTracker = MobileAppTracker.getInstance();
                if (mobileAppTracker != null) {
                    mobileAppTracker.measureEvent(new MATEvent("Lead")
                            .withAttribute1(hotelFileName)
                            .withAttribute2(leadValueStr));
                }
            }
        } catch (Exception exception) {
            Log.e("com.drarivel.mobile", exception.toString());
        }
    }

    public static void LogEventInstallDeeplink(final String parameterInstallDeeplinkSource,
                                               final String parameterLabel,
                                               final String parameterAffiliateId,
                                               final String path) {
        try {
            final Map<String, String> parameterEventAttributes = new HashMap<String, String>();
            parameterEventAttributes.put("InstallDeeplinkSource", parameterInstallDeeplinkSource);
            parameterEventAttributes.put("Label", parameterLabel);
            parameterEventAttributes.put("AffiliateId", parameterAffiliateId);
            parameterEventAttributes.put("Path", path);

            // InstallDeeplink, PushNotification and Deeplink carry the same label, affiliate and
            // path fields under different names. Because the name is compared first, a
            // PushNotification followed by a Deeplink with equal values sends both.
            if (!checkIsDuplicateEvent("InstallDeeplink", parameterEventAttributes)) {
                if (Configuration.LocalyticsEnabled()) {
                    Localytics.tagEvent("InstallDeeplink", parameterEventAttributes);
                }
                final MobileAppTracker mobileAppTracker = MobileAppTracker.getInstance();
                if (mobileAppTracker != null) {
                    // The source goes in slot 4 here, after label, affiliate id and path; the
                    // other two deeplink-style events stop at slot 3.
                    mobileAppTracker.measureEvent(new MATEvent("InstallDeeplink")
                            .withAttribute1(parameterLabel)
                            .withAttribute2(parameterAffiliateId)
                            .withAttribute3(path)
                            .withAttribute4(parameterInstallDeeplinkSource));
                }
            }
        } catch (Exception exception) {
            Log.e("com.drarivel.mobile", exception.toString());
        }
    }

    public static void LogEventPushNotification(final String parameterLabel,
                                                final String parameterAffiliateId,
                                                final String path) {
        try {
            final Map<String, String> parameterEventAttributes = new HashMap<String, String>();
            parameterEventAttributes.put("Label", parameterLabel);
            parameterEventAttributes.put("AffiliateId", parameterAffiliateId);
            parameterEventAttributes.put("Path", path);

            if (!checkIsDuplicateEvent("PushNotification", parameterEventAttributes)) {
                if (Configuration.LocalyticsEnabled()) {
                    Localytics.tagEvent("PushNotification", parameterEventAttributes);
                }
                final MobileAppTracker mobileAppTracker = MobileAppTracker.getInstance();
                if (mobileAppTracker != null) {
                    mobileAppTracker.measureEvent(new MATEvent("PushNotification")
                            .withAttribute1(parameterLabel)
                            .withAttribute2(parameterAffiliateId)
                            .withAttribute3(path));
                }
            }
        } catch (Exception exception) {
            Log.e("com.drarivel.mobile", exception.toString());
        }
    }

    public static void LogEventDeeplink(final String parameterLabel,
                                        final String parameterAffiliateId,
                                        final String path) {
        try {
            final Map<String, String> parameterEventAttributes = new HashMap<String, String>();
            parameterEventAttributes.put("Label", parameterLabel);
            parameterEventAttributes.put("AffiliateId", parameterAffiliateId);
            parameterEventAttributes.put("Path", path);

            if (!checkIsDuplicateEvent("Deeplink", parameterEventAttributes)) {
                if (Configuration.LocalyticsEnabled()) {
                    Localytics.tagEvent("Deeplink", parameterEventAttributes);
                }
                final MobileAppTracker mobileAppTracker = MobileAppTracker.getInstance();
                if (mobileAppTracker != null) {
                    mobileAppTracker.measureEvent(new MATEvent("Deeplink")
                            .withAttribute1(parameterLabel)
                            .withAttribute2(parameterAffiliateId)
                            .withAttribute3(path));
                }
            }
        } catch (Exception exception) {
            Log.e("com.drarivel.mobile", exception.toString());
        }
    }

    public static void LogEventViewedPlace(final String placeFileName) {
        try {
            final Map<String, String> parameterEventAttributes = new HashMap<String, String>();
            parameterEventAttributes.put("PlaceFileName", placeFileName);

            // The last-event state is shared by all event kinds, so ViewedPlace a, ViewedHotel b,
            // ViewedPlace a sends all three; only an immediate repeat is dropped.
            if (!checkIsDuplicateEvent("ViewedPlace", parameterEventAttributes)) {
                if (Configuration.LocalyticsEnabled()) {
                    Localytics.tagEvent("ViewedPlace", parameterEventAttributes);
                }
                final MobileAppTracker mobileAppTracker = MobileAppTracker.getInstance();
                if (mobileAppTracker != null) {
                    mobileAppTracker.measureEvent(new MATEvent("ViewedPlace")
                            .withAttribute1(placeFileName));
                }
            }
        } catch (Exception exception) {
            Log.e("com.drarivel.mobile", exception.toString());
        }
    }

    public static void LogEventViewedHotel(final String hotelFileName) {
        try {
            final Map<String, String> parameterEventAttributes = new HashMap<String, String>();
            parameterEventAttributes.put("HotelFileName", hotelFileName);

            if (!checkIsDuplicateEvent("ViewedHotel", parameterEventAttributes)) {
                if (Configuration.LocalyticsEnabled()) {
                    Localytics.tagEvent("ViewedHotel", parameterEventAttributes);
                }
                final MobileAppTracker mobileAppTracker = MobileAppTracker.getInstance();
                if (mobileAppTracker != null) {
                    mobileAppTracker.measureEvent(new MATEvent("ViewedHotel")
                            .withAttribute1(hotelFileName));
                }
            }
        } catch (Exception exception) {
            Log.e("com.drarivel.mobile", exception.toString());
        }
    }

    public static void LogEventRegister() {
        try {
            // Uses the attribute-less check, so any Register directly after another Register is
            // dropped, however much time has passed between them.
            if (!checkIsDuplicateEvent("Register")) {
                if (Configuration.LocalyticsEnabled()) {
                    Localytics.tagEvent("Register");
                }
                final MobileAppTracker mobileAppTracker = MobileAppTracker.getInstance();
                if (mobileAppTracker != null) {
                    mobileAppTracker.measureEvent(new MATEvent("Register"));
                }
            }
        } catch (Exception exception) {
            Log.e("com.drarivel.mobile", exception.toString());
        }
    }

    public static void LogEventLoginFacebook() {
        try {
            // Two LoginFacebook calls in a row send once; any other event in between, such as
            // LinkAccountFacebook, lets the next one through.
            if (!checkIsDuplicateEvent("LoginFacebook")) {
                if (Configuration.LocalyticsEnabled()) {
                    Localytics.tagEvent("LoginFacebook");
                }
                final MobileAppTracker mobileAppTracker = MobileAppTracker.getInstance();
                if (mobileAppTracker != null) {
                    mobileAppTracker.measureEvent(new MATEvent("LoginFacebook"));
                }
            }
        } catch (Exception exception) {
            Log.e("com.drarivel.mobile", exception.toString());
        }
    }

    public static void LogEventLinkAccountFacebook() {
        try {
            if (!checkIsDuplicateEvent("LinkAccountFacebook")) {
                if (Configuration.LocalyticsEnabled()) {
                    Localytics.tagEvent("LinkAccountFacebook");
                }
                final MobileAppTracker mobileAppTracker = MobileAppTracker.getInstance();
                if (mobileAppTracker != null) {
                    mobileAppTracker.measureEvent(new MATEvent("LinkAccountFacebook"));
                }
            }
        } catch (Exception exception) {
            Log.e("com.drarivel.mobile", exception.toString());
        }
    }

    public static void LogEventHome() {
        try {
            // This event is independent of LogScreenHome: the screen goes only to Localytics,
            // while this event goes to both SDKs.
            if (!checkIsDuplicateEvent("Home")) {
                if (Configuration.LocalyticsEnabled()) {
                    Localytics.tagEvent("Home");
                }
                final MobileAppTracker mobileAppTracker = MobileAppTracker.getInstance();
                if (mobileAppTracker != null) {
                    mobileAppTracker.measureEvent(new MATEvent("Home"));
                }
            }
        } catch (Exception exception) {
            Log.e("com.drarivel.mobile", exception.toString());
        }
    }

    public static void LogEventSearchResults() {
        try {
            if (!checkIsDuplicateEvent("SearchResults")) {
                if (Configuration.LocalyticsEnabled()) {
                    Localytics.tagEvent("SearchResults");
                }
                final MobileAppTracker mobileAppTracker = MobileAppTracker.getInstance();
                if (mobileAppTracker != null) {
                    mobileAppTracker.measureEvent(new MATEvent("SearchResults"));
                }
            }
        } catch (Exception exception) {
            Log.e("com.drarivel.mobile", exception.toString());
        }
    }

    public static void LogEventProviderRedirect() {
        try {
            // Unlike LogScreenProviderRedirect, this event also reaches MobileAppTracker.
            if (!checkIsDuplicateEvent("ProviderRedirect")) {
                if (Configuration.LocalyticsEnabled()) {
                    Localytics.tagEvent("ProviderRedirect");
                }
                final MobileAppTracker mobileAppTracker = MobileAppTracker.getInstance();
                if (mobileAppTracker != null) {
                    mobileAppTracker.measureEvent(new MATEvent("ProviderRedirect"));
                }
            }
        } catch (Exception exception) {
            Log.e("com.drarivel.mobile", exception.toString());
        }
    }

    public static void LogEventCountries() {
        try {
            if (!checkIsDuplicateEvent("Countries")) {
                if (Configuration.LocalyticsEnabled()) {
                    Localytics.tagEvent("Countries");
                }
                final MobileAppTracker mobileAppTracker = MobileAppTracker.getInstance();
                if (mobileAppTracker != null) {
                    mobileAppTracker.measureEvent(new MATEvent("Countries"));
                }
            }
        } catch (Exception exception) {
            Log.e("com.drarivel.mobile", exception.toString());
        }
    }

    public static void LogEventMap() {
        try {
            // Like the other name-only events, Map carries no attributes to either SDK.
            if (!checkIsDuplicateEvent("Map")) {
                if (Configuration.LocalyticsEnabled()) {
                    Localytics.tagEvent("Map");
                }
                final MobileAppTracker mobileAppTracker = MobileAppTracker.getInstance();
                if (mobileAppTracker != null) {
                    mobileAppTracker.measureEvent(new MATEvent("Map"));
                }
            }
        } catch (Exception exception) {
            Log.e("com.drarivel.mobile", exception.toString());
        }
    }
}
