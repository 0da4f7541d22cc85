// Stand-in for Google Analytics' install-referrer receiver (com.google.android.gms:play-services-analytics-impl, which
// Maven Central does not serve). Only what the app uses: onReceive, which the app calls with the INSTALL_REFERRER
// broadcast it receives. There is no Google Analytics here, so the referrer is not recorded.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CampaignTrackingReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
