/*
 * Declares the optional click URL, image URL and price of each carousel ad.
 */
package obtelix

import com.pelratra.android.core.iris.IrisUrl
import java.math.BigDecimal

interface CarouselAd {
    val clickUrl: String?
    val imageUrl: IrisUrl?
    val price: BigDecimal?
    
}
