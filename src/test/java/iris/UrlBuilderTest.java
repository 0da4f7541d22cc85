/*
 * Checks buildAbsoluteUrl for each kind of link. Absolute addresses pass through unchanged,
 * relative ones gain a prefix, resizable photo paths are rewritten with their sizes, and phone
 * links give no address. The process is started first, as for the app.
 */
package iris;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.search.location.LinkType;

import com.pelratra.android.core.iris.IrisUrl;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The address of a link or image that the server sends with its type (stay photos, notifications, deep links). */
@RunWith(RobolectricTestRunner.class)
public class UrlBuilderTest {

    /**
     * Wraps the path and its type in an IrisUrl. The sizes are nullable Integers, and a null means
     * no size.
     */
    private static String build(String url, LinkType type, Integer width, Integer height) {
        return UrlBuilder.INSTANCE.buildAbsoluteUrl(new IrisUrl(url, type), width, height);
    }

    @Test
    public void eachLinkTypeGetsItsAddress() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());

        // An absolute address comes back as it was, and its 300×200 sizes are ignored.
        assertEquals("https://cdn.example.com/p.jpg", build("https://cdn.example.com/p.jpg", LinkType.ABSOLUTE, 300, 200));
        String relative = build("/hotels/paris", LinkType.RELATIVE, null, null);
        assertTrue(relative, relative.endsWith("/hotels/paris"));
        String resized = build("/himg/a/b.jpg", LinkType.PICASSO_RELATIVE, 300, 200);
        // With both sizes given, "/himg/a/b.jpg" is moved under "/rimg" and asks for width=300 and
        // height=200.
        assertTrue(resized, resized.contains("/rimg/himg/a/b.jpg") && resized.contains("width=300")
                && resized.contains("height=200"));
        // Without both sizes the photo is asked for as it is.
        String whole = build("/himg/a/b.jpg", LinkType.PICASSO_RELATIVE, 300, null);
        assertTrue(whole, whole.endsWith("/himg/a/b.jpg") && !whole.contains("rimg"));
        // A phone link has no web address, so callers get null and must handle it.
        assertNull(build("+15550100", LinkType.PHONE, null, null));
    }
}
