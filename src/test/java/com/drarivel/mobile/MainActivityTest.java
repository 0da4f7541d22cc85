/*
 * Drives MainActivity under Robolectric and checks where its web view goes and how the screen
 * reacts. Each test builds the activity from an intent through start, then reads the last URL the
 * web view loaded or calls its WebViewClient directly, standing in for the page. The tests cover
 * the launch URL, deep links, the links the client takes over, load errors with their dialog and
 * reconnect button, a cancelled affiliate result, and the host kept in Configuration. setUp runs
 * LegacyTestSupport.startApp before every test, so each one starts from that application and
 * expects LegacyTestSupport.HOST as the starting host.
 */
package com.drarivel.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The application from startApp; the tests build explicit intents with it and read the
     * AffiliateId string from it.
     */
    private Application app;

    @Before
    public void setUp() {
        app = LegacyTestSupport.startApp();
    }

    /**
     * Builds the activity with the given intent and runs it through create, start and resume.
     */
    private MainActivity start(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Runs the tasks still queued on the main looper after setup, so the assertions see the
        // load and any view changes those tasks make.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static WebView webView(Activity activity) {
        return activity.findViewById(R.id.webView_main);
    }

    /**
     * The client the activity installed, as the shadow records it; the tests call its callbacks by
     * hand instead of loading real pages.
     */
    private static WebViewClient client(Activity activity) {
        return shadowOf(webView(activity)).getWebViewClient();
    }

    @Test
    public void opensTheLandingPageBehindTheSplash() {
        MainActivity activity = start(new Intent(app, MainActivity.class));

        // A plain launch loads the configured host over http with Mobile=1, keeps the splash
        // visible and keeps the reconnect button (button1) hidden.
        Uri loaded = Uri.parse(shadowOf(webView(activity)).getLastLoadedUrl());
        assertEquals("http", loaded.getScheme());
        assertEquals(LegacyTestSupport.HOST, loaded.getHost());
        assertEquals("1", loaded.getQueryParameter("Mobile"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_splash).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.button1).getVisibility());
    }

    @Test
    public void deepLinkOpensItsPathWithTheAppsOwnAffiliate() {
        // A deep link on the app's own scheme: the loaded URL keeps its host, its path and the
        // label parameter, adds the deep-link markers, drops account, and carries the app's
        // AffiliateId as a_aid exactly once.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("drarivel://lodging-fr.example/hotels/paris?label=spring&account=me"));
        MainActivity activity = start(intent.setClass(app, MainActivity.class));

        Uri loaded = Uri.parse(shadowOf(webView(activity)).getLastLoadedUrl());
        assertEquals("lodging-fr.example", loaded.getHost());
        assertEquals("/hotels/paris", loaded.getPath());
        assertEquals("deeplink", loaded.getQueryParameter("app_deeplink_type"));
        assertEquals("1", loaded.getQueryParameter("app_deeplink"));
        assertEquals("spring", loaded.getQueryParameter("label"));
        assertNull(loaded.getQueryParameter("account"));
        assertEquals(app.getString(R.string.AffiliateId), loaded.getQueryParameter("a_aid"));
        assertEquals(1, loaded.getQueryParameters("a_aid").size());
    }

    @Test
    public void providerRedirectOpensTheAffiliateScreen() {
        MainActivity activity = start(new Intent(app, MainActivity.class));
        String url = "http://www.lodging.example/ProviderRedirect?offer=7";

        // Returning true means the web view does not load the URL itself; the activity starts
        // AffiliateActivity with it instead.
        assertTrue(client(activity).shouldOverrideUrlLoading(webView(activity), url));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AffiliateActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(url, started.getStringExtra("com.drarivel.mobile.affiliateurl"));
        // The default is true, so this passes only when the expectreturn extra is present and
        // false.
        assertFalse(started.getBooleanExtra("com.drarivel.mobile.expectreturn", true));
    }

    @Test
    public void phoneLinksDialAndPagesOfTheSiteStayInTheWebView() {
        MainActivity activity = start(new Intent(app, MainActivity.class));

        // A tel: link is handled by the client and turns into a dial intent.
        assertTrue(client(activity).shouldOverrideUrlLoading(webView(activity), "tel:+441234567"));
        assertEquals(Intent.ACTION_DIAL, shadowOf(activity).getNextStartedActivity().getAction());

        // A page of the site returns false, so the web view loads it and nothing is started.
        assertFalse(client(activity).shouldOverrideUrlLoading(webView(activity), "http://www.lodging.example/hotels"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void failedLoadShowsTheErrorThenTheReconnectButton() {
        MainActivity activity = start(new Intent(app, MainActivity.class));

        // Simulates a failed host lookup; the description given here becomes the dialog's message.
        client(activity).onReceivedError(webView(activity), WebViewClient.ERROR_HOST_LOOKUP, "Host not found",
                "http://www.lodging.example/");
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Host not found", shadowOf(dialog).getMessage().toString());
        // Confirming the dialog leaves the splash with the reconnect button visible and the
        // progress bar hidden.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.button1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar1).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_splash).getVisibility());
    }

    @Test
    public void reconnectAfterAFailedDeepLinkLoadsItAgain() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("drarivel://lodging.example/hotels/rome"));
        MainActivity activity = start(intent.setClass(app, MainActivity.class));
        // The failing URL is the one the deep link loaded, so the reconnect must return to that
        // path rather than to the landing page.
        client(activity).onReceivedError(webView(activity), WebViewClient.ERROR_HOST_LOOKUP, "Host not found",
                shadowOf(webView(activity)).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Tapping reconnect shows the progress bar again and reloads the deep link's path.
        activity.findViewById(R.id.button1).performClick();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBar1).getVisibility());
        assertEquals("/hotels/rome", Uri.parse(shadowOf(webView(activity)).getLastLoadedUrl()).getPath());
    }

    @Test
    public void cancelledProviderScreenCountsAsANetworkFailure() {
        MainActivity activity = start(new Intent(app, MainActivity.class));
        // The path is lowercase here, yet the test relies on it still opening the affiliate
        // screen, as the mixed-case ProviderRedirect does above.
        client(activity).shouldOverrideUrlLoading(webView(activity), "http://www.lodging.example/providerredirect");
        Intent started = shadowOf(activity).getNextStartedActivity();

        // A cancelled result with no data must bring up the reconnect button, just as a failed
        // load does.
        shadowOf(activity).receiveResult(started, Activity.RESULT_CANCELED, null);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.button1).getVisibility());
    }

    @Test
    public void onlyTheFirstRedirectToAListedHostMovesTheApp() {
        MainActivity activity = start(new Intent(app, MainActivity.class));

        // Two redirects to listed hosts in a row; only the first may change the configured host.
        client(activity).shouldOverrideUrlLoading(webView(activity), "http://lodging-fr.example/");
        client(activity).shouldOverrideUrlLoading(webView(activity), "http://lodging-de.example/");

        assertEquals("lodging-fr.example", Configuration.GetHostName());
    }

    @Test
    public void redirectToAnUnlistedHostLeavesTheHostAlone() {
        MainActivity activity = start(new Intent(app, MainActivity.class));

        // A host that is not listed is loaded without touching Configuration.
        client(activity).shouldOverrideUrlLoading(webView(activity), "http://elsewhere.example/");

        assertEquals(LegacyTestSupport.HOST, Configuration.GetHostName());
    }
}
