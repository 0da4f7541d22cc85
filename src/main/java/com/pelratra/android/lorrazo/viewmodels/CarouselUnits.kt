package com.pelratra.android.lorrazo.viewmodels

import app.carousel.CarouselContent
import app.lorrazo.DynamicUnitData

// Copy of this unit with an emptied carousel, or null when the unit holds no carousel content.
internal fun DynamicUnitData.eraseCarouselUnitItems(): DynamicUnitData? {
    return (unit?.content as? CarouselContent)?.let {
        val updatedContent = it.copy(items = emptyList())
        // Only the item list is cleared; all other unit and content fields are copied unchanged.
        copy(unit = unit.copy(content = updatedContent))
    }
}
