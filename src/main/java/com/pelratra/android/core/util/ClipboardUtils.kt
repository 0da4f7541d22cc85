package com.pelratra.android.core.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Puts a piece of plain text on the system clipboard.
 */
object ClipboardUtils {

    /**
     * [label] is the clip's user-visible description, [text] its content. Replaces whatever the
     * clipboard held before.
     */
    @JvmStatic
    fun pushToClipboard(context: Context, label: String, text: CharSequence) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    }
}
