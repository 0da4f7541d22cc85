package com.pelratra.android.shortcuts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import com.pelratra.android.R;
import com.pelratra.android.start.AppStart;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's launcher shortcuts, rebuilt when the system tells the app (OnDeviceLocaleChanged) that the device language changed. */
@RunWith(RobolectricTestRunner.class)
public class AppShortcutsTest {

    @Test
    public void aLocaleChangeRebuildsTheShortcutsThatOpenTheSplash() throws Exception {
        List<ShortcutInfo> built = rebuiltShortcuts(RuntimeEnvironment.getApplication());

        Set<String> ids = new HashSet<>();
        for (ShortcutInfo shortcut : built) {
            ids.add(shortcut.getId());
            if (shortcut.getId().equals("SHORTCUT_SEARCH")) {
                assertEquals(Intent.ACTION_SEARCH, shortcut.getIntent().getAction());
            }
            assertEquals("app_shortcut", shortcut.getIntent().getStringExtra("intent_origin"));
            assertEquals("com.pelratra.android.splash.SplashActivity", shortcut.getIntent().getComponent().getClassName());
        }
        assertTrue(ids.contains("SHORTCUT_SEARCH"));
        // The flight tracker and the trips shortcuts come and go together.
        assertEquals(ids.contains("SHORTCUT_TRACKER"), ids.contains("SHORTCUT_TRIPS"));
    }

    /** The price alerts shortcut shows its short label where the launcher has little room, its long label elsewhere. */
    @Test
    public void thePriceAlertsShortcutShowsItsShortAndLongLabels() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShortcutInfo priceAlerts = null;
        for (ShortcutInfo shortcut : rebuiltShortcuts(app)) {
            if (shortcut.getId().equals("SHORTCUT_PRICE_ALERT")) {
                priceAlerts = shortcut;
            }
        }

        assertEquals(app.getString(R.string.MM_APPLICATION_SHORTCUT_PRICE_ALERT_SHORT_LABEL), priceAlerts.getShortLabel().toString());
        assertEquals(app.getString(R.string.MM_APPLICATION_SHORTCUT_PRICE_ALERT_LONG_LABEL), priceAlerts.getLongLabel().toString());
    }

    /** Starts the app's process and tells it that the device language changed: the shortcuts it builds again. */
    private static List<ShortcutInfo> rebuiltShortcuts(Application app) throws Exception {
        AppStart.startProcess(app);
        ShortcutManager shortcuts = app.getSystemService(ShortcutManager.class);
        shortcuts.removeAllDynamicShortcuts();

        app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        AppStart.waitFor(100, null, () -> !shortcuts.getDynamicShortcuts().isEmpty());
        return shortcuts.getDynamicShortcuts();
    }
}
