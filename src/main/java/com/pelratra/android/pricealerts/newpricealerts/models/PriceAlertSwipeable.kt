/*
 * Contract for swipeable rows: swipe state, horizontal offset, and delete and cancel button
 * handlers.
 */
package com.pelratra.android.pricealerts.newpricealerts.models

interface PriceAlertSwipeable {

    var isSwiped: Boolean
    var currentDx: Float

    val foregroundTranslationX: Float

    val deleteSubtitleText: String?

    fun onDeleteButtonClicked()
    fun onCancelButtonClicked()
}
