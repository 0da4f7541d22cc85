/*
 * Declares what every carousel item exposes: an optional image and an optional localized title.
 */
package app.carousel

import app.renrino.UnitImage

interface CarouselItem {
    val image: UnitImage?
    val localizedTitle: String?
}
