package com.pelratra.android.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.pelratra.android.R;
import com.pelratra.android.navigation.MainActivity;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The generic web view screen, opened through its intent factory: what it loads, its title and its menu, where back
 * leads when the web view opened its own task, and that a page's link outside the web (not http) goes to an app.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewUrlTest {

    @Test
    public void aPdfOpensInTheDocsViewerUnderItsTitleWithoutTheMenu() throws Exception {
        String pdf = "https://example.com/Terms of use.PDF";
        WebViewActivity activity = open(WebViewActivity.getIntent(RuntimeEnvironment.getApplication(), "Terms", pdf, false));
        assertEquals("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(pdf), loadedUrl(activity));
        assertEquals("Terms", activity.getSupportActionBar().getTitle().toString());
        assertNull(activity.getToolbarWidget().getMenu().findItem(R.id.actionbar_loadexternal));
    }

    @Test
    public void aPageLoadsAsGivenAndItsMenuOpensItInTheBrowser() throws Exception {
        String page = "https://example.com/help";
        WebViewActivity activity = open(WebViewActivity.getIntent(RuntimeEnvironment.getApplication(), "Help", page, true));
        assertEquals(page, loadedUrl(activity));
        assertNotNull(activity.getToolbarWidget().getMenu().findItem(R.id.actionbar_loadexternal));

        shadowOf(activity).clickMenuItem(R.id.actionbar_loadexternal);
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse(page), browser.getData());
    }

    /**
     * Opened as its task's root (a link from outside the app), back with no page history behind it opens the front
     * door as the new task's root instead of leaving the app.
     */
    @Test
    public void backOnTheTasksOnlyPageOpensTheFrontDoor() throws Exception {
        WebViewActivity activity = open(WebViewActivity.getIntent(RuntimeEnvironment.getApplication(), "Help",
                "https://example.com/help", true));
        shadowOf(activity).setIsTaskRoot(true);

        activity.getOnBackPressedDispatcher().onBackPressed();

        Intent frontDoor = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), frontDoor.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, frontDoor.getFlags());
        assertFalse(activity.isFinishing());
    }

    /** A tapped mail link is not loaded in the web view: it goes, as a browsable intent, to the app that takes it. */
    @Test
    public void aMailLinkGoesToAnAppAndIsNotLoaded() throws Exception {
        String page = "https://example.com/help";
        WebViewActivity activity = open(WebViewActivity.getIntent(RuntimeEnvironment.getApplication(), "Help", page, true));
        WebView webView = webView(activity);

        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "mailto:help@example.com"));

        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals(Uri.parse("mailto:help@example.com"), mail.getData());
        assertTrue(mail.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals(page, loadedUrl(activity));
    }

    private static WebViewActivity open(Intent intent) throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String loadedUrl(WebViewActivity activity) {
        return shadowOf(webView(activity)).getLastLoadedUrl();
    }

    /** The screen's web view, which it adds to its holder. */
    private static WebView webView(WebViewActivity activity) {
        return (WebView) ((FrameLayout) activity.findViewById(R.id.webViewHolder)).getChildAt(0);
    }
}
