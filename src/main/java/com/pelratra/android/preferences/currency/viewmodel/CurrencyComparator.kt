/*
 * Orders currency items: top ones first, then those whose country codes include the given country,
 * then by name.
 */
package com.pelratra.android.preferences.currency.viewmodel

import app.currency.CurrencyItem

class CurrencyComparator(private val countryCode: String) : Comparator<CurrencyItem> {

    /**
     * The flags are compared first, so a key like "0-1-Euro" sorts before "1-0-Dollar". Names are
     * then compared case-sensitively.
     */
    private fun CurrencyItem.constructCompareKey() =
        StringBuilder()
            .append(if (isTop) "0" else "1")
            .append("-")
            .append(if (countryCodes.contains(countryCode)) "0" else "1")
            .append("-")
            .append(this.name)

    override fun compare(o1: CurrencyItem, o2: CurrencyItem): Int =
        o1.constructCompareKey().toString().compareTo(o2.constructCompareKey().toString())

}
