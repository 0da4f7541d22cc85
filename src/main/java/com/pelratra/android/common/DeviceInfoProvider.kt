package com.pelratra.android.common

/**
 * Information about the device the app runs on.
 */
interface DeviceInfoProvider
