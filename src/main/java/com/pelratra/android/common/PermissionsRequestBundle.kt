/*
 * Holds a permission request's code, permissions and grant results, with optional granted and
 * denied callbacks and a denied-dialog flag.
 */
package com.pelratra.android.common

data class PermissionsRequestBundle @JvmOverloads constructor(
        val permissionGrantedAction: (() -> Unit)? = null,
        val permissionDeniedAction: (() -> Unit)? = null,
        val requestCode: Int,
        val permissions: Array<out String>,
        val grantResults: IntArray,
        val shouldUseDeniedActionDialog: Boolean = false
)
