/*
 * Exposes an optional view that serves as a transition target.
 */
package com.pelratra.android.frontdoor.searchforms

import android.view.View

interface TransitionTargetProvider {
    val transitionTarget: View?
}
