/*
 * Wraps a lambda as an up-navigation fallback listener and returns whatever the lambda returns.
 */
package com.pelratra.android.common.view

import androidx.navigation.ui.AppBarConfiguration

class NavigateUpListener(private val function: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp(): Boolean = function.invoke()

}
