/*
 * Defines four enum constants that carry no data or behavior of their own.
 */
package com.pelratra.android.login

enum class ActivityCloseBehavior {

    SKIP_FROM_ACTIVITY,

    CLOSE_FROM_ACTIVITY,

    FRAGMENT_CONTROLLED,

    HIDDEN,
}
