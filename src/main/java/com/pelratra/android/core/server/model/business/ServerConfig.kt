/*
 * Holds server-supplied settings and carries them across Android Parcels by hand. writeToParcel
 * writes the fields in a fixed order, and ServerConfigCreator reads them back in that same order,
 * so adding, removing or reordering a field means changing both methods together. Each nullable
 * int, boolean or enum is preceded by an int flag, 0 for null and 1 for present. The calling-code
 * list is preceded by its count, and each nested config writes and reads itself through its own
 * writeToParcel and CREATOR.
 */
package com.pelratra.android.core.server.model.business

import android.os.Parcel
import android.os.Parcelable

data class ServerConfig(
    val isMapped: Boolean = false,
    val flights: FlightsConfig = FlightsConfig(),
    val stays: StaysConfig = StaysConfig(),
    val packages: PackagesConfig = PackagesConfig(),
    val cars: CarsConfig = CarsConfig(),
    val trips: TripsConfig = TripsConfig(),
    val countryCallingCodes: List<CountryCallingCode> = emptyList(),
    val cdnHost: String? = null,
    val isImpressumShown: Boolean? = null,
    val impressumURL: String? = null,
    val isMagicLinkDealsBoxPreChecked: Boolean = false,
    val privacyBanner: ConsentRegion? = null,
    val isEEACountry: Boolean = false,
    val calendarMaxDaysOut: Int? = null,
) : Parcelable {

    /**
     * Returns the code of the first entry flagged as SMS default, so any later flagged entries are
     * ignored; the result is null when the list is empty or no entry is flagged.
     */
    fun getCurrentCountryCallingCode(): String? {
        return countryCallingCodes.firstOrNull { it.isSMSDefault }?.countryCode
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans travel as ints, 1 for true and 0 for false; the reader treats any nonzero value
        // as true.
        dest.writeInt(if (this.isMapped) 1 else 0)
        // The nested configs go in this order, and createFromParcel must read them in the same
        // order.
        this.flights.writeToParcel(dest, flags)
        this.stays.writeToParcel(dest, flags)
        this.packages.writeToParcel(dest, flags)
        this.cars.writeToParcel(dest, flags)
        this.trips.writeToParcel(dest, flags)

        // The count goes first so the reader knows how many entries follow; for example, two codes
        // write 2 and then both entries.
        dest.writeInt(countryCallingCodes.size)
        countryCallingCodes.forEach {
            it.writeToParcel(dest, flags)
        }

        // Parcel.writeString accepts null, so cdnHost and impressumURL need no presence flag.
        dest.writeString(cdnHost)
        // The flag keeps null, false and true distinct: null writes just 0, and true writes 1 and
        // then 1.
        if (isImpressumShown == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isImpressumShown) 1 else 0)
        }
        dest.writeString(impressumURL)
        dest.writeInt(if (isMagicLinkDealsBoxPreChecked) 1 else 0)
        if (privacyBanner == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is stored by its constant name, which the reader turns back into a
            // ConsentRegion with valueOf.
            dest.writeString(privacyBanner.name)
        }
        dest.writeInt(if (isEEACountry) 1 else 0)
        // This uses the same flag scheme, so a limit of 90 writes 1 and then 90, and null writes
        // only 0.
        if (calendarMaxDaysOut == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(calendarMaxDaysOut)
        }
    }

    companion object {
        /**
         * This is the fallback limit used when the server sends no calendar limit.
         */
        private const val DEFAULT_MAX_CALENDAR_DAYS = 365L

        @JvmField
        val CREATOR: Parcelable.Creator<ServerConfig> = ServerConfigCreator()
    }

    /**
     * A calendarMaxDaysOut of 180 gives 180L, and null gives 365L.
     */
    val calendarMaxDaysOutOrDefault: Long
        get() = calendarMaxDaysOut?.toLong() ?: DEFAULT_MAX_CALENDAR_DAYS

    /**
     * Each read must match the type and position of the matching write, or every later field is
     * read from the wrong place.
     */
    class ServerConfigCreator : Parcelable.Creator<ServerConfig> {

        override fun createFromParcel(source: Parcel): ServerConfig {
            val isMapped = source.readInt() != 0

            val flights = FlightsConfig.CREATOR.createFromParcel(source)
            val stays = StaysConfig.CREATOR.createFromParcel(source)
            val packages = PackagesConfig.CREATOR.createFromParcel(source)
            val cars = CarsConfig.CREATOR.createFromParcel(source)
            val trips = TripsConfig.CREATOR.createFromParcel(source)

            val countryCallingCodeSize = source.readInt()
            // The list capacity is preset to the count that was read, and then exactly that many
            // entries are parsed.
            val countryCallingCodes = ArrayList<CountryCallingCode>(countryCallingCodeSize).apply {
                repeat(countryCallingCodeSize) {
                    add(CountryCallingCode.CREATOR.createFromParcel(source))
                }
            }

            val cdnHost = source.readString()
            val hasImpressumShownBoolean = source.readInt()
            val impressumShown = if (hasImpressumShownBoolean == 0) null else {
                source.readInt() != 0
            }
            val impressumUrl = source.readString()

            val magicLinkDealsBoxPreChecked = source.readInt() != 0

            val hasPrivacyBanner = source.readInt()
            val privacyBanner = if (hasPrivacyBanner == 0) null else {
                val string = source.readString()
                // valueOf throws IllegalArgumentException if the stored name matches no constant;
                // the !! relies on a name always following flag 1.
                ConsentRegion.valueOf(string!!)
            }

            val isEEACountry = source.readInt() != 0

            val calendarMaxDaysOutIsNull = source.readInt()
            val calendarMaxDaysOut = if (calendarMaxDaysOutIsNull == 0) null else {
                source.readInt()
            }

            return ServerConfig(
                isMapped = isMapped,
                flights = flights,
                stays = stays,
                packages = packages,
                cars = cars,
                trips = trips,
                countryCallingCodes = countryCallingCodes,
                cdnHost = cdnHost,
                isImpressumShown = impressumShown,
                impressumURL = impressumUrl,
                isMagicLinkDealsBoxPreChecked = magicLinkDealsBoxPreChecked,
                privacyBanner = privacyBanner,
                isEEACountry = isEEACountry,
                calendarMaxDaysOut = calendarMaxDaysOut,
            )
        }

        override fun newArray(size: Int): Array<ServerConfig?> {
            return kotlin.arrayOfNulls(size)
        }
    }
}
