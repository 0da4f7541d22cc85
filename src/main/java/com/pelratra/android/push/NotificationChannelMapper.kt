/*
 * Builds an Android NotificationChannel from a NotificationChannelType's id, name and importance,
 * and adds red lights and vibration only at maximum importance; the Safe variant just calls the
 * same builder.
 */
package com.pelratra.android.push

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color

/**
 * Maps [NotificationChannelType] to [NotificationChannel]
 */
@SuppressLint("WrongConstant")
fun NotificationChannelType.toAndroidChannel(context: Context): NotificationChannel = NotificationChannel(
    getId(context), getName(context), importanceLevel
).also { channel ->
    if (importanceLevel == NotificationManager.IMPORTANCE_MAX) {
        // Lights and vibration are turned on only here, so channels below maximum importance keep
        // the platform defaults.
        channel.lightColor = Color.RED
        channel.enableVibration(true)
        channel.enableLights(true)
    }
}

fun NotificationChannelType.toAndroidChannelSafe(context: Context): NotificationChannel = toAndroidChannel(context)
