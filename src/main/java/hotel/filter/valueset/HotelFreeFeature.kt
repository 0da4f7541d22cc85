package hotel.filter.valueset

/** Filter keys of the "freebie" options */
enum class HotelFreeFeature(val key: String) {
    /**
     * Each key is the lowercase option string and differs from the enum name.
     */
    FREE_BREAKFAST("freebreakfast"),
    FREE_PARKING("freeparking"),
    FREE_CANCELLATION("freecancellation"),
    FREE_INTERNET("freeinternet"),
    FREE_AIRPORT_SHUTTLE("freeairportshuttle")
}
