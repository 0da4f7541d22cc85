/*
 * Enumerates the accommodation type codes that Gson maps from and to JSON strings. Each constant's
 * SerializedName gives the exact wire string, which often differs from the constant name in
 * spelling and case, such as "guestHouse" for GUEST_HOUSE or "bb" for BB. Gson matches these
 * strings when reading and writes them when serialising, and with its default enum handling a
 * string not listed here reads as null. Constants can be renamed freely as long as their
 * annotations stay unchanged.
 */
package iris.hotel

import com.google.gson.annotations.SerializedName

enum class AccommodationType {
    @SerializedName("hotel")
    HOTEL,
    @SerializedName("motel")
    MOTEL,
    @SerializedName("inn")
    INN,
    @SerializedName("bb")
    BB,
    @SerializedName("rental")
    RENTAL,
    @SerializedName("hostel")
    HOSTEL,
    @SerializedName("resort")
    RESORT,
    @SerializedName("pension")
    PENSION,
    @SerializedName("guestHouse")
    GUEST_HOUSE,
    @SerializedName("capsuleHotel")
    CAPSULE_HOTEL,
    @SerializedName("pousada")
    POUSADA,
    @SerializedName("apartmentHotel")
    APARTMENT_HOTEL,
    @SerializedName("riad")
    RIAD,
    @SerializedName("ryokan")
    RYOKAN,
    @SerializedName("chalet")
    CHALET,
    @SerializedName("apartment")
    APARTMENT,
    @SerializedName("holhome")
    HOLHOME,
    @SerializedName("bungalow")
    BUNGALOW,
    @SerializedName("holpark")
    HOLPARK,
    @SerializedName("villa")
    VILLA,
    @SerializedName("condo")
    CONDO,
    @SerializedName("cottage")
    COTTAGE,
    @SerializedName("gite")
    GITE,
    @SerializedName("homestay")
    HOME_STAY,
    @SerializedName("residence")
    RESIDENCE,
    @SerializedName("farmstay")
    FARM_STAY,
    /**
     * The wire strings here and below are abbreviated, such as "campgrnd", "luxurytnt" and
     * "caravanpk", and have to match the JSON letter for letter.
     */
    @SerializedName("campgrnd")
    CAMP_GRND,
    @SerializedName("boat")
    BOAT,
    @SerializedName("luxurytnt")
    LUXURY_TNT,
    @SerializedName("lodge")
    LODGE,
    @SerializedName("cabin")
    CABIN,
    @SerializedName("ranch")
    RANCH,
    @SerializedName("houseboat")
    HOUSE_BOAT,
    @SerializedName("caravanpk")
    CARAVAN_PK,
    @SerializedName("castle")
    CASTLE,
    @SerializedName("safari")
    SAFARI,
    @SerializedName("palace")
    PALACE,
    @SerializedName("agritour")
    AGRITOUR,
    @SerializedName("cruise")
    CRUISE,
    @SerializedName("caravan")
    CARAVAN,
    @SerializedName("cavehouse")
    CAVE_HOUSE,
    @SerializedName("mas")
    MAS,
    @SerializedName("rv")
    RV,
    @SerializedName("ssAccomd")
    SS_ACCOMD,
    @SerializedName("studio")
    STUDIO,
    @SerializedName("treehouse")
    TREE_HOUSE,
    @SerializedName("timeshare")
    TIME_SHARE,
    @SerializedName("tower")
    TOWER,
    @SerializedName("barn")
    BARN,
    @SerializedName("chateau")
    CHATEAU,
    @SerializedName("lovehotel")
    LOVE_HOTEL
}
