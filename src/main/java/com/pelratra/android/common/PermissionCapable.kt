/*
 * Marks a screen that can provide a PermissionsDelegate.
 */
package com.pelratra.android.common

interface PermissionCapable {
    val permissionsDelegate: PermissionsDelegate
}
