package com.pelratra.android.lorrazo.actions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.pelratra.android.core.util.AppLog

class CopyActionHandler : ActionHandler {

    override fun canHandle(action: UnitAction) = action is TextAction

    override fun handle(actionContext: DynamicUnitActionContext) {
        val action = actionContext.action.action as? TextAction ?: return
        val text = action.text
        // With null or empty text nothing is copied and neither callback runs.
        if(text.isNullOrEmpty()) {
            return
        }
        val clip = ClipData.newPlainText(CLIPBOARD_LABEL, action.text)
        val clipboard =
            actionContext.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The outcome comes from the clip-change listener, which compares the current primary
        // clip's text with the text just set and then unregisters itself. It is registered before
        // the clip is set so that it sees this change.
        val listener = object : ClipboardManager.OnPrimaryClipChangedListener {
            override fun onPrimaryClipChanged() {
                clipboard.removePrimaryClipChangedListener(this)
                val current = clipboard.primaryClip?.takeIf { it.itemCount > 0 }
                if (text == current?.getItemAt(0)?.text?.toString()) {
                    actionContext.onSuccess.invoke()
                } else {
                    actionContext.onFailed.invoke()
                }
            }
        }
        try {
            clipboard.addPrimaryClipChangedListener(listener)
            clipboard.setPrimaryClip(clip)
        } catch (ex: SecurityException) {
            clipboard.removePrimaryClipChangedListener(listener)
            // Clipboard access denied: the error is logged and reported as a failure.
            AppLog.error(throwable = ex)
            actionContext.onFailed.invoke()
        }
    }

    companion object {
        /**
         * This label is attached to every clip, whatever text is copied.
         */
        const val CLIPBOARD_LABEL = "reservationInfo"
    }
}
