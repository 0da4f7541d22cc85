/*
 * Sends the Play Store install referrer broadcast to the app's own package and runs the main
 * looper so that the receiver handles it. It then checks that Adjust's stored raw referrer array
 * contains the referrer string. The array is reset to empty afterwards because these preferences
 * outlive the test.
 */
package com.pelratra.android.tracking;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.adjust.sdk.SharedPreferencesManager;
import com.pelratra.android.start.AppStart;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The install referrer that Google Play broadcasts after an install reaches the app's InstallReceiver, which hands it to Adjust. */
@RunWith(RobolectricTestRunner.class)
public class InstallReferrerTest {

    @Test
    public void thePlayStoresInstallReferrerIsHandedToAdjust() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        SharedPreferencesManager adjust = SharedPreferencesManager.getDefaultInstance(app);
        try {
            app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.getPackageName())
                    .putExtra("referrer", "utm_source=install-referrer-test"));
            // Broadcast receivers run on the main looper, so idling it delivers the broadcast
            // before the check.
            shadowOf(Looper.getMainLooper()).idle();

            assertTrue(adjust.getRawReferrerArray().toString().contains("utm_source=install-referrer-test"));
        } finally {
            adjust.saveRawReferrerArray(new JSONArray());
        }
    }
}
