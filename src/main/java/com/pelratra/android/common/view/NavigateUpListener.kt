package com.pelratra.android.common.view

import appbar.AppBarConfig

/**
 * The lambda's result is returned unchanged as the handled flag.
 */
class NavigateUpListener(private val function: () -> Boolean) : AppBarConfig.OnNavigateUpListener {
    override fun onNavigateUp(): Boolean = function.invoke()

}
