/*
 * Starts AffiliateActivity with a partner URL and an expect-return flag in its extras. It then
 * calls the WebViewClient the activity installed, through the web view's shadow, and checks the
 * loaded URL, the navigation buttons, the result code and whether the activity is finishing. Each
 * test starts the app through LegacyTestSupport, which also resets Configuration's static hosts.
 */
package com.drarivel.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AffiliateActivityTest {
    /**
     * The partner host differs from LegacyTestSupport.HOST, the host that the link-back tests use.
     */
    private static final String PARTNER_URL = "http://partner.example/offer/7";
    private Application app;

    @Before
    public void setUp() {
        app = LegacyTestSupport.startApp();
    }

    /** Started as MainActivity starts it for a provider redirect. */
    private AffiliateActivity start(boolean expectReturn) {
        Intent intent = new Intent(app, AffiliateActivity.class)
                .putExtra("com.drarivel.mobile.affiliateurl", PARTNER_URL)
                .putExtra("com.drarivel.mobile.expectreturn", expectReturn);
        AffiliateActivity activity = Robolectric.buildActivity(AffiliateActivity.class, intent).setup().get();
        // Idling the main looper runs any work the activity posted during setup before a test
        // inspects the web view.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static WebView webView(Activity activity) {
        return activity.findViewById(R.id.webView_affiliates);
    }

    private static WebViewClient client(Activity activity) {
        // The shadow returns the client the activity set, and the tests call it directly as the
        // web view would.
        return shadowOf(webView(activity)).getWebViewClient();
    }

    @Test
    public void opensThePartnerPageWithNoHistoryYet() {
        AffiliateActivity activity = start(false);

        assertEquals(PARTNER_URL, shadowOf(webView(activity)).getLastLoadedUrl());
        assertFalse(activity.findViewById(R.id.web_back_button).isEnabled());
        assertFalse(activity.findViewById(R.id.web_forward_button).isEnabled());
        // The shadow's default result code is RESULT_CANCELED, so RESULT_OK here shows the
        // activity set it itself on start.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void linkBackToTheSiteReturnsItsUrlWhenAReturnIsExpected() {
        AffiliateActivity activity = start(true);
        String back = "http://www.lodging.example/account/linked";

        // The URL is on LegacyTestSupport.HOST. Returning true tells the web view not to load it,
        // because the activity handles the URL instead.
        assertTrue(client(activity).shouldOverrideUrlLoading(webView(activity), back));

        assertTrue(activity.isFinishing());
        assertEquals(1, shadowOf(activity).getResultCode());
        assertEquals(back, shadowOf(activity).getResultIntent().getStringExtra("com.drarivel.mobile.returnurl"));
    }

    @Test
    public void linkBackToTheSiteStaysHereWhenNoReturnIsExpected() {
        AffiliateActivity activity = start(false);

        // Returning false lets the web view load the site page normally when no return was
        // requested.
        assertFalse(client(activity).shouldOverrideUrlLoading(webView(activity), "http://www.lodging.example/"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void closeButtonFinishes() {
        AffiliateActivity activity = start(false);

        activity.findViewById(R.id.back_button).performClick();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void pageActionsAreAnsweredInsideTheWebView() {
        AffiliateActivity activity = start(false);

        // A non-null response means the client answers this path itself. An ordinary partner asset
        // gets null and loads from the network.
        assertNotNull(client(activity).shouldInterceptRequest(webView(activity),
                "http://www.lodging.example/app/spinner/show"));
        assertNull(client(activity).shouldInterceptRequest(webView(activity), "http://partner.example/style.css"));
    }
}
