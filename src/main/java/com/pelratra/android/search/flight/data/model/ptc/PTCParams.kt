/*
 * Holds a count for each passenger type and converts it to and from a Parcel, a job data store, a
 * readable summary and a URL path fragment. The companion factories read a feature flag from
 * AppConfig through Koin on every call and pick either this class or PtcParamsLegacy, so callers
 * only see AbstractPTCParams. The nested builder collects counts and checks the limits before it
 * creates an instance. When preferences turn seniors or students off, buildSafe first merges them
 * into adults. Parcel and bundle reading and writing each use one fixed field order or key set,
 * shared by both directions.
 */
package com.pelratra.android.search.flight.data.model.ptc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.preferences.AppPreferences
import app.ptc.PtcParamsBuilder
import app.ptc.PtcRangeResolver
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.jobs.JobDataStore
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.ParcelUtils
import com.pelratra.android.pricealerts.model.FlightsPriceAlertDetails
import com.pelratra.android.search.flight.FlightResourceIds
import org.koin.java.KoinJavaComponent

/**
 * The constructors take counts as given; only the builder checks them, so instances made from an
 * alert, a bundle or a parcel may break the builder's limits.
 */
data class PTCParams(
    override val adultsCount: Int,
    override val studentsCount: Int,
    override val seniorsCount: Int,
    override val youthsCount: Int,
    override val childrenCount: Int,
    override val seatInfantsCount: Int,
    override val lapInfantsCount: Int
) : AbstractPTCParams {

    /**
     * Worked out from the constructor fields on each read. Because it sits outside the primary
     * constructor, it plays no part in equals, hashCode or copy.
     */
    override val adultsPlusStudentsCount: Int get() = adultsCount + studentsCount

    /**
     * Youths, children and both infant kinds. toUrlPathComponents uses this sum to decide whether
     * to write the children segment.
     */
    override val minorsTotal: Int get() = youthsCount + childrenCount + seatInfantsCount +
            lapInfantsCount

    override val total: Int get() = adultsCount + studentsCount + seniorsCount + youthsCount +
            childrenCount + seatInfantsCount + lapInfantsCount

    /**
     * Every count starts at 0, and each setter returns the same builder so calls can be chained.
     * The instance is mutable, so one builder should not be shared while it is being changed.
     */
    class PTCParamsBuilder() : PtcParamsBuilder {

        private var adultsCount: Int = 0
        private var studentsCount: Int = 0
        private var seniorsCount: Int = 0
        private var youthsCount: Int = 0
        private var childrenCount: Int = 0
        private var seatInfantsCount: Int = 0
        private var lapInfantsCount: Int = 0

        /**
         * Copies the counts from any AbstractPTCParams, including a legacy one, so the values can
         * be edited and rebuilt.
         */
        constructor(params: AbstractPTCParams) : this() {
            adultsCount = params.adultsCount
            studentsCount = params.studentsCount
            seniorsCount = params.seniorsCount
            youthsCount = params.youthsCount
            childrenCount = params.childrenCount
            seatInfantsCount = params.seatInfantsCount
            lapInfantsCount = params.lapInfantsCount
        }

        /**
         * The merge changes the builder's own fields, so after a call the builder keeps the merged
         * values. Example: 2 adults and 1 senior with seniors off becomes 3 adults and 0 seniors.
         * Any exception, from a failed check or from the Koin lookup, is logged and the fallback
         * is returned. The fallback must be a PTCParams for the cast to succeed.
         */
        override fun buildSafe(fallback: AbstractPTCParams): PTCParams = try {
            val appPreferences = KoinJavaComponent.get<AppPreferences>(AppPreferences::class.java)

            // Senior support
            if (!appPreferences.isEnableSeniorForPTC) {
                // Seniors are not supported, so count them as adults.
                adultsCount += seniorsCount
                seniorsCount = 0
            }

            // Student support
            if (!appPreferences.isEnableStudentForPTC) {
                // Students are not supported, so count them as adults.
                adultsCount += studentsCount
                studentsCount = 0
            }

            // Validation runs after the merge, so the adult limits apply to the merged count. A
            // merged adult total over the ADULTS maximum makes this call return the fallback.
            validate()
            buildInternal()
        } catch (e: Exception) {
            AppLog.crashlytics(e)
            fallback as PTCParams
        }

        /**
         * Skips the preference merge and has no catch, so a failed check reaches the caller as an
         * IllegalStateException.
         */
        override fun buildUnsafe(): PTCParams {
            validate()
            return buildInternal()
        }

        override fun setAdultsCount(count: Int) = apply { adultsCount = count }
        override fun setChildrenCount(count: Int) = apply { childrenCount = count }
        override fun setLapInfantsCount(count: Int) = apply { lapInfantsCount = count }
        override fun setSeatInfantsCount(count: Int) = apply { seatInfantsCount = count }
        override fun setSeniorsCount(count: Int) = apply { seniorsCount = count }
        override fun setStudentsCount(count: Int) = apply { studentsCount = count }
        override fun setYouthsCount(count: Int) = apply { youthsCount = count }

        private fun buildInternal() = PTCParams(
            adultsCount,
            studentsCount,
            seniorsCount,
            youthsCount,
            childrenCount,
            seatInfantsCount,
            lapInfantsCount
        )

        /**
         * Both bounds are inclusive and come from the PassengerTypeCode entry. check throws
         * IllegalStateException with the message shown.
         */
        private fun checkMinMax(ptcType: PassengerTypeCode, name: String, count: Int) {
            check(count >= ptcType.minimum) { "$name ($count) is below minimum (${ptcType.minimum})" }
            check(count <= ptcType.maximum) { "$name ($count) is above maximum (${ptcType.maximum})" }
        }

        /**
         * Checks run in a fixed order: each type's own limits, then the total, then minors needing
         * a major, then lap infants against majors. Example: 1 adult with 2 lap infants gives
         * total 3, which passes the total check. If each type's limits also pass, the last check
         * fails.
         */
        private fun validate() {
            // Make sure we can't have e.g. 1000 of one particular type.
            checkMinMax(PassengerTypeCode.ADULTS, "adultsCount", adultsCount)
            checkMinMax(PassengerTypeCode.STUDENTS, "studentsCount", studentsCount)
            checkMinMax(PassengerTypeCode.SENIORS, "seniorsCount", seniorsCount)
            checkMinMax(PassengerTypeCode.YOUTHS, "youthsCount", youthsCount)
            checkMinMax(PassengerTypeCode.CHILDREN, "childrenCount", childrenCount)
            checkMinMax(PassengerTypeCode.SEAT_INFANTS, "seatInfantsCount", seatInfantsCount)
            checkMinMax(PassengerTypeCode.LAP_INFANTS, "lapInfantsCount", lapInfantsCount)
            val adults = adultsCount
            val students = studentsCount
            val seniors = seniorsCount
            val youths = youthsCount
            val children = childrenCount
            val seatInfants = seatInfantsCount
            val lapInfants = lapInfantsCount

            // Total at least 1, no more than 16.
            val total = adults + students + seniors + youths + children + seatInfants + lapInfants
            // The upper bound of 16 is fixed here, whatever the per-type maximums are.
            check(total >= 1) { "total ($total) is below minimum (1)" }
            check(total <= 16) { "total ($total) is above maximum (16)" }

            // Can't have minors without majors.
            val majors = adults + students + seniors
            val minors = youths + children + seatInfants + lapInfants
            // Example: 0 adults and 1 child gives a total of 1, which passes the total check but
            // fails here.
            check(!(majors == 0 && minors > 0)) { "non-zero number of minors ($minors) with 0 majors" }

            // Lap infants can't outnumber majors.
            check(lapInfants <= majors) { "more lap infants ($lapInfants) than majors ($majors)" }
        }
    }

    companion object {
        // Age codes of the minor passenger types.
        const val AGE_YOUTH = "17"

        const val AGE_CHILD = "11"

        const val AGE_SEAT_INFANT = "1S"

        const val AGE_LAP_INFANT = "1L"

        /**
         * These use buildUnsafe, so a failed check throws. For example, withAdultsCountInternal(0)
         * gives a total of 0 and fails the minimum-of-1 check.
         */
        private fun singleAdultInternal(): AbstractPTCParams = withAdultsCountInternal(1)
        private fun withAdultsCountInternal(adultsCount: Int): AbstractPTCParams =
            PTCParamsBuilder()
                .setAdultsCount(adultsCount)
                .buildUnsafe()

        /**
         * Exposed as a static method for Java callers. It returns whichever implementation the
         * flag selects at the moment of the call.
         */
        @JvmStatic
        fun singleAdult(): AbstractPTCParams = if (isDynamicPTCEnabled) {
            singleAdultInternal()
        } else {
            PtcParamsLegacy.singleAdult()
        }

        @JvmStatic
        fun withAdultsCount(adultsCount: Int): AbstractPTCParams = if (isDynamicPTCEnabled) {
            withAdultsCountInternal(adultsCount)
        } else {
            PtcParamsLegacy.withAdultsCount(adultsCount)
        }

        /**
         * A getter, not a stored value, so each factory below repeats the Koin lookup and follows
         * the flag's value at that moment.
         */
        private val isDynamicPTCEnabled: Boolean
            get() = KoinJavaComponent.get<AppConfig>(AppConfig::class.java).Feature_Dynamic_PTC()

        /**
         * Copies the alert's counts directly, without the builder, so no limits are checked.
         */
        @JvmStatic
        fun build(alert: FlightsPriceAlertDetails): AbstractPTCParams = if (isDynamicPTCEnabled) {
            PTCParams(alert)
        } else {
            PtcParamsLegacy(alert)
        }

        /**
         * Reads the counts with the KEY_ constants that writeToPersistableBundle uses. The legacy
         * branch reads with its own format.
         */
        @JvmStatic
        fun build(bundle: JobDataStore): AbstractPTCParams = if (isDynamicPTCEnabled) {
            PTCParams(bundle)
        } else {
            PtcParamsLegacy(bundle)
        }

        @JvmStatic
        @JvmOverloads
        fun builder(params: AbstractPTCParams? = null): PtcParamsBuilder = if (isDynamicPTCEnabled) {
            if (params == null) {
                PTCParamsBuilder()
            } else {
                PTCParamsBuilder(params)
            }
        } else {
            if (params == null) {
                PtcParamsLegacy.Builder()
            } else {
                PtcParamsLegacy.Builder(params)
            }
        }

        // Reads the params with the creator of the implementation currently in use.
        @JvmStatic
        fun readFromParcelable(parcel: Parcel): AbstractPTCParams = if (isDynamicPTCEnabled) {
            // The creator must match the one used to write the parcel, because each implementation
            // reads its own field layout.
            ParcelUtils.readParcelable(parcel, CREATOR)
        } else {
            ParcelUtils.readParcelable(parcel, PtcParamsLegacy.CREATOR)
        }

        @JvmStatic
        fun readFromExtra(data: Intent?, key: String): AbstractPTCParams? = if (isDynamicPTCEnabled) {
            data?.getParcelableExtra<PTCParams>(key)
        } else {
            data?.getParcelableExtra<PtcParamsLegacy>(key)
        }

        @JvmStatic
        fun readFromExtra(extras: Bundle?, key: String): AbstractPTCParams? = if (isDynamicPTCEnabled) {
            extras?.getParcelable<PTCParams>(key)
        } else {
            extras?.getParcelable<PtcParamsLegacy>(key)
        }

        /**
         * Keys shared by the bundle constructor and writeToPersistableBundle. Renaming one means
         * stored data written under the old key is no longer found.
         */
        private const val KEY_ADULTS = "PtcParams.KEY_ADULTS"
        private const val KEY_STUDENTS = "PtcParams.KEY_STUDENTS"
        private const val KEY_SENIORS = "PtcParams.KEY_SENIORS"
        private const val KEY_YOUTHS = "PtcParams.KEY_YOUTHS"
        private const val KEY_CHILDREN = "PtcParams.KEY_CHILDREN"
        private const val KEY_SEAT_INFANTS = "PtcParams.KEY_SEAT_INFANTS"
        private const val KEY_LAP_INFANTS = "PtcParams.KEY_LAP_INFANTS"

        @JvmField
        val CREATOR: Parcelable.Creator<PTCParams> = object : Parcelable.Creator<PTCParams> {
            override fun createFromParcel(parcel: Parcel) = PTCParams(parcel)
            override fun newArray(size: Int) = arrayOfNulls<PTCParams>(size)
        }
    }

    // Construction from the alerts model.
    constructor(alert: FlightsPriceAlertDetails) : this(
        adultsCount = alert.adultCount,
        studentsCount = alert.studentCount,
        seniorsCount = alert.seniorCount,
        youthsCount = alert.youthCount,
        childrenCount = alert.childCount,
        seatInfantsCount = alert.seatInfantCount,
        lapInfantsCount = alert.lapInfantCount
    )

    // Construction from a persistable bundle.
    constructor(bundle: JobDataStore) : this(
        adultsCount = bundle.getInt(KEY_ADULTS),
        studentsCount = bundle.getInt(KEY_STUDENTS),
        seniorsCount = bundle.getInt(KEY_SENIORS),
        youthsCount = bundle.getInt(KEY_YOUTHS),
        childrenCount = bundle.getInt(KEY_CHILDREN),
        seatInfantsCount = bundle.getInt(KEY_SEAT_INFANTS),
        lapInfantsCount = bundle.getInt(KEY_LAP_INFANTS),
    )

    /**
     * Reads seven ints in the order writeToParcel writes them: adults, students, seniors, youths,
     * children, seat infants, lap infants. Changing one order without the other mixes up the
     * counts.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * Types with a count of 0 are left out, and the others are joined with ", " in this order:
     * seniors, adults, students, youths, children, lap infants, seat infants. Example: 2 adults
     * and 1 lap infant gives the adults plural, then ", ", then the lap infant plural. If every
     * count is 0, the result is an empty string.
     */
    override fun toHumanString(context: Context): String {
        val res = context.resources
        val sb = StringBuilder()

        fun appendQuantity(resId: Int, count: Int) {
            if (count > 0) {
                if (sb.isNotEmpty()) {
                    sb.append(", ")
                }

                // The count is passed both as the plural quantity and as the format argument, so
                // the number itself appears in the text.
                sb.append(res.getQuantityString(resId, count, count))
            }
        }

        appendQuantity(FlightResourceIds.Plurals.PTC_SENIORS_LOWERCASE, seniorsCount)
        appendQuantity(FlightResourceIds.Plurals.PTC_ADULTS_LOWERCASE, adultsCount)
        appendQuantity(FlightResourceIds.Plurals.PTC_STUDENTS_LOWERCASE, studentsCount)
        appendQuantity(FlightResourceIds.Plurals.PTC_YOUTHS_LOWERCASE, youthsCount)
        appendQuantity(FlightResourceIds.Plurals.PTC_CHILDREN_LOWERCASE, childrenCount)
        appendQuantity(FlightResourceIds.Plurals.PTC_LAP_INFANTS_LOWERCASE, lapInfantsCount)
        appendQuantity(FlightResourceIds.Plurals.PTC_SEAT_INFANTS_LOWERCASE, seatInfantsCount)

        return sb.toString()
    }

    /**
     * Writes one "/<n><type>" segment for each nonzero major type, then one "/children" segment
     * listing a default age for each minor. Example: 1 adult and 2 children gives
     * "/1adults/children" followed by "-" and the CHILDREN default twice.
     */
    override fun toUrlPathComponents(): String {
        // Fetch a ranges object we can consult for age ranges.
        val ptcRangeResolver = KoinJavaComponent.get<PtcRangeResolver>(PtcRangeResolver::class.java)
        val sb = StringBuilder()

        if (adultsCount > 0) {
            sb.append("/")
            sb.append(adultsCount)
            sb.append("adults")
        }

        if (studentsCount > 0) {
            sb.append("/")
            sb.append(studentsCount)
            sb.append("students")
        }

        if (seniorsCount > 0) {
            sb.append("/")
            sb.append(seniorsCount)
            sb.append("seniors")
        }

        // Only minors with a count above 0 add to the segment. repeat(0) adds nothing, so a type
        // with no passengers leaves no trace.
        if (minorsTotal > 0) {
            sb.append("/")
            sb.append("children")

            // Appends the default age of the type once per passenger of that type.
            val appendRange = { ptcType: PassengerTypeCode, count: Int ->
                sb.append(
                    ("-" + ptcRangeResolver.getRange(ptcType).defaultValue()).repeat(count)
                )
            }

            // Ages are listed by type in this order: youths, children, seat infants, lap infants.
            appendRange(PassengerTypeCode.YOUTHS, youthsCount)
            appendRange(PassengerTypeCode.CHILDREN, childrenCount)
            appendRange(PassengerTypeCode.SEAT_INFANTS, seatInfantsCount)
            appendRange(PassengerTypeCode.LAP_INFANTS, lapInfantsCount)
        }

        return sb.toString()
    }

    /**
     * Returns 0 because only ints are written; no special objects such as file descriptors are
     * included.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(adultsCount)
        parcel.writeInt(studentsCount)
        parcel.writeInt(seniorsCount)
        parcel.writeInt(youthsCount)
        parcel.writeInt(childrenCount)
        parcel.writeInt(seatInfantsCount)
        parcel.writeInt(lapInfantsCount)
    }

    /**
     * Puts one int under each KEY_ constant. The bundle constructor reads the same keys back.
     */
    override fun writeToPersistableBundle(bundle: JobDataStore) {
        bundle.putInt(KEY_ADULTS, adultsCount)
        bundle.putInt(KEY_STUDENTS, studentsCount)
        bundle.putInt(KEY_SENIORS, seniorsCount)
        bundle.putInt(KEY_YOUTHS, youthsCount)
        bundle.putInt(KEY_CHILDREN, childrenCount)
        bundle.putInt(KEY_SEAT_INFANTS, seatInfantsCount)
        bundle.putInt(KEY_LAP_INFANTS, lapInfantsCount)
    }
}
