package app.platform

import android.content.Context
import com.pelratra.android.core.util.ClipboardUtils

/**
 * Puts text on the clipboard, the text serving as its own label.
 */
object ClipboardHelper {

    @JvmStatic
    fun pushToClipboard(context: Context, text: String) = ClipboardUtils.pushToClipboard(context, text, text)
}
