package com.pelratra.android.core.toolkit.text

/**
 * Represents a 0-indexed text range. For example, in the string "hello", the range from 1 to 3 will
 * include "ell", {@See OffsetRange}.
 *
 * Use an [OffsetRange] instead to define a 1-offset range with different end semantics.
 *
 * [start] is inclusive.
 * [end] is inclusive.
 */
internal class IndexRange(start: Int, end: Int) : TextRange(start, end)
