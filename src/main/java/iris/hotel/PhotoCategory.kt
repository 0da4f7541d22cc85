/*
 * Maps the photo category strings found in hotel JSON to constants through Gson; wire names are
 * lowercase with the words run together, while the constants split them with underscores, so
 * "businesscenter" becomes BUSINESS_CENTER.
 */
package iris.hotel

import com.google.gson.annotations.SerializedName

enum class PhotoCategory {
    @SerializedName("attractions")
    ATTRACTIONS,

    @SerializedName("balcony")
    BALCONY,

    @SerializedName("bar")
    BAR,

    @SerializedName("bathroom")
    BATHROOM,

    @SerializedName("beach")
    BEACH,

    @SerializedName("bedroom")
    BEDROOM,

    @SerializedName("building")
    BUILDING,

    @SerializedName("businesscenter")
    BUSINESS_CENTER,

    @SerializedName("conference")
    CONFERENCE,

    @SerializedName("food")
    FOOD,

    @SerializedName("frontdesk")
    FRONT_DESK,

    @SerializedName("gym")
    GYM,

    @SerializedName("kitchen")
    KITCHEN,

    @SerializedName("laundry")
    LAUNDRY,

    @SerializedName("livingroom")
    LIVING_ROOM,

    @SerializedName("lobby")
    LOBBY,

    @SerializedName("logo")
    LOGO,

    @SerializedName("map")
    MAP,

    @SerializedName("outdoors")
    OUTDOORS,

    @SerializedName("people")
    PEOPLE,

    @SerializedName("pool")
    POOL,

    @SerializedName("restaurant")
    RESTAURANT,

    @SerializedName("shopping")
    SHOPPING,

    @SerializedName("spa")
    SPA,

    /**
     * UNKNOWN matches only the literal string "unknown"; any other unlisted string still becomes
     * null under Gson, so callers may need to handle both.
     */
    @SerializedName("unknown")
    UNKNOWN,

    @SerializedName("casino")
    CASINO,

    @SerializedName("golfcourse")
    GOLF_COURSE,

    @SerializedName("patio")
    PATIO,

    @SerializedName("stairs")
    STAIRS,

    /**
     * HALL and HALLWAY come from the distinct strings "hall" and "hallway" and stay separate
     * constants.
     */
    @SerializedName("hall")
    HALL,

    @SerializedName("hallway")
    HALLWAY,

    @SerializedName("destination")
    DESTINATION,

    @SerializedName("lounge")
    LOUNGE,

    @SerializedName("diningroom")
    DINING_ROOM,

    @SerializedName("parking")
    PARKING,

    /**
     * The wire value "rooftop" is one word, though the constant is split as ROOF_TOP.
     */
    @SerializedName("rooftop")
    ROOF_TOP,

    @SerializedName("floorplan")
    FLOOR_PLAN,

    @SerializedName("banquets")
    BANQUETS,

    @SerializedName("roomamenity")
    ROOM_AMENITY,

    @SerializedName("buffet")
    BUFFET,

    @SerializedName("petfriendly")
    PET_FRIENDLY,

    @SerializedName("hotelamenity")
    HOTEL_AMENITY,

    @SerializedName("hotelentrance")
    HOTEL_ENTRANCE,

    @SerializedName("vr")
    VR,

    @SerializedName("decor")
    DECOR,

    /**
     * Serializing writes these annotated names back out, so renaming a constant leaves the JSON
     * unchanged, while changing a string breaks matching.
     */
    @SerializedName("propertyamenity")
    PROPERTY_AMENITY,
}
