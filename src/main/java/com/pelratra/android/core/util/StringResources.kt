/*
 * Declares string lookup by resource id and quantity, plus bidirectional and right-to-left text
 * helpers.
 */
package com.pelratra.android.core.util

interface StringResources {
    fun getBidirectionalText(text: String?): String?

    fun getString(resId: Int, vararg formatArgs: Any?): String

    fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any?): String

    fun isStringRTL(text: String): Boolean
}
