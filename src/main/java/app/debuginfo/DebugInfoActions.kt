package app.debuginfo

import app.navigation2.NavigationAction

sealed interface DebugInfoActions : NavigationAction {
    sealed interface FromDebugInfo : DebugInfoActions {

        object ToLogcat : FromDebugInfo {
            override val name: String = "DebugInfoActions.FromDebugInfo.ToLogcat"
        }

        class ToDebugInfoDetails(
            val title: String,
            val details: String,
        ) : FromDebugInfo {
            override val name: String = "DebugInfoActions.FromDebugInfo.ToDebugInfoDetails"
        }
    }
}
