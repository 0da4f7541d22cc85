/*
 * Sets up the Naver map SDK with the app's client ID when the build and settings allow it.
 * initialize checks shouldInitializeNaver, then creates and stores the client, registers an
 * auth-failure logger and hands the client to the SDK singleton. The stored client is what makes
 * later calls skip.
 */
package com.pelratra.android.core.map.impl

import android.content.Context
import com.pelratra.android.AppConfig
import com.pelratra.android.core.AppResources
import com.pelratra.android.core.map.MapInitializer
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.preferences.SettingsReader
import com.naver.maps.map.NaverMapSdk
import org.koin.core.component.KoinComponent

class NaverMapInitializer(
    val coreSettings: SettingsReader,
    val buildConfigHelper: AppConfig,
    val appContext: Context,
) : MapInitializer, KoinComponent {

    /**
     * Null until the first initialize that passes the check; nothing here sets it back to null.
     */
    private var sdkClient: NaverMapSdk.NaverCloudPlatformClient? = null

    /**
     * Skipped under Robolectric, in builds other than Kayak and DrariVel, or with Naver maps
     * disabled; a non-null sdkClient makes repeat calls no-ops.
     */
    private fun shouldInitializeNaver(): Boolean {
        return !coreSettings.isRobolectricUnitTest &&
                (buildConfigHelper.isKayak || buildConfigHelper.isDrarivel) &&
                coreSettings.isNaverMapsEnabled &&
                sdkClient == null
    }

    override fun initialize() {
        if (shouldInitializeNaver()) {
            // Stored in the field before the SDK calls, so the guard treats the SDK as set up from
            // this point on.
            sdkClient = NaverMapSdk.NaverCloudPlatformClient(appContext.getString(AppResources.string.NAVER_CLIENT_ID))
            val sdk = NaverMapSdk.getInstance(appContext)
            // Authentication failures are only logged, and initialize itself still returns
            // normally.
            sdk.setOnAuthFailedListener {
                AppLog.error(throwable = it)
            }
            sdk.setClient(sdkClient!!)
        }
    }

}
