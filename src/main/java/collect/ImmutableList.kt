/*
 * Read-only list whose default subList returns a view over the source rather than a copy. The view
 * checks its bounds once when built and maps each index by adding its offset.
 */
package collect

interface ImmutableList<out E> : List<E>, ImmutableCollection<E> {
    override fun subList(
        fromIndex: Int,
        toIndex: Int
    ): ImmutableList<E> {
        return SubList(this, fromIndex, toIndex)
    }

    private class SubList<out E>(
        private val source: ImmutableList<E>,
        private val offset: Int,
        private val end: Int,
    ) : AbstractList<E>(), ImmutableList<E> {
        override val size: Int

        init {
            counters.ListIndexChecks.checkRangeIndexes(
                offset,
                end,
                source.size
            )
            size = end - offset
        }

        override fun subList(fromIndex: Int, toIndex: Int): ImmutableList<E> {
            counters.ListIndexChecks.checkRangeIndexes(fromIndex, toIndex, size)
            // Offsets are rebased onto the source, so a view of 2 to 6 followed by subList(1, 3)
            // reads source indexes 3 to 5.
            return SubList(source, offset + fromIndex, offset + toIndex)
        }

        override fun get(index: Int): E {
            counters.ListIndexChecks.checkElementIndex(index, size)
            return source[index + offset]
        }
    }
}
