/*
 * Wraps static Swrve SDK calls behind instance methods for creating the SDK instance, reading and
 * identifying the user, passing on a push registration token and handing incoming push data to the
 * default push handler.
 */
package com.pelratra.android.notification.swrve

import android.app.Application
import android.content.Context
import com.swrve.sdk.SwrvePushServiceDefault
import com.swrve.sdk.SwrveSDK
import com.swrve.sdk.SwrveSDKBase
import com.swrve.sdk.ISwrve
import com.swrve.sdk.SwrveIdentityResponse

class SwrveClient {

    fun createInstance(application: Application, appId: Int, apiKey: String, config: com.swrve.sdk.config.SwrveConfig): ISwrve {
        return SwrveSDK.createInstance(application, appId, apiKey, config)
    }

    fun getUserId(): String? = SwrveSDKBase.getUserId()

    fun identify(id: String, callback: SwrveIdentityResponse) {
        SwrveSDKBase.identify(id, callback)
    }

    /**
     * Returns whatever the default Swrve handler reports for this data map.
     */
    fun handlePush(context: Context, data: Map<String, String>, messageId: String?, sentTime: Long): Boolean =
        SwrvePushServiceDefault.handle(context, data)


    fun setRegistrationId(token: String) {
        SwrveSDK.setRegistrationId(token)
    }
}
