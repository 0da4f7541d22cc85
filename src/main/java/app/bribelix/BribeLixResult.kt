/*
 * Holds one car rental carousel result for display; every field is nullable except the external
 * image flag, which defaults to false.
 */
package app.bribelix

import com.pelratra.android.core.iris.IrisUrl
import obtelix.CarouselAd
import java.math.BigDecimal

/**
 * Only the first three properties implement CarouselAd; the rest are car and agency details.
 */
data class BribeLixResult(
    override val clickUrl: String?,
    override val imageUrl: IrisUrl?,
    override val price: BigDecimal? = null,
    val priceText: String? = null,
    val agencyImageUrl: IrisUrl? = null,
    val bags: Int? = null,
    val carClass: String? = null,
    val doors: String? = null,
    val carName: String? = null,
    val passengers: Int? = null,
    val agency: String? = null,
    val brand: String? = null,
    val horizontalLogo: String? = null,
    val isExternalCarImage: Boolean = false,
) : CarouselAd
