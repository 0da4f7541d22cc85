/*
 * Base type holding start and end offsets, constructible only from subclasses.
 */
package com.pelratra.android.core.toolkit.text

abstract class TextRange protected constructor(val start: Int, val end: Int)
