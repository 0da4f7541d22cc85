/*
 * Wraps the WebView's shared CookieManager. It writes name=value cookies against the primary host
 * from Configuration, reads the visitor id from the cookies for the landing URL, and clears a
 * domain by overwriting each cookie name it can see. Cookie strings are split on ';' into trimmed
 * name=value pairs, and a nested value is split the same way on '&'. Empty or null input parses to
 * null rather than to an empty map.
 */
package com.drarivel.mobile;

import android.text.TextUtils;
import android.webkit.CookieManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class Cookies
{
    private Cookies()
    {
    }

    public static void acceptCookies()
    {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
    }

    public static void removeFacebookCookies()
    {
        clearCookieByDomain("facebook.com");
    }

    public static String getVisitorId()
    {
        CookieManager cookieManager = CookieManager.getInstance();
        // PrepareLandingUrl also writes the version and affiliate cookies before this read
        // happens.
        String cookies = cookieManager.getCookie(Configuration.PrepareLandingUrl());
        Map<String, String> map = getCookies(cookies);
        if (map != null)
        {
            String visitor = map.get("visitor");
            // The visitor cookie holds its own pairs: "visitor=id=42&s=1" maps visitor to
            // "id=42&s=1", which splits to id=42.
            Map<String, String> visitorMap = getSubCookies(visitor);
            if (visitorMap != null)
            {
                return visitorMap.get("id");
            }
        }
        return null;
    }

    public static void setCookie(String name, String value)
    {
        CookieManager cookieManager = CookieManager.getInstance();
        // The cookie URL is the bare host name, with no scheme.
        String url = Configuration.GetHostName();
        cookieManager.setCookie(url, name + "=" + value);
    }

    private static void clearCookieByDomain(String domain)
    {
        CookieManager cookieManager = CookieManager.getInstance();
        clearCookieByDomain(domain, cookieManager);
    }

    private static void clearCookieByDomain(String domain, CookieManager cookieManager)
    {
        if (!TextUtils.isEmpty(domain))
        {
            // Four variants are covered: http and https, each with and without a leading dot on
            // the domain.
            clearCookieByUrl("http://" + domain, cookieManager);
            clearCookieByUrl("http://." + domain, cookieManager);
            clearCookieByUrl("https://" + domain, cookieManager);
            clearCookieByUrl("https://." + domain, cookieManager);
        }
    }


    private static void clearCookieByUrl(String url, CookieManager cookieManager)
    {
        String cookies = cookieManager.getCookie(url);
        Set<String> names = getCookieNames(cookies);
        if ((names != null) && (!names.isEmpty()))
        {
            for (String name : names)
            {
                // Each visible cookie is overwritten with the value 0 rather than removed.
                cookieManager.setCookie(url, name + "=0");
            }
        }
    }

    private static Map<String, String> getCookies(String cookies)
    {
        return (TextUtils.isEmpty(cookies)) ? null : extractMap(cookies, ";");
    }

    private static Map<String, String> extractMap(String cookies, String delimeter)
    {
        String[] parts = cookies.split(delimeter);
        for (int i = 0; i < parts.length; i++)
        {
            parts[i] = parts[i].trim();
        }
        Map<String, String> map = new HashMap<String, String>();
        for (String part : parts)
        {
            // Parts without '=' are skipped. The split limit of 2 keeps later '=' signs in the
            // value, and a repeated name keeps its last value.
            if (!TextUtils.isEmpty(part) && part.contains("="))
            {
                String[] keyValue = part.split("=", 2);
                map.put(keyValue[0], keyValue[1]);
            }
        }
        return map;
    }

    private static Set<String> getCookieNames(String cookies)
    {
        Map<String, String> map = getCookies(cookies);
        // Returns null instead of an empty set when there are no cookies.
        return ((map != null) && (!map.isEmpty())) ? map.keySet() : null;
    }

    private static Map<String, String> getSubCookies(String cookie)
    {
        return (TextUtils.isEmpty(cookie)) ? null : extractMap(cookie, "&");
    }
}
