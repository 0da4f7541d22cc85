/*
 * Forwards a broadcast's category, action and label string extras to the tracking manager as one
 * GA event.
 */
package com.pelratra.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import di.ServiceLocator;

import tracking.TrackingManager;

/**
 * This receiver tracks GA events.
 */
public class GATrackingReceiver extends BroadcastReceiver {

    public static final String KEY_CATEGORY = "KEY_CATEGORY";
    public static final String KEY_ACTION = "KEY_ACTION";
    public static final String KEY_LABEL = "KEY_LABEL";

    @Override
    public void onReceive(Context context, Intent intent) {
        final String category = intent.getStringExtra(KEY_CATEGORY);
        final String action = intent.getStringExtra(KEY_ACTION);
        final String label = intent.getStringExtra(KEY_LABEL);
        // A missing extra is read as null and passed on unchanged; the tracking manager is looked
        // up again on each broadcast.
        ServiceLocator.get(TrackingManager.class).trackGAEvent(category, action, label);
    }

}
