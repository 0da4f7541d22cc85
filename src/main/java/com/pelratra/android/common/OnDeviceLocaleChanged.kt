package com.pelratra.android.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.pelratra.android.shortcuts.DeviceLocaleListener
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

class OnDeviceLocaleChanged : BroadcastReceiver(), KoinComponent {
    override fun onReceive(context: Context, intent: Intent) {
        // Any other broadcast action is ignored.
        if (Intent.ACTION_LOCALE_CHANGED == intent.action) {
            // Uses the receiver's own scope when it has one, otherwise Koin's root scope.
            val scope = if (this is KoinScopeComponent) this.scope else getKoin().scopeRegistry.rootScope
            // Koin's get throws if no DeviceLocaleListener is defined in that scope.
            val deviceLocaleListener = scope.get<DeviceLocaleListener>()
            deviceLocaleListener.onDeviceLocaleChanged()
        }
    }
}
