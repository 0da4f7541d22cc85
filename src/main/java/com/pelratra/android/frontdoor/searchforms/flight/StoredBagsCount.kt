/*
 * Holds stored counts of carry-on bags and checked bags.
 */
package com.pelratra.android.frontdoor.searchforms.flight

data class StoredBagsCount(val carryOnBagCount: Int, val checkedCount: Int)
