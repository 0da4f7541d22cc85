/*
 * Runs a block on a TypedArray, recycles it, then returns the result.
 */
package app.util.android

import android.content.res.TypedArray

inline fun <R> TypedArray.useWithRecycle(block: (TypedArray) -> R): R {
    val result = block(this)
    recycle()
    return result
}
