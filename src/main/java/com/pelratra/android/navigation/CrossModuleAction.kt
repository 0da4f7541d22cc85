/*
 * Defines the closed set of navigation requests that other modules can raise without referring to
 * app destinations. Each case carries a fixed name and the arguments its destination needs, and
 * CrossModuleActionNavigator turns each one into an app nav direction.
 */
package com.pelratra.android.navigation

import android.net.Uri
import com.pelratra.android.common.data.explore.ExploreRequest
import app.navigation2.NavigationAction

sealed class CrossModuleAction : NavigationAction {

    abstract override val name: String

    object ToFrontDoorAction : CrossModuleAction() {
        override val name = "CrossModuleActions.ToFrontDoor"
    }

    /**
     * When restoreState is false, the navigator uses the stateless explore direction instead. A
     * null request is passed through unchanged.
     */
    data class ToExplore(val request: ExploreRequest? = null, val restoreState: Boolean = true) : CrossModuleAction() {
        override val name: String = "CrossModuleActions.ToExplore"
    }

    data class ToPriceCheck(val uri: Uri?) : CrossModuleAction() {
        override val name: String = "CrossModuleActions.ToPriceCheck"
    }

    object ToProfileAction : CrossModuleAction() {
        override val name: String = "CrossModuleActions.ToProfile"
    }

    object ToMivaTroAction : CrossModuleAction() {
        override val name: String = "CrossModuleActions.ToMivaTro"
    }

    data class ToTrips(val showSessionInvalidPrompt: Boolean = false) : CrossModuleAction() {
        override val name = "CrossModuleActions.ToTrips"
    }

    /**
     * The filter is untyped here. The navigator passes it on only when it is an
     * AccountNotificationFilter, and null otherwise.
     */
    class ShowNotificationCenterAction(val filter: Any?) : CrossModuleAction() {
        override val name: String
            get() = "CrossModuleActions.ShowNotificationCenter"
    }
}
