/*
 * Resolves string and plural resources; when RtlSupport reports right-to-left, getString
 * bidi-wraps each String format argument through the injected wrapper before formatting.
 */
package text.bidi

import android.content.Context
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.text.TextDirectionHeuristicsCompat
import app.preferences.RtlSupport
import com.pelratra.android.core.util.StringResources

class ResourceStringProvider(private val configurationSettings: RtlSupport, private val bidiFormatterWrapper: BidiFormatterWrapper, private val context: Context) : StringResources {

    /**
     * Format arguments pass through unchanged, without the wrapping getString applies in RTL.
     */
    override fun getQuantityString(@PluralsRes id: Int, quantity: Int, vararg formatArgs: Any?): String {
        return context.resources.getQuantityString(id, quantity, *formatArgs)
    }

    override fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String {
        // RtlSupport is consulted on every call rather than cached at construction.
        return if (configurationSettings.isRTL()) {
            // String arguments are wrapped so they keep their own direction inside RTL text
            val bidiFormatArgs = formatArgs.map {
                // Only Strings are wrapped; numbers and other objects stay as they are, so %d or
                // %f specifiers still match their types.
                if (it is String) {
                    getBidirectionalText(it)
                } else {
                    it
                }
            }
            context.getString(resId, *bidiFormatArgs.toTypedArray())
        } else {
            context.getString(resId, *formatArgs)
        }
    }

    override fun getBidirectionalText(text: String?): String? {
      return if (text != null) {
            // FIRSTSTRONG_LTR follows the first strong character and falls back to left-to-right,
            // e.g. for a digits-only string.
            bidiFormatterWrapper.unicodeWrap(text, TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR)
      } else {
          null
      }
    }

    override fun isStringRTL(text: String): Boolean {
        return bidiFormatterWrapper.isRtl(text)
    }
}
