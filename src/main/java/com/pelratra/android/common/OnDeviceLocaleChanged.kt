package com.pelratra.android.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.pelratra.android.shortcuts.DeviceLocaleListener
import org.koin.core.component.KoinComponent

class OnDeviceLocaleChanged : BroadcastReceiver(), KoinComponent {
    override fun onReceive(context: Context, intent: Intent) {
        // Any other broadcast action is ignored.
        if (Intent.ACTION_LOCALE_CHANGED == intent.action) {
            // The receiver has no scope of its own, so Koin's root scope is used.
            val scope = getKoin().scopeRegistry.rootScope
            // Koin's get throws if no DeviceLocaleListener is defined in that scope.
            val deviceLocaleListener = scope.get<DeviceLocaleListener>()
            deviceLocaleListener.onDeviceLocaleChanged()
        }
    }
}
