/*
 * Ignores its argument and returns null for every input, including null.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import kotlin.jvm.internal.Lambda

object NullItemLambdaO : Lambda<Nothing?>(1), (Any?) -> Nothing? {
    override fun invoke(value: Any?): Nothing? {
        return null
    }
}
