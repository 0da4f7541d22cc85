/*
 * Holds app-wide URLs and settings as static state. Initialise must run first to store the
 * application context, because every resource read below goes through it. The primary host is
 * resolved lazily, from the host mapped in Settings or else from a string resource, and then
 * cached; SetHostName updates both the cache and Settings. Landing and deeplink URLs are built
 * with Uri.Builder on that host, and the Prepare methods first write app-version and affiliate
 * cookies through Cookies. The remaining getters read string or boolean resources, and for several
 * of them an empty string means the feature is off.
 */
package com.drarivel.mobile;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class Configuration
{
    private Configuration()
    {
    }

    /**
     * Cached primary host; while null, GetHostName resolves it again on each call.
     */
    private static String hostname = null;
    /**
     * Set only when a deeplink load redirects to another allowed host, and read only by
     * IsInternalHostName.
     */
    private static String deeplinkHostname = null;
    /**
     * Holds the application context rather than an activity, so this static field does not keep an
     * activity alive.
     */
    private static Context context;

    public static void Initialise(Application app)
    {
        context = app.getApplicationContext();
    }

    public static boolean IsInternalHostName(String host)
    {
        // The host must be non-null because equalsIgnoreCase is called on it; a null deeplink host
        // or mapped host simply fails that comparison.
        return (host.equalsIgnoreCase(hostname)) || (host.equalsIgnoreCase(deeplinkHostname)) || (host.equalsIgnoreCase(Settings.getMappedHost()));
    }

    public static String GetHostName()
    {
        if (hostname == null)
        {
            // A host mapped in Settings takes precedence over the built-in resource.
            hostname = Settings.getMappedHost();
        }
        if (hostname == null)
        {
            // The resource is the fallback when nothing is mapped; once cached, it is kept until
            // SetHostName replaces it.
            hostname = context.getResources().getString(R.string.HostName);
        }
        return hostname;
    }

    public static void SetHostName(String host)
    {
        // Persisting the host means a later GetHostName finds it even after the static cache is
        // lost.
        Settings.setMappedHost(host);
        hostname = host;
    }

    public static void SetDeeplinkHostName(String host)
    {
        deeplinkHostname = host;
    }

    public static String GetLandingUrl()
    {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("http")
            .authority(Configuration.GetHostName())
            .appendQueryParameter("Mobile", String.valueOf(1))
            .appendQueryParameter("App", context.getResources().getString(R.string.AppId));
        return builder.build().toString();
    }

    private static String DeeplinkUrl(Uri deeplink, Map<String, String> parameters)
    {
        Uri.Builder builder = new Uri.Builder();
        String host = deeplink.getHost();
        builder.scheme("http")
            .authority(Site.isAllowed(host) ? host : Configuration.GetHostName())
            .appendEncodedPath(getPathSegments(deeplink))
            .appendQueryParameter("Mobile", String.valueOf(1))
            .appendQueryParameter("App", context.getResources().getString(R.string.AppId));

        // Caller parameters come first, including app_deeplink=1 added by PrepareDeeplinkUrl.
        for (String key : parameters.keySet())
        {
            String value = parameters.get(key);
            builder.appendQueryParameter(key, value);
        }

        // Names come back lowercased, so copied parameters use lowercase names, while values are
        // looked up case-insensitively in the original query.
        Set<String> names = getQueryParameterNames(deeplink);
        for (String name : names)
        {
            // Affiliate and account parameters from the incoming link are dropped.
            if ((!name.equalsIgnoreCase("a_aid")) && (!name.equalsIgnoreCase("account")))
            {
                String value = getQueryParameterIgnoreCase(deeplink, name);
                builder.appendQueryParameter(name, value);
            }
        }
        // Because the names are lowercased, an incoming a_aid in any case blocks this default, and
        // that incoming value was itself dropped above.
        if ((names.contains("label")) && !names.contains("a_aid"))
        {
            builder.appendQueryParameter("a_aid", context.getResources().getString(R.string.AffiliateId));
        }

        return builder.build().toString();
    }

    private static String getPathSegments(Uri deeplink)
    {
        String path = deeplink.getEncodedPath();
        if (path.startsWith("/"))
        {
            path = path.substring(1);
        }
        return path;
    }

    /**
     * Parses the raw query by hand so that names are lowercased and duplicates collapse, keeping
     * first-seen order; opaque URIs such as mailto: are rejected.
     */
    private static Set<String> getQueryParameterNames(Uri deeplink) {
        if (deeplink.isOpaque())
        {
            throw new UnsupportedOperationException("This isn't a hierarchical URI.");
        }

        String query = deeplink.getEncodedQuery();
        if (query == null)
        {
            return Collections.emptySet();
        }

        Set<String> names = new LinkedHashSet<String>();
        int start = 0;
        do
        {
            // Each pass handles one pair, running from start up to the next '&' or the end of the
            // query.
            int next = query.indexOf('&', start);
            int end = next == -1 ? query.length() : next;

            int separator = query.indexOf('=', start);
            // An '=' that is absent or lies past this pair means the pair has no value. For
            // "a&b=1": pass one has end 1 and '=' at 3, so the name is "a"; pass two has end 5 and
            // '=' at 3, so the name is "b".
            if (separator > end || separator == -1) {
                separator = end;
            }

            String name = query.substring(start, separator);
            names.add(Uri.decode(name).toLowerCase(Locale.US));

            // A trailing '&' ends the loop, because start then equals the query length.
            start = end + 1;
        } while (start < query.length());

        return Collections.unmodifiableSet(names);
    }

    private static String getQueryParameterIgnoreCase(Uri deeplink, String name)
    {
        // Returns the value of the first pair whose decoded name matches in any case, or null if
        // none matches.
        for (String pair : deeplink.getEncodedQuery().split("&"))
        {
            String key = Uri.decode(pair.split("=", 2)[0]);
            if (key.equalsIgnoreCase(name))
            {
                // The exact-case key is passed because getQueryParameter matches names
                // case-sensitively.
                return deeplink.getQueryParameter(key);
            }
        }
        return null;
    }

    public static String PrepareLandingUrl()
    {
        // The cookies are set before the URL is returned, so they are already in place when it is
        // loaded.
        SetAppData();
        return GetLandingUrl();
    }

    public static String PrepareDeeplinkUrl(Uri deeplink, Map<String, String> parameters)
    {
        SetAppData();
        // This adds to the caller's map, so the caller sees the extra entry.
        parameters.put("app_deeplink", "1");
        return DeeplinkUrl(deeplink, parameters);
    }

    private static void SetAppData()
    {
        SetAppVersion();
        SetAffiliateId(context.getResources().getString(R.string.AffiliateId));
    }

    public static String GetForceTestUrl()
    {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("http")
            .authority(Configuration.GetHostName())
            .appendPath("Experiments")
            .appendPath("Force");
        return builder.build().toString();
    }

    public static String GetFeaturesUrl()
    {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("http")
            .authority(Configuration.GetHostName())
            .appendPath("Features");
        return builder.build().toString();
    }

    public static int GetVersionCode()
    {
        // Returns 0 when the package lookup fails.
        int ret = 0;
        try
        {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            ret = info.versionCode;
        }
        catch (PackageManager.NameNotFoundException e)
        {
        }
        return ret;
    }

    public static void SetAffiliateId(String affiliateId)
    {
        Cookies.setCookie("a_aid", affiliateId);
    }

    public static void SetAppVersion()
    {
        int version = GetVersionCode();
        SetAppVersion(String.valueOf(version));
    }

    private static void SetAppVersion(String version)
    {
        Cookies.setCookie("hc_app_version", version);
    }

    public static String GetGoogleProjectNumber()
    {
        return context.getResources().getString(R.string.google_project_number);
    }

    public static boolean LocalyticsEnabled()
    {
        // Enabled whenever the resource string is non-empty.
        return !TextUtils.isEmpty(GetGoogleProjectNumber());
    }

    public static String getEnvironment()
    {
        return context.getResources().getString(R.string.Environment);
    }

    public static boolean IsDebug()
    {
        // Any non-empty environment string counts as debug.
        return !TextUtils.isEmpty(getEnvironment());
    }

    public static String getMATAdvertiserId()
    {
        return context.getResources().getString(R.string.mobileapptracker_advertiser_id);
    }

    public static String getMATConversionKey()
    {
        return context.getResources().getString(R.string.mobileapptracker_conversion_key);
    }

    public static String getMATPublisherId()
    {
        return context.getResources().getString(R.string.mobileapptracker_publisher_id);
    }

    public static String getMATOfferId()
    {
        return context.getResources().getString(R.string.mobileapptracker_offer_id);
    }

    public static String getMATSiteId()
    {
        return context.getResources().getString(R.string.mobileapptracker_site_id);
    }

    public static boolean isMATEnabled()
    {
        // Enabled whenever the advertiser id resource is non-empty.
        return !TextUtils.isEmpty(getMATAdvertiserId());
    }

    public static boolean isPreload() {
        return context.getResources().getBoolean(R.bool.mobileapptracker_is_preload);
    }

    public static String getHockeyAppId()
    {
        return context.getResources().getString(R.string.HockeyAppId);
    }

    public static boolean isHockeyAppEnabled() {
        return !TextUtils.isEmpty(getHockeyAppId());
    }

    public static boolean isHockeyAppUpdateEnabled() {
        return context.getResources().getBoolean(R.bool.HockeyAppUpdate);
    }

    public static String GetFacebookAppId()
    {
        return context.getResources().getString(R.string.facebook_app_id);
    }
}
