/*
 * Holds shared string constants: a log tag, three dotted keys built on the package prefix, screen
 * and event names for analytics, one profile attribute name, and three deeplink parameter names
 * built on a separate prefix. All values are fixed when the class is initialised, and nothing here
 * changes at run time.
 */
package com.drarivel.mobile.util;

public class Consts {
    /**
     * Private, so other code sees only the finished keys; changing it changes the log tag and
     * every EXTRA_ value at once.
     */
    private static final String packagePrefix = "com.drarivel.mobile";
    private static final String parameterPrefix = "app";

    public static final String LOGTAG = packagePrefix;

    /**
     * Joined with a dot, this yields "com.drarivel.mobile.returnurl".
     */
    public static final String EXTRA_RETURNURL = packagePrefix + ".returnurl";
    /**
     * The value ends in ".affiliateurl", not ".externalurl", so code that reads this key must use
     * the constant, not a string spelled from its name.
     */
    public static final String EXTRA_EXTERNALURL = packagePrefix + ".affiliateurl";
    public static final String EXTRA_EXPECTRETURN = packagePrefix + ".expectreturn";

    /**
     * Screen names repeat the event names below, but as separate constants, so editing one set
     * leaves the other unchanged.
     */
    public static final String ANALYTICS_SCREEN_HOME = "Home";
    public static final String ANALYTICS_SCREEN_SEARCHRESULTS = "SearchResults";
    public static final String ANALYTICS_SCREEN_HOTELDETAILS = "HotelDetails";
    public static final String ANALYTICS_SCREEN_PROVIDERREDIRECT = "ProviderRedirect";
    public static final String ANALYTICS_SCREEN_MAP = "Map";
    public static final String ANALYTICS_SCREEN_COUNTRIES = "Countries";

    public static final String ANALYTICS_EVENT_HOME = "Home";
    public static final String ANALYTICS_EVENT_SEARCHRESULTS = "SearchResults";
    public static final String ANALYTICS_EVENT_HOTELDETAILS = "HotelDetails";
    public static final String ANALYTICS_EVENT_PROVIDERREDIRECT = "ProviderRedirect";
    public static final String ANALYTICS_EVENT_MAP = "Map";
    public static final String ANALYTICS_EVENT_COUNTRIES = "Countries";
    public static final String ANALYTICS_EVENT_INSTALLDEEPLINK = "InstallDeeplink";
    public static final String ANALYTICS_EVENT_DEEPLINK = "Deeplink";
    public static final String ANALYTICS_EVENT_PUSHNOTIFICATION = "PushNotification";
    public static final String ANALYTICS_EVENT_REGISTER = "Register";
    public static final String ANALYTICS_EVENT_LOGINFACEBOOK = "LoginFacebook";
    public static final String ANALYTICS_EVENT_LINKACCOUNTFACEBOOK = "LinkAccountFacebook";
    public static final String ANALYTICS_EVENT_SEARCH = "Search";
    public static final String ANALYTICS_EVENT_VIEWEDHOTEL = "ViewedHotel";
    public static final String ANALYTICS_EVENT_VIEWEDPLACE = "ViewedPlace";
    public static final String ANALYTICS_EVENT_LEAD = "Lead";

    public static final String ANALYTICS_PROFILEATTRIBUTE_LOCALE = "Locale";

    /**
     * Joined with an underscore, this yields "app_deeplink"; the two below become
     * "app_deeplink_type" and "app_deeplink_source".
     */
    public static final String PARAMETER_DEEPLINK = parameterPrefix + "_deeplink";
    public static final String PARAMETER_DEEPLINK_TYPE = parameterPrefix + "_deeplink_type";
    public static final String PARAMETER_DEEPLINK_SOURCE = parameterPrefix + "_deeplink_source";

}
