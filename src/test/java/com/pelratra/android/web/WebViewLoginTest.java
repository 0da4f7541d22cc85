package com.pelratra.android.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.pelratra.android.R;
import com.pelratra.android.errors.ExpectedErrorDialog;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Single sign-on through the login web view, as the external sign-in opens it: the login page loads, other
 * pages go on loading in it, and a sign-in redirect that lacks its token, host or country ends the login with an error.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewLoginTest {

    @Test
    public void theLoginPageLoadsAndAnIncompleteSignInRedirectEndsTheLoginWithAnError() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        String loginUrl = "https://www.example.com/k/run/sso/login?email=a%40example.com";
        // As the external sign-in opens it where custom tabs are not used.
        Intent started = WebViewLoginActivity.Companion.getExternalAuthWebViewLoginActivityIntent(
                RuntimeEnvironment.getApplication(), loginUrl);
        WebViewLoginActivity login = Robolectric.buildActivity(WebViewLoginActivity.class, started).setup().get();
        WebView webView = login.findViewById(R.id.webview);
        assertEquals(loginUrl, shadowOf(webView).getLastLoadedUrl());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://www.example.com/k/run/sso/next"));
        assertTrue(client.shouldOverrideUrlLoading(webView, "drarivel://externalAuthentication?token=t1&host=www.example.com"));
        shadowOf(Looper.getMainLooper()).idle();

        DialogFragment error = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag(ExpectedErrorDialog.TAG);
        TextView message = error.getDialog().findViewById(android.R.id.message);
        assertEquals(login.getString(R.string.LOGIN_GENERAL_ERROR), message.getText().toString());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(login).getResultCode());
    }
}
