package obtelix

/**
 * [Iterator] that will go over the whole list of ads once and then repeat the whole list a
 * number of times. Example:
 * - repetitionCount 0: a, b, c
 * - repetitionCount 1: a, b, c, a, b, c
 *
 * @param ads the ads to iterate over
 * @param repetitionCount the number of times after the first run to repeat the ad list (0 means only once)
 */
class RepeatingIterator<T>(ads: List<T>, repetitionCount: Int) : Iterator<T> {

    private val adsList: List<T> = ads.toList()
    /**
     * Remaining extra passes after the current one. A negative value acts like 0.
     */
    private var count: Int = repetitionCount

    /**
     * An empty list yields nothing, whatever the repetition count.
     */
    private var adIterator: Iterator<T>? = if (ads.isEmpty()) null else adsList.iterator()

    override fun hasNext(): Boolean = adIterator != null

    override fun next(): T {
        val iterator = adIterator
            ?: throw IllegalStateException("No element for this iterator available. Check first hasNext before calling next.")

        val result = iterator.next()

        // For ads a, b with repetitionCount 1, this yields a, b, then restarts with count 0 and
        // yields a, b, and then stops.
        if (!iterator.hasNext()) {
            // the default is to have the next iterator be "null" (aka stop iterating)
            adIterator = if (count <= 0) {
                null
            } else {
                // otherwise we repeat the list still
                count--
                adsList.iterator()
            }
        }

        return result
    }
}
