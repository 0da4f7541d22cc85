package com.pelratra.android.lorrazo.viewmodels

import app.carousel.MutableCarouselItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

/**
 * One item of a carousel unit, bound to its layout, with the carousel item it shows.
 */
interface CarouselItem : AdapterItem {
    val carouselItem: MutableCarouselItem
}
