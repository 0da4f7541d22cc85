/*
 * Serializable holder that carries a list of carousel items as one payload.
 */
package com.pelratra.android.lorrazo.viewmodels

import app.carousel.MutableCarouselItem
import java.io.Serializable

data class CarouselItemsPayload(
    val unitItems: List<MutableCarouselItem>
) : Serializable
