package com.pelratra.android.elvavo.model.flight

import android.view.View

import com.pelratra.android.elvavo.model.common.ProviderProviderDisplayDataItem

class FlightProviderProviderDisplayDataItem : ProviderProviderDisplayDataItem {

    var lannenexIndex: Int = 0

    var qualityFlagVisibility = View.GONE

    constructor(index: Int, logoDisplayed: Boolean, bookButtonType: String) : super(index, logoDisplayed, bookButtonType)

    /**
     * Copies only index, logo flag and button type; lannenexIndex and qualityFlagVisibility restart
     * at 0 and GONE.
     */
    constructor(source: ProviderProviderDisplayDataItem) : this(source.index, source.isLogoDisplayed, source.bookButtonType) {

    }

}
