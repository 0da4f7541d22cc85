package util.ordering

import java.util.Comparator

/**
 * Compares [Comparable] values in ascending (natural) order.
 */
internal object NaturalOrder : Comparator<Comparable<Any>> {

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)

    /**
     * Gives the reverse singleton, so reversing twice yields NaturalOrder again.
     */
    override fun reversed(): Comparator<Comparable<Any>> {
        return ReverseNaturalOrder
    }

}
