package pricing

import android.content.Context

/**
 * The price class description registered with a Context next to StarsPriceClassDescription (CoreModule); nothing
 * reads it yet.
 */
class CarouselBadge(private val context: Context)
