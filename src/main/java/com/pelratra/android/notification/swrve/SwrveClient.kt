package com.pelratra.android.notification.swrve

import android.app.Application
import android.content.Context
import com.swrve.sdk.R0_2
import com.swrve.sdk.X0_2
import com.swrve.sdk.Y0_2
import com.swrve.sdk.e_2
import com.swrve.sdk.i0_2

/**
 * Holds no state. Every method forwards straight to a static SDK call, so results depend only on
 * the SDK's own global state.
 */
class SwrveClient {

    fun createInstance(application: Application, appId: Int, apiKey: String, config: sdkconfig.SwrveSdkConfig): e_2 {
        return X0_2.e(application, appId, apiKey, config)
    }

    fun getUserId(): String? = Y0_2.c()

    fun identify(id: String, callback: i0_2) {
        Y0_2.d(id, callback)
    }

    fun handlePush(context: Context, data: Map<String, String>, messageId: String?, sentTime: Long): Boolean =
        R0_2.a(context, data, messageId, sentTime)


    fun setRegistrationId(token: String) {
        X0_2.g(token)
    }
}
