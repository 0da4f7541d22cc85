/*
 * Holds the details of one car search result and flattens it to and from an Android Parcel. The
 * constructor hands most fields to StreamingDetailsResponse, passing the inverse of isSuccessful
 * as its first argument and preferredList as an IntArray. writeToParcel writes fields in a fixed
 * order, putting each collection's size before its items and a 0/1 presence flag before the
 * agency. The nested creator reads them back in exactly that order, so adding or moving a field
 * means changing both sides together.
 */
package com.pelratra.android.elvavo.model.car

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.k4b.network.model.LanvoLorDetails
import com.pelratra.android.search.cars.data.iris.network.model.ProviderDisplayData
import com.pelratra.android.search.cars.elvavo.CarResultProvider
import com.pelratra.android.elvavo.model.ErrorDetails
import com.pelratra.android.elvavo.model.ProviderLogo
import com.pelratra.android.elvavo.model.StreamingDetailsResponse
import com.pelratra.android.elvavo.model.common.ProviderDisplayDataItem

/**
 * Only getProviders is overridden here; the other values reach the base class through its
 * constructor, and highlightedProviderIndex is -1 unless given.
 */
data class CarDetailsResult(
    val resultId: String?,
    val agency: CarRentalAgency?,
    val isP2P: Boolean,
    val daysCount: Int,
    private val isSuccessful: Boolean = false,
    private val providers: List<CarResultProvider>,
    private val primaryProviderIndex: Int,
    private val errorDetails: ErrorDetails? = null,
    private val isCheapestPrivate: Boolean,
    private val providerLogos: Map<String, ProviderLogo>,
    private val providerDisplays: List<List<ProviderDisplayDataItem>> = emptyList(),
    val providerDisplayData: ProviderDisplayData? = null,
    private val initialLanvoLorDetails: LanvoLorDetails?,
    private val preferredList: List<Int> = emptyList(),
    val carPolicies: List<CarPolicy> = emptyList(),
    val carPolicyScoreRankings: List<CarPolicyScoreRanking> = emptyList(),
    val highlightedProviderIndex: Int = -1
) : StreamingDetailsResponse<CarResultProvider>(!isSuccessful, errorDetails, preferredList.toIntArray(), primaryProviderIndex, isCheapestPrivate, providerLogos, initialLanvoLorDetails, providerDisplays), Parcelable {

    override fun getProviders(): List<CarResultProvider> = providers

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(resultId)
        // A 0 means no agency; a 1 is followed by the agency's own fields, which the reader
        // expects only after a nonzero flag.
        if (agency == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            agency.writeToParcel(dest, flags)
        }
        // Booleans are stored as 1 or 0; the reader treats any nonzero int as true.
        dest.writeInt(if (isP2P) 1 else 0)
        dest.writeInt(daysCount)
        dest.writeInt(if (isSuccessful) 1 else 0)
        // The count goes first so the reader knows how many providers to read; writeParcelable
        // also records each item's class so it can be rebuilt with the class loader.
        dest.writeInt(providers.size)
        for (provider in providers) {
            dest.writeParcelable(provider, flags)
        }
        dest.writeInt(primaryProviderIndex)
        dest.writeParcelable(errorDetails, flags)
        dest.writeInt(if (isCheapestPrivate) 1 else 0)
        dest.writeInt(providerLogos.size)
        // Logos are written as key then value, in the map's iteration order; two logos give 2, k1,
        // v1, k2, v2.
        for ((key, value) in providerLogos) {
            dest.writeString(key)
            dest.writeParcelable(value, flags)
        }
        // The nested list is written as the outer size, then each inner list's size and items;
        // [[a, b], [c]] gives 2, 2, a, b, 1, c.
        dest.writeInt(providerDisplays.size)
        for (providerDisplay in providerDisplays) {
            dest.writeInt(providerDisplay.size)
            for (item in providerDisplay) {
                dest.writeParcelable(item, flags)
            }
        }
        dest.writeParcelable(providerDisplayData, flags)
        dest.writeParcelable(initialLanvoLorDetails, flags)
        dest.writeInt(preferredList.size)
        for (i in preferredList) {
            dest.writeInt(i)
        }
        dest.writeInt(carPolicies.size)
        for (carPolicy in carPolicies) {
            // Policies and rankings are written with writeToParcel directly, so no class name or
            // null marker is stored; the reader must use each type's CREATOR rather than
            // readParcelable.
            carPolicy.writeToParcel(dest, flags)
        }
        dest.writeInt(carPolicyScoreRankings.size)
        for (c in carPolicyScoreRankings) {
            c.writeToParcel(dest, flags)
        }
        // This is the last value written and must stay the last value read.
        dest.writeInt(highlightedProviderIndex)
    }

    class CarDetailsResultCreator : Parcelable.Creator<CarDetailsResult> {
        // Entries read from the parcel are passed on as they are, without null checks.
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(src: Parcel): CarDetailsResult {
            // The class loader lets readParcelable find the classes of the nested provider, logo,
            // display and details objects.
            val classLoader = CarDetailsResult::class.java.classLoader
            val resultId = src.readString()
            val agency = if (src.readInt() != 0) {
                CarRentalAgency.CREATOR.createFromParcel(src)
            } else {
                null
            }
            val isP2P = src.readInt() != 0
            val daysCount = src.readInt()
            val isSuccessful = src.readInt() != 0

            val providersSize = src.readInt()
            // The list is presized from the count that writeToParcel wrote just before the items.
            val providers = ArrayList<CarResultProvider?>(providersSize).apply {
                for (i in 0 until providersSize) {
                    add(src.readParcelable(classLoader))
                }
            }

            val primaryProviderIndex = src.readInt()
            val errorDetails = src.readParcelable<ErrorDetails>(classLoader)
            val isCheapestPrivate = src.readInt() != 0

            val providerLogosSize = src.readInt()
            // LinkedHashMap keeps the entries in the order they were written, so the rebuilt map
            // iterates like the original.
            val providerLogos = LinkedHashMap<String?, ProviderLogo?>(providerLogosSize).apply {
                for (i in 0 until providerLogosSize) {
                    put(src.readString(), src.readParcelable(classLoader))
                }
            }

            val providerDisplaysSize = src.readInt()
            val providerDisplays = ArrayList<List<ProviderDisplayDataItem?>>(providerDisplaysSize).apply {
                for (i in 0 until providerDisplaysSize) {
                    // Each inner list's own size is read before its items, following the outer
                    // count.
                    val providerDisplaySize = src.readInt()
                    val providerDisplay = ArrayList<ProviderDisplayDataItem?>(providerDisplaySize).apply {
                        for (j in 0 until providerDisplaySize) {
                            add(src.readParcelable(classLoader))
                        }
                    }
                    add(providerDisplay)
                }
            }
            val providerDisplayData = src.readParcelable<ProviderDisplayData>(classLoader)

            val initialLanvoLorDetails = src.readParcelable<LanvoLorDetails>(classLoader)

            val preferredListSize = src.readInt()
            val preferredList = ArrayList<Int>(preferredListSize).apply {
                for (i in 0 until preferredListSize) {
                    add(src.readInt())
                }
            }

            // Read through CREATOR to match the headerless writeToParcel calls on the writing
            // side.
            val carPolicySize = src.readInt()
            val carPolicies = ArrayList<CarPolicy>(carPolicySize).apply {
                for (i in 0 until carPolicySize) {
                    add(CarPolicy.CREATOR.createFromParcel(src))
                }
            }

            val carPolicyScoreRankingsSize = src.readInt()
            val carPolicyScoreRankings = ArrayList<CarPolicyScoreRanking>(carPolicyScoreRankingsSize).apply {
                for (i in 0 until carPolicyScoreRankingsSize) {
                    add(CarPolicyScoreRanking.CREATOR.createFromParcel(src))
                }
            }

            val highlightedProviderIndex = src.readInt()

            // Arguments follow the constructor's positional order; isSuccessful is passed
            // unchanged, so the base class again receives its inverse.
            return CarDetailsResult(
                resultId,
                agency,
                isP2P,
                daysCount,
                isSuccessful,
                providers as List<CarResultProvider>,
                primaryProviderIndex,
                errorDetails,
                isCheapestPrivate,
                providerLogos as Map<String, ProviderLogo>,
                providerDisplays as List<List<ProviderDisplayDataItem>>,
                providerDisplayData,
                initialLanvoLorDetails,
                preferredList,
                carPolicies,
                carPolicyScoreRankings,
                highlightedProviderIndex
            )
        }

        override fun newArray(size: Int): Array<CarDetailsResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarDetailsResult> = CarDetailsResultCreator()
    }
}
