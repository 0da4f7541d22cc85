package com.pelratra.android.core.toolkit.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.pelratra.android.R;
import com.pelratra.android.core.server.model.business.ConsentRegion;
import com.pelratra.android.start.AppStart;

import app.database.DatabaseServerConfig;
import app.server.ServerConfigProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * A link that the app opens in the browser's custom tab carries the custom tabs keep-alive extra, which names the
 * app's own keep-alive service (declared in its manifest), that the browser binds to keep the app's process alive
 * while the tab is shown; the tab goes to the browser that serves custom tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomTabKeepAliveTest {

    private static final String KEEP_ALIVE = "android.support.customtabs.extra.KEEP_ALIVE";

    /**
     * On a Korean site's splash, the consent text's terms of use link, tapped, opens the browser's custom tab on the
     * link, with the keep-alive extra naming the app's keep-alive service.
     */
    @Test
    public void theSplashsTermsLinkOpensACustomTabThatKeepsTheAppAlive() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        // The tab is opened on the app's context that Koin holds, that of the JVM's first test.
        Context appContext = KoinJavaComponent.get(Context.class);
        // The phone's browser, which serves custom tabs.
        ShadowPackageManager packages = shadowOf(appContext.getPackageManager());
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browse");
        packages.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        web.addDataScheme("https");
        packages.addIntentFilterForActivity(browser, web);
        ComponentName tabs = new ComponentName("org.example.browser", "org.example.browser.Tabs");
        packages.addServiceIfNotPresent(tabs);
        packages.addIntentFilterForService(tabs, new IntentFilter("android.support.customtabs.action.CustomTabsService"));
        DatabaseServerConfig kept = AppStart.storeServerConfig("{\"privacyBanner\":\"SOUTH_KOREA\"}",
                config -> config.getPrivacyBanner() == ConsentRegion.SouthKorea);
        try {
            Activity splash = AppStart.startApp("", "");
            TextView consent = splash.findViewById(R.id.consentAgreement);
            URLSpan terms = ((Spanned) consent.getText()).getSpans(0, consent.getText().length(), URLSpan.class)[0];
            terms.onClick(consent);

            // Started on that context: its main thread's record.
            ActivityThread thread = ReflectionHelpers.getField(((ContextWrapper) appContext).getBaseContext(), "mMainThread");
            Intent tab = ReflectionHelpers.callInstanceMethod(Shadow.extract(thread.getInstrumentation()),
                    "getNextStartedActivity");
            assertEquals(Intent.ACTION_VIEW, tab.getAction());
            assertEquals("org.example.browser", tab.getPackage());
            assertEquals(Uri.parse(terms.getURL()), tab.getData());
            Intent keepAlive = tab.getParcelableExtra(KEEP_ALIVE);
            assertEquals(new ComponentName(app.getPackageName(), KeepAliveService.class.getName()), keepAlive.getComponent());
            // The service that the browser is to bind is one that the app declares.
            assertNotNull(appContext.getPackageManager().resolveService(keepAlive, 0));
        } finally {
            packages.removePackage("org.example.browser");
            AppStart.restoreServerConfig(kept);
            ServerConfigProvider monitor = KoinJavaComponent.get(ServerConfigProvider.class);
            AppStart.waitFor(50, null, () -> monitor.serverConfig().getPrivacyBanner() != ConsentRegion.SouthKorea);
        }
    }
}
