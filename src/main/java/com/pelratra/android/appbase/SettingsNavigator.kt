/*
 * Declares two navigation calls, each started from an AppCompatActivity.
 */
package com.pelratra.android.appbase

import androidx.appcompat.app.AppCompatActivity

interface SettingsNavigator {
    fun toClientProperties(activity: AppCompatActivity)
    fun toRootSettings(activity: AppCompatActivity)
}
