package com.pelratra.android.common

/**
 * User and system permission to receive notifications check.
 */
fun NotificationsPermissionsDelegate.hasFullPermission(): Boolean =
    hasPermission(NotificationsPermissionsDelegate.PermissionLevel.FULL)

/**
 * System permission check to receive notifications.
 */
fun NotificationsPermissionsDelegate.hasOsPermission(): Boolean =
    hasPermission(NotificationsPermissionsDelegate.PermissionLevel.OS)

/**
 * User permission check to receive notifications.
 */
fun NotificationsPermissionsDelegate.hasUserPermission(): Boolean =
    hasPermission(NotificationsPermissionsDelegate.PermissionLevel.USER)
