package app.extensions

import java.util.Locale

/// Add zeros before a number up until reaching a certain length.
fun Number.fillLeadingZeros(numberOfZeros: Int = 0): String {
    // Width is total length: 7 with width 3 gives "007". Integers only.
    val pattern = if (numberOfZeros > 0) "%0${numberOfZeros}d" else "%d"
    return String.format(Locale.getDefault(), pattern, this)
}
