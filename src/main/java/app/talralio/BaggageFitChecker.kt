/*
 * Decides which airlines' carry-on limits a measured bag meets. The bag's sides, given in meters,
 * are scaled to inches or centimeters and reordered by size. They are then compared with each
 * airline's limits, fetched in the same units, and the airlines are split into fitting and
 * non-fitting groups.
 */
package app.talralio

import com.android.kayak.arbaggage.service.AirlineBaggageDimensions
import com.android.kayak.arbaggage.service.AirlineBaggageLimits
import io.reactivex.rxjava3.core.Single

class BaggageFitChecker(
    private val repo: BaggageLimitsRepository,
    private val dimens: BaggageDimensions,
    private val isImperialDistanceUnits: Boolean,
) {
    /**
     * Converts meters to the target unit; for example, 0.5 m becomes 50 cm or about 19.69 inches.
     */
    private val scaleFactor = if (isImperialDistanceUnits) INCHES_PER_METER else CENTIMETERS_PER_METER

    fun checkFits(): Single<AirLineLimitsGrouped> {
        val dims = getSortedDimensions()

        return repo.fetchLimits(isImperialDistanceUnits).map { limits: List<AirlineBaggageLimits> ->
            fun airlineLimitsFits(limits: AirlineBaggageLimits) =
                limits.carryOnBagDimensions.fitsLimits(dims)

            val (f, n) = limits.partition(::airlineLimitsFits)
            AirLineLimitsGrouped(f, n)
        }
    }

    private fun getSortedDimensions(): BaggageDimensions {
        var width = scaleToUnits(dimens.width)
        var length = scaleToUnits(dimens.length)
        val height = scaleToUnits(dimens.height)

        // ensure width of bag is not smaller than its length
        if (width < length) {
            width = length.also { length = width }
        }

        // Largest goes to length, middle to width, smallest to height. For example, width 20,
        // height 55, length 35 cm becomes width 35, height 20, length 55.
        val (h, w, d) = listOf(width, length, height).sortedDescending()
        return BaggageDimensions(w, d, h)
    }

    /**
     * With no width limit, only the sum of the sides is checked. Otherwise each side is checked
     * separately, with length against depth. Each !! throws if the value its branch needs is null.
     */
    private fun AirlineBaggageDimensions.fitsLimits(dimens: BaggageDimensions): Boolean {
        if (width == null) {
            if (!(dimens.sumOfDimensions <= total!!)) {
                return false
            }
        } else {
            if (!(dimens.width <= width)) {
                return false
            }
            if (!(dimens.length <= depth!!)) {
                return false
            }
            if (!(dimens.height <= height!!)) {
                return false
            }
        }

        return true
    }

    private fun scaleToUnits(dimensionMeters: Float) = (dimensionMeters * scaleFactor).toFloat()

    companion object {
        private const val INCHES_PER_METER = 39.37007874
        private const val CENTIMETERS_PER_METER = 100.0
    }
}
