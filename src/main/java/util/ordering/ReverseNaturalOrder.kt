/*
 * Orders Comparable values in descending order by comparing the second argument to the first.
 * Reversing it returns NaturalOrder.
 */
package util.ordering

import java.util.Comparator

/**
 * Compares [Comparable] values in descending order.
 */
internal object ReverseNaturalOrder : Comparator<Comparable<Any>> {

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)

    override fun reversed(): Comparator<Comparable<Any>> {
        return NaturalOrder
    }

}
