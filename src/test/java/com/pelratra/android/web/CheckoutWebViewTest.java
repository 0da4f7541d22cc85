/*
 * Runs two screen tests that both start from a bare FragmentActivity and execute a trip's
 * CheckoutAction on it. Each takes the intent the shadow recorded and builds
 * UrlReportingWebViewActivity from it. The first test checks the action bar title, the URL the
 * holder's web view loaded, and that back only finishes after the dialog's positive button. The
 * second switches the blob-download feature on, drives the web view's download listener and the
 * "Android" JavaScript bridge by hand, and reads the failure dialog's message. It switches the
 * feature off again in finally.
 */
package com.pelratra.android.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.pelratra.android.R;
import com.pelratra.android.common.uicomponents.SimpleDialog;
import com.pelratra.android.core.features.FeaturesApi;
import com.pelratra.android.start.AppStart;
import com.pelratra.android.trips.pritenor.PriteNorAction2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A trip's checkout page, opened in the booking web view by the trip's checkout action: under the checkout title it
 * loads the page, and the back key asks before leaving the booking.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutWebViewTest {

    @Test
    public void theCheckoutPageLoadsUnderItsTitleAndBackAsksBeforeLeaving() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        FragmentActivity trip = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String checkout = "https://www.example.com/cart/checkout/42";
        // Robolectric does not launch the next activity. The shadow only records the intent, which
        // getNextStartedActivity then returns.
        new PriteNorAction2.CheckoutAction(checkout, false).execute(trip, null);
        Intent started = shadowOf(trip).getNextStartedActivity();
        assertEquals(UrlReportingWebViewActivity.class.getName(), started.getComponent().getClassName());

        // Building from the recorded intent is what carries the checkout URL into the screen.
        UrlReportingWebViewActivity booking =
                Robolectric.buildActivity(UrlReportingWebViewActivity.class, started).setup().get();
        // Runs work posted to the main looper during setup before the title and URL are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(booking.getString(R.string.SHOPPING_CART_TRIP_CHECKOUT_CARD_TITLE),
                booking.getSupportActionBar().getTitle().toString());
        FrameLayout holder = booking.findViewById(R.id.webViewHolder);
        // The web view is the holder's first child, and its shadow remembers the last URL it was
        // asked to load.
        assertEquals(checkout, shadowOf((WebView) holder.getChildAt(0)).getLastLoadedUrl());

        // Calls onKeyDown directly, so the key goes to the activity itself without a window.
        booking.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog leave = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(booking.getString(R.string.SEARCH_RESULT_BOOKING_PROVIDER_WEB_SCREEN_DIALOG_MESSAGE),
                ((TextView) leave.findViewById(android.R.id.message)).getText().toString());
        // Showing the dialog alone must not finish the screen.
        assertFalse(booking.isFinishing());
        leave.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles after the click so a finish posted by the button runs before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(booking.isFinishing());
    }

    /** A page's blob download whose payload isn't base64 shows the download's failure dialog. */
    @Test
    public void aMalformedBlobDownloadShowsTheFailureDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        FeaturesApi features = KoinJavaComponent.get(FeaturesApi.class);
        // The override is set back to false in finally, so later tests in this process do not see
        // blob downloads enabled.
        features.addOverride(app, "feature.android-webview-blob-download", true);
        try {
            // Granted on the shadow application before the screen is built, so the grant is in
            // place from the screen's first check.
            shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
            FragmentActivity trip = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            new PriteNorAction2.CheckoutAction("https://www.example.com/cart/checkout/42", false).execute(trip, null);
            UrlReportingWebViewActivity booking = Robolectric.buildActivity(UrlReportingWebViewActivity.class,
                    shadowOf(trip).getNextStartedActivity()).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            WebView page = (WebView) ((FrameLayout) booking.findViewById(R.id.webViewHolder)).getChildAt(0);

            // The page offers a PDF as a blob, and its script hands back a payload that doesn't decode (the decoding's
            // error was thrown out of the bridge's call).
            shadowOf(page).getDownloadListener().onDownloadStart("blob:https://www.example.com/42", "", "", "application/pdf", 0);
            ((UrlReportingWebViewActivity.JavascriptBridge) shadowOf(page).getJavascriptInterface("Android")).onBase64Received("=");
            // Lets the dialog's fragment transaction, committed on the main looper, complete
            // before the lookup.
            shadowOf(Looper.getMainLooper()).idle();

            // If no dialog was added, this is null and the next line fails with a
            // NullPointerException rather than an assertion.
            DialogFragment failed = (DialogFragment) booking.getSupportFragmentManager().findFragmentByTag(SimpleDialog.TAG);
            // Compares the message stored in the fragment's arguments, not text rendered on
            // screen.
            assertEquals(booking.getString(R.string.FILE_DOWNLOAD_FAILED_MESSAGE),
                    failed.requireArguments().getString(SimpleDialog.KEY_MESSAGE_BODY));
        } finally {
            features.addOverride(app, "feature.android-webview-blob-download", false);
        }
    }
}
