package com.pelratra.android.elvavo.model.car

import com.pelratra.android.elvavo.model.common.ProviderProviderDisplayDataItem

class CarProviderProviderDisplayDataItem : ProviderProviderDisplayDataItem {
    var lannenexIndex: Int = 0

    constructor(index: Int, logoDisplayed: Boolean, bookButtonType: String?) : super(index, logoDisplayed, bookButtonType)

    /**
     * Only the base fields are copied from source, so lannenexIndex stays 0 until it is set.
     */
    constructor(source: ProviderProviderDisplayDataItem) : this(source.index, source.isLogoDisplayed, source.bookButtonType)
}
