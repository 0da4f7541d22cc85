/*
 * Describes a region location by code and type under a fixed "region" locationType tag, with value
 * equality over all three fields. The nested subclasses add a suffix to the code passed in and
 * pick the region type.
 */
package app.search.location

import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.util.Hashing

open class RegionSearchLocation(
    @SerializedName("regionCode")
    val regionCode: String,
    @SerializedName("regionType")
    val regionType: String
) : SearchLocation {
    @SerializedName("locationType")
    override val locationType: String = "region"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is RegionSearchLocation &&
                locationType == other.locationType && 
                regionCode == other.regionCode && 
                regionType == other.regionType
    }

    /**
     * Folds the same three fields that equals compares, so equal instances give the same hash.
     */
    override fun hashCode(): Int {
        var result: Int = Hashing.hashCode(locationType)
        result = Hashing.updateHash(result, regionCode)
        result = Hashing.updateHash(result, regionType)
        return result
    }

    /**
     * For code "12" this gives regionCode "12r" and regionType "region". The free variant gives
     * "12fr" and "freeRegion". locationType stays "region" for both, and equals accepts any
     * RegionSearchLocation, so a subclass instance equals a plain one with the same fields.
     */
    class RegularRegionSearchLocation(regionCode: String) : RegionSearchLocation("${regionCode}r", "region")

    class FreeRegionSearchLocation(regionCode: String) : RegionSearchLocation("${regionCode}fr", "freeRegion")
}
