/*
 * Models a closed set of three shape choices: two fixed singletons and a rounded option that may
 * wrap a Compose Shape, each with a short readable toString.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.ui.graphics.Shape

sealed interface BrivelioShape {
    @SuppressWarnings("ktlint:standard:function-naming")
    data object CircleShape : BrivelioShape {
        override fun toString(): String {
            return "Circle"
        }
    }

    @SuppressWarnings("ktlint:standard:function-naming")
    data object SquareShape : BrivelioShape {
        override fun toString(): String {
            return "Square"
        }
    }

    /**
     * A null shape is the default case, and Default is exactly that instance; equality compares
     * the wrapped shape, as for any data class.
     */
    data class RoundedShape(val shape: Shape? = null) : BrivelioShape {
        override fun toString(): String {
            return "Rounded(shape=$shape)"
        }

        companion object {
            val Default: RoundedShape = RoundedShape()
        }
    }
}
