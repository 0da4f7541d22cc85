/*
 * UiAction whose execution only logs a debug line with its id and message.
 */
package com.pelratra.android.admin.catalog.ui.message

import ui.action.UiAction
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelratra.android.core.util.AppLog
import java.util.UUID

class DebugMessageAction(private val message: String? = null) : UiAction {

    /**
     * Fixed per instance, so every execute call on one action logs the same id.
     */
    private val uuid = UUID.randomUUID().mostSignificantBits
    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        AppLog.debug(message = "Action: $uuid Message: $message")
    }
}
