/*
 * Defines the shared contract of client-side filters, which answer per item index, plus how child
 * filters combine.
 */
package com.pelratra.android.search.filters.iris

sealed class BaseFilter {

    enum class CombinationMethod(val value: String) {
        UNION("union"),
        INTERSECTION("intersection"),
        NONE("none"),
        ;

        companion object {
            /**
             * Exact, case-sensitive match on the string value; null or an unknown string gives
             * null.
             */
            fun of(value: String?) = CombinationMethod.entries.find { it.value == value }
        }
    }

    abstract fun isActive(): Boolean

    abstract fun showsByDefault(index: Int): Boolean

    abstract fun reset()

    abstract fun shows(index: Int): Boolean
}
