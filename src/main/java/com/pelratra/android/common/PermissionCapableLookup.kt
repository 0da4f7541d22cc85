/*
 * Finds the PermissionsDelegate exposed by a fragment or activity pair. It returns null and logs
 * an error when neither implements PermissionCapable.
 */
package com.pelratra.android.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelratra.android.core.util.AppLog

// The fragment is asked before its activity.
internal fun Pair<FragmentActivity, Fragment?>.findPermissionOrNull(): PermissionsDelegate? {
    (second as? PermissionCapable ?: first as? PermissionCapable)?.let {
        return it.permissionsDelegate
    } ?: run {
        // Reached only when both casts fail, including when the fragment is null.
        AppLog.error(message = "No PermissionCapable implemented")
        return null
    }
}
