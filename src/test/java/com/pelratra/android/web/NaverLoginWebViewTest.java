package com.pelratra.android.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelratra.android.R;
import com.pelratra.android.core.server.model.business.ServerOption;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.preferences.AppPreferences;
import app.serverconfig.ServerSelector;

/**
 * Signing in with Naver in the web view: the sign-in page comes from the selected server, and that server's redirect
 * back, with the access token in its fragment, hands the token to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NaverLoginWebViewTest {

    @Test
    public void theRedirectWithAnAccessTokenReturnsItAndOneWithoutLoadsOn() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // This machine's environment service stand-in as the selected server, so nothing leaves the machine.
        ServerSelector servers = KoinJavaComponent.get(ServerSelector.class);
        servers.selectServer(Collections.singletonList(
                new ServerOption.Custom("KR", "ko", "", true, "localhost", null)), true).blockingAwait();
        AppPreferences settings = KoinJavaComponent.get(AppPreferences.class);
        for (int i = 0; i < 50 && !settings.getServerUrl("/signin-naver").contains("localhost"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        String redirect = settings.getServerUrl("/signin-naver");

        WebViewLoginActivity login = Robolectric.buildActivity(WebViewLoginActivity.class,
                WebViewLoginActivity.Companion.getNaverWebViewLoginActivityIntent(RuntimeEnvironment.getApplication()))
                .setup().get();
        WebView webView = login.findViewById(R.id.webview);
        assertEquals(settings.getServerUrl("/k/run/naverauth/redirect"), shadowOf(webView).getLastLoadedUrl());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(webView, redirect + "#state=x"));
        assertFalse(login.isFinishing());

        assertTrue(client.shouldOverrideUrlLoading(webView, redirect + "#state=x&access_token=t0k3n"));
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("t0k3n", shadowOf(login).getResultIntent().getStringExtra(WebViewLoginActivity.NAVER_LOGIN_INTENT_KEY));
    }
}
