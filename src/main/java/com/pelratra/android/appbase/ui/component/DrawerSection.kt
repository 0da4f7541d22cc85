package com.pelratra.android.appbase.ui.component

/**
 * The sections of the navigation drawer an activity can belong to.
 */
enum class DrawerSection {
    ACCOUNT,
    AT_HOME,
    GUIDES
}
