package app.talralio

import app.baggage.BaggageDimensionsService
import com.android.kayak.arbaggage.service.AirlineBaggageLimits
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

class BaggageLimitsRepository(
    private val baggageService: BaggageDimensionsService
) {
    private var cachedLimits: List<AirlineBaggageLimits>? = null
    private var cachedUseImperial: Boolean? = null

    fun fetchLimits(useImperial: Boolean): Single<List<AirlineBaggageLimits>> {
        val cachedLimits: Maybe<List<AirlineBaggageLimits>> =
            Maybe.fromSupplier { this.cachedLimits.takeIf { cachedUseImperial == useImperial } }
        val latestLimits: Single<List<AirlineBaggageLimits>> =
            baggageService.fetchBagDimensions(useImperial).map { response ->
                this.cachedLimits = response.airlineBagDimensions
                this.cachedUseImperial = useImperial
                return@map this.cachedLimits ?: emptyList()
            }

        // concat subscribes to the service only if the cache is empty, so after one fetch in the
        // same units the cached list is returned. A null from the supplier counts as empty.
        return Maybe.concat(cachedLimits, latestLimits.toMaybe()).firstElement()
            .defaultIfEmpty(emptyList())
    }
}
