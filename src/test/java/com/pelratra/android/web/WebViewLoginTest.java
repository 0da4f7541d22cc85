package com.pelratra.android.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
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
 * Single sign-on through the login web view, as the SSO screen's login launcher opens it: the login page loads, other
 * pages go on loading in it, and a sign-in redirect that lacks its token, host or country ends the login with an error.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewLoginTest {

    @Test
    public void theLoginPageLoadsAndAnIncompleteSignInRedirectEndsTheLoginWithAnError() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        String loginUrl = "https://www.example.com/k/run/sso/login?email=a%40example.com";
        ((LoginLauncher) KoinJavaComponent.get(LoginLauncher.class)).launch("a@example.com", null, loginUrl, 7);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewLoginActivity.class.getName(), started.getComponent().getClassName());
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
