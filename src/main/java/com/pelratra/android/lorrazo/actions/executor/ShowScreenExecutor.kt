/*
 * Handles the show-screen action. It looks up the presentation style for the screen id, then asks
 * a DynamicUnitNavigator to show the screen either as a bottom sheet or as a full screen. The
 * navigator is found among the child fragments of the activity's primary navigation fragment.
 * Every path ends in the context's success or failure callback.
 */
package com.pelratra.android.lorrazo.actions.executor

import android.content.Context
import functions.Action as ActionCallback
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.util.ContextUtils
import app.syrivia.ScreenNameParams
import app.search.location.LinkAction
import app.ui.model.PresentationStyle
import app.lorrazo.DynamicUnitNavigator
import app.lorrazo.PresentationStyleMap

class ShowScreenExecutor(private val screenInfoManager: PresentationStyleMap) : ActionHandler {
    override val action: LinkAction = LinkAction.SHOW_SCREEN

    private fun showBottomSheet(
        context: Context,
        screenId: String?,
        onSuccessCallback: ActionCallback,
        onErrorCallback: ActionCallback
    ) {
        // With a null screenId the error callback is called.
        if (screenId == null) {
            onErrorCallback.call()
            return
        }
        screenId.let {
            // The navigator must be the only DynamicUnitNavigator among those child fragments. If
            // there is none, more than one, or the activity cast yields null, the error callback
            // runs.
            val activity = ContextUtils.castContextTo(context, BaseActivity::class.java)
            val navigator =
                activity?.supportFragmentManager?.primaryNavigationFragment?.childFragmentManager?.fragments?.filterIsInstance<DynamicUnitNavigator>()
                    ?.singleOrNull()
            if (navigator != null) {
                navigator.showBottomSheet(it)
                onSuccessCallback.call()
            } else {
                onErrorCallback.call()
            }
        }
    }

    private fun showScreen(
        context: Context,
        screenId: String?,
        onSuccessCallback: ActionCallback,
        onErrorCallback: ActionCallback
    ) {
        // Same lookup as showBottomSheet but navigates to a full screen; a null screenId again
        // calls the error callback.
        if (screenId == null) {
            onErrorCallback.call()
            return
        }
        screenId.let {
            val activity = ContextUtils.castContextTo(context, BaseActivity::class.java)
            val navigator =
                activity?.supportFragmentManager?.primaryNavigationFragment?.childFragmentManager?.fragments?.filterIsInstance<DynamicUnitNavigator>()
                    ?.singleOrNull()
            if (navigator != null) {
                navigator.goToScreen(it)
                onSuccessCallback.call()
            } else {
                onErrorCallback.call()
            }
        }
    }

    override fun execute(context: DynamicUnitExecutorContext) {
        // A null link or null parameters give a null screenId. It still goes through the style
        // lookup and then fails in whichever helper is chosen.
        val screenId = (context.action.link?.linkActionParameters as ScreenNameParams?)?.screenId
        // MODAL and BOTTOM_SHEET both open a bottom sheet. Any other result of the lookup,
        // including one for an unknown id, opens a full screen.
        when (screenInfoManager[screenId]) {
            PresentationStyle.MODAL, PresentationStyle.BOTTOM_SHEET -> {
                showBottomSheet(
                    context = context.context,
                    screenId = screenId,
                    onSuccessCallback = context.onSuccess,
                    onErrorCallback = context.onFailed,
                )
            }

            else -> {
                showScreen(
                    context = context.context,
                    screenId = screenId,
                    onSuccessCallback = context.onSuccess,
                    onErrorCallback = context.onFailed,
                )
            }
        }
    }
}
