package util.ordering

import java.util.Comparator

/**
 * Compares [T] values by the given [selector] function using the value in descending order.
 */
class SelectorComparator<T>(
    private val selector: (T) -> Comparable<*>
) : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        // The swapped arguments give descending order, so null selector values sort last.
        return compareValues(selector.invoke(o2), selector.invoke(o1))
    }

}
