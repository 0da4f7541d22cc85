/*
 * Holds one car result from a search poll as a value of read-only properties covering pricing,
 * vehicle, agency, provider, location and company policy data, so it can be passed wherever a
 * ServerDrivenResult.CarPollResult is expected. Only resultId and isAd come from that interface,
 * and every other property is extra data for this kind of result. As a data class, its equality,
 * hashing and copy cover every constructor property, so two results are equal only when all fields
 * match.
 */
package app.carsearch

import com.pelratra.android.k4b.network.model.LanvoLorDetails
import com.pelratra.android.search.cars.data.iris.network.model.CarLocation
import com.pelratra.android.search.cars.data.iris.network.model.CompanyTravelPreference
import com.pelratra.android.search.cars.data.iris.network.model.CompanyTravelRestriction
import com.pelratra.android.search.cars.data.iris.network.model.IrisCarPaymentType
import com.pelratra.android.search.cars.data.iris.network.model.IrisCarSearchProvider
import com.pelratra.android.search.cars.data.iris.network.model.IrisCarAlleVo
import com.pelratra.android.search.cars.data.iris.network.model.IrisCarVehicleDetail
import com.pelratra.android.search.cars.data.iris.network.model.IrisDisplayItem
import com.pelratra.android.search.cars.data.iris.network.model.PersonalizationData
import com.pelratra.android.search.cars.data.iris.network.model.ProviderDisplayData
import com.pelratra.android.search.cars.data.model.CarDisplayBadge
import java.math.BigDecimal
import app.trips.entry.ServerDrivenResult

/**
 * Seven parameters have defaults: isAd is false, and topProviderBookingId, topProviderName, the
 * three company fields and providerDisplayData are null. Every other argument must be passed. The
 * prices are nullable BigDecimal values, so a missing price stays null instead of becoming zero.
 * The badge, provider and display collections cannot be null, so a result with none of them must
 * pass an empty list or map.
 */
data class CarSearchPollResult(
        override val resultId: String,
        override val isAd: Boolean = false,
        val addressOverrideText: String?,
        val dropoffAddressOverrideText: String?,
        val ariaDescription: String?,
        val priceWarningMessageId: String?,
        val agencyCode: String?,
        val agencyName: String?,
        val isAgencyOpaque: Boolean?,
        val vehicleDetail: IrisCarVehicleDetail?,
        val carScore: String?,
        val carScoreMessage: String?,
        val displayBadges: List<CarDisplayBadge>,
        val dayPrice: BigDecimal?,
        val totalPrice: BigDecimal?,
        val strikeThroughPrice: BigDecimal?,
        val topProviderBookingId: String? = null,
        val topProviderName: String? = null,
        val isOpaque: Boolean,
        val isP2P: Boolean,
        val isFirstP2P: Boolean,
        val companyAlleVo: IrisCarAlleVo? = null,
        val companyTravelPreference: CompanyTravelPreference? = null,
        val companyTravelRestriction: CompanyTravelRestriction? = null,
        val isWatched: Boolean,
        val isMobileRate: Boolean,
        val isPrivateRate: Boolean,
        val hasWhiskyBookingOption: Boolean,
        val providerCount: Int,
        val approvalDetails: LanvoLorDetails?,
        val history: PersonalizationData?,
        val fuelPolicyName: String?,
        val carPickupLocation: CarLocation?,
        val carDropOffLocation: CarLocation?,
        val imagePath: String?,
        val isExternalCarImage: Boolean?,
        val shareUrl: String?,
        val providers: List<IrisCarSearchProvider>,
        val providerDisplays: List<List<IrisDisplayItem>>,
        val providerDisplayData: ProviderDisplayData? = null,
        val providerDisplayMap: Map<IrisCarPaymentType, List<Int>>,
        val paymentType: IrisCarPaymentType?
) : ServerDrivenResult.CarPollResult
