/*
 * Checks that a store built over the same preferences file reads back a cookie only when the
 * cookie has an expiry, and that a blank value removes a stored cookie. Each call to start()
 * builds a new store over that file, the way a new process would.
 */
package cookie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.Collections;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's cookie store, which the HTTP clients' cookie jar writes the server's cookies to. */
@RunWith(RobolectricTestRunner.class)
public class SharedPrefsCookieStoreTest {

    private static final HttpUrl SERVER = HttpUrl.get("https://www.example.com/");

    /**
     * Every store in the test shares this one file, so what one store writes, a later start() can
     * read.
     */
    private final SharedPreferences file = RuntimeEnvironment.getApplication()
            .getSharedPreferences(SharedPrefsCookieStore.PREFS, Context.MODE_PRIVATE);

    /** The store as a start of the app makes it (CookieModule): over its preferences file, cleaned up. */
    private SharedPrefsCookieStore start() {
        SharedPrefsCookieStore store = new SharedPrefsCookieStore(file);
        store.initialisationCleanup();
        return store;
    }

    @Test
    public void aPersistentCookieOutlivesTheProcessAndABlankOneDeletesIt() {
        SharedPrefsCookieStore store = start();
        // tripId carries Max-Age, so it is persistent. visit has neither Max-Age nor Expires, so
        // it is a session cookie, which the assert at 50 expects a fresh start not to return.
        store.putCookies(Arrays.asList(
                Cookie.parse(SERVER, "tripId=42; Path=/; Max-Age=86400"),
                Cookie.parse(SERVER, "visit=1; Path=/")));

        Cookie kept = start().getCookie("tripId");
        assertEquals("42", kept.value());
        assertEquals("www.example.com", kept.domain());
        // The Set-Cookie had no Domain attribute, so the cookie is host-only and its domain is the
        // URL's host.
        assertTrue(kept.hostOnly());
        assertTrue(kept.persistent());
        assertNull(start().getCookie("visit"));

        // Same name and path with an empty value: both this store and a freshly started one are
        // expected to lose the cookie, not keep an empty one.
        store.putCookies(Collections.singletonList(Cookie.parse(SERVER, "tripId=; Path=/; Max-Age=86400")));
        assertNull(store.getCookie("tripId"));
        assertNull(start().getCookie("tripId"));
    }
}
