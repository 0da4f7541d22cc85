package com.pelratra.android.whisky

import com.pelratra.android.R

/**
 * A payment card's brand, read from the card type id that the server sends (upper-cased by the
 * callers). Shown by its id, with the generic card icon.
 */
class CardBrand private constructor(val brandId: String) {

    val drawableId: Int = R.drawable.ic_credit_card

    override fun toString(): String = brandId

    companion object {
        fun fromBrandId(brandId: String): CardBrand = CardBrand(brandId)
    }
}
