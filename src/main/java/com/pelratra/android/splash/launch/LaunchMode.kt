/*
 * Models the ways the app can be launched as LaunchMode variants, each carrying a fixed tracking
 * label and a hand-written Parcelable format. For each variant, writeToParcel and its Creator's
 * createFromParcel must handle the same fields in the same order, because a Parcel has no field
 * names and a mismatch shifts every later read. Nullable fields are protected either by a 0/1 flag
 * int or by the null handling built into writeParcelable and writeString. Non-null fields are
 * asserted with !! when read. Stateless variants are data objects that write one placeholder int
 * and unparcel to their shared instance.
 */
package com.pelratra.android.splash.launch

import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.core.deeplink.DeepLinkAction
import com.pelratra.android.splash.SplashNavigationMode

interface LaunchMode : Parcelable {
    /**
     * Each variant's getter returns a constant string. The value is never written to the parcel,
     * so after unparceling it comes from the restored type alone.
     */
    val launchModeTracking: String

    /**
     * Every field is optional and defaults to null, so a DeepLink can carry any mix of intents, an
     * action, a raw URI, a title and a navigation target.
     */
    data class DeepLink(
        val intents: List<Intent>? = null,
        val action: DeepLinkAction? = null,
        val rawUri: Uri? = null,
        val webViewTitle: String? = null,
        val linkTarget: SplashNavigationMode? = null,
    ) : LaunchMode {

        override val launchModeTracking: String
            get() = "Deep link"

        override fun describeContents(): Int = 0

        /**
         * Write order is: the intents flag, then the count, then each intent, then action, rawUri,
         * webViewTitle, then the linkTarget flag and the enum name. For example, two intents write
         * 1, 2, intent, intent. An empty list writes 1, 0 and reads back as an empty list, not as
         * null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (intents == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(intents.size)
                for (intent in intents) {
                    dest.writeParcelable(intent, flags)
                }
            }
            // writeParcelable and writeString record null themselves, so action, rawUri and
            // webViewTitle need no separate flag.
            dest.writeParcelable(action, flags)
            dest.writeParcelable(rawUri, flags)
            dest.writeString(webViewTitle)
            if (linkTarget == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The enum is stored by its name, so renaming a SplashNavigationMode constant
                // makes valueOf throw an IllegalArgumentException on any parcel that still holds
                // the old name.
                dest.writeString(linkTarget.name)
            }
        }

        class DeepLinkCreator : Parcelable.Creator<DeepLink> {
            override fun createFromParcel(parcel: Parcel): DeepLink {
                // This read mirrors the flag written first in writeToParcel: 0 means the list was
                // null, and any other value means a count and that many intents follow.
                val intents: List<Intent>? = if (parcel.readInt() == 0) {
                    null
                } else {
                    val intentCount = parcel.readInt()
                    // Elements are read as-is; the list is not checked for null entries.
                    @Suppress("UNCHECKED_CAST")
                    buildList<Intent?>(intentCount) {
                        repeat(intentCount) {
                            // The class loader of DeepLink is passed so the parcelable types can
                            // be resolved during the read.
                            add(parcel.readParcelable<Intent>(DeepLink::class.java.classLoader))
                        }
                    } as List<Intent>
                }
                // These reads must stay in the same order as the writes in writeToParcel, since
                // each one consumes the next value in the parcel.
                val action = parcel.readParcelable<DeepLinkAction>(DeepLink::class.java.classLoader)
                val rawUri = parcel.readParcelable<Uri>(DeepLink::class.java.classLoader)
                val webViewTitle = parcel.readString()
                val linkTarget: SplashNavigationMode? = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The flag value 1 is only written together with a non-null name, so the !!
                    // holds for parcels written by writeToParcel.
                    SplashNavigationMode.valueOf(parcel.readString()!!)
                }
                return DeepLink(
                    intents = intents,
                    action = action,
                    rawUri = rawUri,
                    webViewTitle = webViewTitle,
                    linkTarget = linkTarget,
                )
            }

            override fun newArray(size: Int): Array<DeepLink?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DeepLink> = DeepLinkCreator()
        }
    }

    data class ExternallyHandledDeepLink(
        val uri: Uri,
        val isWebViewUsed: Boolean = false,
        val webViewTitle: String? = null,
    ) : LaunchMode {

        override val launchModeTracking: String
            get() = "Externally handled deep link"

        override fun describeContents(): Int = 0

        /**
         * Parcel has no boolean write here, so isWebViewUsed is stored as 1 or 0. The Creator maps
         * any non-zero value back to true.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(uri, flags)
            dest.writeInt(if (isWebViewUsed) 1 else 0)
            dest.writeString(webViewTitle)
        }

        class ExternallyHandledDeepLinkCreator : Parcelable.Creator<ExternallyHandledDeepLink> {
            /**
             * uri is a non-null property, so a null URI in the parcel fails on the !! rather than
             * building an invalid object.
             */
            override fun createFromParcel(parcel: Parcel): ExternallyHandledDeepLink = ExternallyHandledDeepLink(
                uri = parcel.readParcelable<Uri>(ExternallyHandledDeepLink::class.java.classLoader)!!,
                isWebViewUsed = parcel.readInt() != 0,
                webViewTitle = parcel.readString(),
            )

            override fun newArray(size: Int): Array<ExternallyHandledDeepLink?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ExternallyHandledDeepLink> = ExternallyHandledDeepLinkCreator()
        }
    }

    /**
     * The parcel holds a single string, and that string is the entire state of this variant.
     */
    data class CaltaRixDetails(
        val caltaRixId: String,
    ) : LaunchMode {

        override val launchModeTracking: String
            get() = "Flight Tracker - details"

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(caltaRixId)
        }

        class CaltaRixDetailsCreator : Parcelable.Creator<CaltaRixDetails> {
            /**
             * caltaRixId is non-null, so a null string in the parcel fails on the !!.
             */
            override fun createFromParcel(parcel: Parcel): CaltaRixDetails = CaltaRixDetails(
                parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<CaltaRixDetails?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CaltaRixDetails> = CaltaRixDetailsCreator()
        }
    }

    /**
     * As a data object, CaltaRixSearch gets a readable toString and equality by type, and it is
     * meant to exist as one instance.
     */
    data object CaltaRixSearch : LaunchMode {
        override val launchModeTracking: String
            get() = "Flight Tracker - search"

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A singleton has no state, so a placeholder int is written;
            // CaltaRixSearchCreator reads it back so both sides move through the same number
            // of bytes.
            dest.writeInt(1)
        }

        class CaltaRixSearchCreator : Parcelable.Creator<CaltaRixSearch> {
            override fun createFromParcel(parcel: Parcel): CaltaRixSearch {
                // The placeholder is read and ignored, and the shared instance is returned, so
                // unparceling never creates a second CaltaRixSearch.
                parcel.readInt()
                return CaltaRixSearch
            }

            override fun newArray(size: Int): Array<CaltaRixSearch?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CaltaRixSearch> = CaltaRixSearchCreator()
    }

    /**
     * This variant follows the same placeholder-int scheme as CaltaRixSearch: it writes a 1, and
     * its Creator discards that value and returns the singleton.
     */
    data object PriceAlerts : LaunchMode {
        override val launchModeTracking: String
            get() = "Price alerts"

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class PriceAlertsCreator : Parcelable.Creator<PriceAlerts> {
            override fun createFromParcel(parcel: Parcel): PriceAlerts {
                parcel.readInt()
                return PriceAlerts
            }

            override fun newArray(size: Int): Array<PriceAlerts?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PriceAlerts> = PriceAlertsCreator()
    }

    /**
     * sharedUri is required and is restored with !!, so a parcel holding a null URI cannot produce
     * a PriceCheck.
     */
    data class PriceCheck(
        val sharedUri: Uri,
    ) : LaunchMode {

        override val launchModeTracking: String
            get() = "PriceCheck"

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(sharedUri, flags)
        }

        class PriceCheckCreator : Parcelable.Creator<PriceCheck> {
            /**
             * The read assumes the parcel was written by writeToParcel, which always writes a URI
             * at this position.
             */
            override fun createFromParcel(parcel: Parcel): PriceCheck = PriceCheck(
                sharedUri = parcel.readParcelable<Uri>(PriceCheck::class.java.classLoader)!!,
            )

            override fun newArray(size: Int): Array<PriceCheck?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PriceCheck> = PriceCheckCreator()
        }
    }

    /**
     * This is another stateless variant that uses the one-int placeholder format. Its Creator
     * returns the shared SearchFrontDoor instance.
     */
    data object SearchFrontDoor : LaunchMode {
        override val launchModeTracking: String
            get() = "Search front door"

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class SearchFrontDoorCreator : Parcelable.Creator<SearchFrontDoor> {
            override fun createFromParcel(parcel: Parcel): SearchFrontDoor {
                parcel.readInt()
                return SearchFrontDoor
            }

            override fun newArray(size: Int): Array<SearchFrontDoor?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SearchFrontDoor> = SearchFrontDoorCreator()
    }

    /**
     * The parcel holds only tripId. A null string there fails on the !! in the Creator.
     */
    data class TripDetails(
        val tripId: String,
    ) : LaunchMode {

        override val launchModeTracking: String
            get() = "Trips - details"

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(tripId)
        }

        class TripDetailsCreator : Parcelable.Creator<TripDetails> {
            override fun createFromParcel(parcel: Parcel): TripDetails = TripDetails(
                tripId = parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<TripDetails?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TripDetails> = TripDetailsCreator()
        }
    }

    /**
     * This is a stateless variant that uses the same write-one-int, read-and-ignore scheme as the
     * other data objects in LaunchMode.
     */
    data object TripSummaries : LaunchMode {
        override val launchModeTracking: String
            get() = "Trips - summaries"

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class TripSummariesCreator : Parcelable.Creator<TripSummaries> {
            override fun createFromParcel(parcel: Parcel): TripSummaries {
                parcel.readInt()
                return TripSummaries
            }

            override fun newArray(size: Int): Array<TripSummaries?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TripSummaries> = TripSummariesCreator()
    }
}
