/*
 * Builds CaptchaVerificationWebViewActivity from the intent that its own result contract creates,
 * then checks its title and that its WebView loaded a page at /security/check. Through the page's
 * WebViewClient it then feeds links. A link within the check's path, even in other letter case,
 * leaves the activity open. A link elsewhere on the same host finishes it with RESULT_OK, which
 * the contract reads as true, while a cancel with no data reads as false.
 */
package com.pelratra.android.elvavo.results.list.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.activity.result.contract.ActivityResultContract;

import com.pelratra.android.R;
import com.pelratra.android.start.AppStart;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The security check that the flight results open (through its result contract) when the server asks for one: it
 * loads the server's check page, stays on its steps, and reports a pass when the page moves on.
 */
@RunWith(RobolectricTestRunner.class)
public class CaptchaVerificationTest {

    @Test
    public void theCheckPageStaysOnItsStepsAndLeavingItReportsAPass() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        ActivityResultContract<Unit, Boolean> contract = CaptchaVerificationWebViewActivity.getStartForResultContract();
        Intent intent = contract.createIntent(app, Unit.INSTANCE);
        CaptchaVerificationWebViewActivity check =
                Robolectric.buildActivity(CaptchaVerificationWebViewActivity.class, intent).setup().get();
        // Runs the work posted while the activity was set up, so the page load has happened before
        // its URL is read.
        ShadowLooper.idleMainLooper();

        assertEquals(check.getString(R.string.SECURITY_CHECK_TITLE), check.getSupportActionBar().getTitle().toString());
        WebView page = (WebView) ((FrameLayout) check.findViewById(R.id.webViewHolder)).getChildAt(0);
        Uri loaded = Uri.parse(shadowOf(page).getLastLoadedUrl());
        assertEquals("/security/check", loaded.getPath());

        WebViewClient client = shadowOf(page).getWebViewClient();
        // The new URL keeps the loaded one's scheme and host and changes only the path, so the
        // client decides by path alone here.
        client.shouldOverrideUrlLoading(page, loaded.buildUpon().path("/Security/Check/step2").build().toString());
        assertFalse(check.isFinishing());

        client.shouldOverrideUrlLoading(page, loaded.buildUpon().path("/flights").build().toString());
        assertTrue(check.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
        assertTrue(contract.parseResult(shadowOf(check).getResultCode(), shadowOf(check).getResultIntent()));
        // A cancelled result with no intent parses to false instead of failing.
        assertFalse(contract.parseResult(Activity.RESULT_CANCELED, null));
    }
}
