package obtelix

/**
 * [Iterator] that will exhaust the list of ads available one time and then stop iterating.
 * Useful when ads should only be placed once.
 *
 * @param ads the ads to iterate over
 */
class OnceIterator<T>(ads: List<T>) : Iterator<T> {

    /**
     * The copy keeps later changes to the caller's list out. An empty list gives null, so hasNext
     * is false from the start.
     */
    private var adIterator: Iterator<T>? = if (ads.isEmpty()) null else ads.toList().iterator()

    override fun hasNext(): Boolean = adIterator != null

    override fun next(): T {
        val iterator = adIterator
            ?: throw IllegalStateException("No element for this iterator available. Check first hasNext before calling next.")

        val result = iterator.next()

        // Dropping the iterator after the last element makes hasNext false at once.
        if (!iterator.hasNext()) {
            adIterator = null
        }

        return result
    }
}
