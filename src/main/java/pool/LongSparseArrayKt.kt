package pool

import android.util.LongSparseArray

/**
 * Returns an iterator over the keys of this array.
 */
inline fun <T> LongSparseArray<T>.keyIterator(): LongIterator = object : LongIterator() {
    // A position in the array, not a key. Keys come in ascending order.
    private var index = 0

    // size() is read on every call, so removing entries while iterating skips keys.
    override fun hasNext() = index < size()

    override fun nextLong() = keyAt(index++)
}
