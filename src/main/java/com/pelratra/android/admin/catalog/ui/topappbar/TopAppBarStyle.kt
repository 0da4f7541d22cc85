/*
 * Lists the three top bar variants that the demo screen's when block switches on.
 */
package com.pelratra.android.admin.catalog.ui.topappbar

enum class TopAppBarStyle {
    Default,
    CloseNavigation,
    Link
}
