package com.pelratra.android.core.toolkit.text

/**
 * Represents a text range that is 1-offset based. For example, in the string "hello", the range from
 * 1 to 3 will include "el".
 *
 * Use an [IndexRange] instead to define a 0-indexed range with different end semantics.
 *
 * [start] is inclusive.
 * [end] is exclusive.
 */
internal class OffsetRange(start: Int, end: Int) : TextRange(start, end)
