/*
 * Immutable set of navigation settings, each defaulting to null or false.
 */
package com.pelratra.android.navigation

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavDirections

data class NavigationOptions(
    val bundle: Bundle? = null,
    val actionId: Int? = null,
    val deepLink: Uri? = null,
    val shouldClearNavStack: Boolean = false,
    val clearTop: Boolean = false,
    val restoreState: Boolean? = null,
) {
    /**
     * Returns a copy where bundle and actionId come from the directions and overwrite earlier
     * values. deepLink and the flags carry over unchanged.
     */
    fun with(navDirections: NavDirections): NavigationOptions = copy(bundle = navDirections.arguments, actionId = navDirections.actionId)
}
