package obtelix

/**
 * [Iterator] that will continuously return ads in a sequence forever, looping around after each
 * ad has been seen. Useful when ads should be placed indefinitely.
 *
 * @param ads the ads to iterate over
 */
class ForeverIterator<T>(ads: List<T>) : Iterator<T> {

    private val adsList: List<T> = ads.toList()

    /**
     * An empty list stays null, so hasNext is false and there is nothing to loop over.
     */
    private var adIterator: Iterator<T>? = if (ads.isEmpty()) null else adsList.iterator()

    override fun hasNext(): Boolean = adIterator != null

    override fun next(): T {
        val iterator = adIterator
            ?: throw IllegalStateException("No element for this iterator available. Check first hasNext before calling next.")

        val result = iterator.next()

        if (!iterator.hasNext()) {
            // After the last element a fresh iterator over the copy starts at the first ad again.
            // For a non-empty list, hasNext therefore never turns false.
            adIterator = adsList.iterator()
        }

        return result
    }
}
