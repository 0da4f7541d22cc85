/*
 * Implements DeviceInfoProvider, keeping the Context it is built with.
 */
package com.pelratra.android.common

import android.content.Context

class DeviceInfoProviderImpl(private val context: Context) : DeviceInfoProvider
