package app.platform

import android.content.Context
import com.pelratra.android.R

/**
 * The badge text of a hacker fare (a trip booked as separate one-way tickets).
 */
object HackerFareBadges {

    @JvmStatic
    fun getHackerFareBadge(context: Context): String = context.getString(R.string.HACKER_FARE_BADGE)

    /** The provider name shown for a hacker fare (split) provider. */
    @JvmStatic
    fun getHackerFareProvider(context: Context): String = context.getString(R.string.HACKER_FARE_PROVIDER)

    /** The hint above a hacker fare's separate bookings. */
    @JvmStatic
    fun getHackerFareHintText(context: Context): String = context.getString(R.string.HACKER_FARE_BOOKING_HINT)

    /** The per-person price line of a hacker fare; the price is bolded by the caller. */
    @JvmStatic
    fun getHackerFarePerPersonPrice(context: Context, price: String): String =
        context.getString(R.string.HACKER_FARE_BOOKING_PER_PERSON_PRICE, price)

    /** The single hint line with the fare's price and its price-mode description. */
    @JvmStatic
    fun getHackerFareHintTextWithPrice(context: Context, priceWithDescription: String): String =
        context.getString(R.string.HACKER_FARE_BOOKING_HINT_WITH_PRICE, priceWithDescription)

    /** The total price line of a hacker fare for all travelers. */
    @JvmStatic
    fun getHackerFareTotalPrice(context: Context, totalPrice: String): String =
        context.getString(R.string.HACKER_FARE_BOOKING_TOTAL_PRICE, totalPrice)
}
