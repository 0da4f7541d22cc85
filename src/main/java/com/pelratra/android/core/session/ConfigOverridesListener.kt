/*
 * Callback for receiving config override maps, which may be null.
 */
package com.pelratra.android.core.session

import android.content.Context

interface ConfigOverridesListener {

    fun onNewConfigOverrides(context: Context, configOverrides: Map<String, Any?>?)
}
