/*
 * Selectable cookie categories: regular, meta and debug cookies.
 */
package com.pelratra.android.admin.cookies.ui

enum class CookieFilterType {
    REGULAR, META, DEBUG,
}
