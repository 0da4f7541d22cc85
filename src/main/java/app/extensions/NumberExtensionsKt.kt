package app.extensions

import java.util.Locale

/// Add zeros before a number up until reaching a certain length.
fun Number.fillLeadingZeros(numberOfZeros: Int = 0): String {
    // Width is total length: 7 with width 3 gives "007". Integers only.
    return String.format(Locale.getDefault(), "%0${numberOfZeros}d", this)
}
