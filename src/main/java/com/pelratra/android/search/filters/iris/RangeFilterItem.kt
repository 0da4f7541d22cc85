package com.pelratra.android.search.filters.iris

/**
 * A range inside a composite filter (e.g. the layover of one leg): [buckets] hold the result
 * indexes of each step of [values]; the user's range starts equal to minSelected..maxSelected.
 */
interface RangeFilterItem : Filter2 {
    val values: IntArray
    val count: IntArray
    val prices: IntArray
    val averagePrice: Int
    val maxSelected: Int
    val minSelected: Int
    var userMaxSelected: Int
    var userMinSelected: Int

    fun setUserSelection(userMinSelected: Int, userMaxSelected: Int): RangeFilterItem

    override fun isActive(): Boolean = userMinSelected != minSelected || userMaxSelected != maxSelected

    override fun reset() {
        userMinSelected = minSelected
        userMaxSelected = maxSelected
    }

    override fun shows(index: Int): Boolean = checkInRange(userMinSelected, userMaxSelected, buckets, index)

    override fun showsByDefault(index: Int): Boolean = checkInRange(minSelected, maxSelected, buckets, index)
}
