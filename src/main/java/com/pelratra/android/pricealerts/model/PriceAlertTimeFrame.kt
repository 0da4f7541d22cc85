package com.pelratra.android.pricealerts.model

import java.time.YearMonth

/**
 * When a lowest-fares or top-cities flight alert looks for fares: any time, the upcoming weekends,
 * or one calendar month counted from the current one (0 is this month). Each frame names the alert
 * type it is sent as; a month frame also sends its month as the time-frame key (yyyyMM), the other
 * frames send none.
 */
enum class PriceAlertTimeFrame(
    val lowestFaresAlertType: PriceAlertType,
    val topCitiesAlertType: PriceAlertType,
    val monthsInFuture: Int? = null
) {
    ANYTIME(PriceAlertType.FLIGHTS_ANY_TIME, PriceAlertType.FLIGHTS_TOP_CITIES_ANY_TIME),
    UPCOMING_WEEKENDS(PriceAlertType.FLIGHTS_UPCOMING_WEEKEND, PriceAlertType.FLIGHTS_TOP_CITIES_UPCOMING_WEEKEND),
    MONTH_0(PriceAlertType.FLIGHTS_MONTHLY, PriceAlertType.FLIGHTS_TOP_CITIES_MONTHLY, 0),
    MONTH_1(PriceAlertType.FLIGHTS_MONTHLY, PriceAlertType.FLIGHTS_TOP_CITIES_MONTHLY, 1),
    MONTH_2(PriceAlertType.FLIGHTS_MONTHLY, PriceAlertType.FLIGHTS_TOP_CITIES_MONTHLY, 2),
    MONTH_3(PriceAlertType.FLIGHTS_MONTHLY, PriceAlertType.FLIGHTS_TOP_CITIES_MONTHLY, 3),
    MONTH_4(PriceAlertType.FLIGHTS_MONTHLY, PriceAlertType.FLIGHTS_TOP_CITIES_MONTHLY, 4),
    MONTH_5(PriceAlertType.FLIGHTS_MONTHLY, PriceAlertType.FLIGHTS_TOP_CITIES_MONTHLY, 5),
    MONTH_6(PriceAlertType.FLIGHTS_MONTHLY, PriceAlertType.FLIGHTS_TOP_CITIES_MONTHLY, 6),
    MONTH_7(PriceAlertType.FLIGHTS_MONTHLY, PriceAlertType.FLIGHTS_TOP_CITIES_MONTHLY, 7),
    MONTH_8(PriceAlertType.FLIGHTS_MONTHLY, PriceAlertType.FLIGHTS_TOP_CITIES_MONTHLY, 8),
    MONTH_9(PriceAlertType.FLIGHTS_MONTHLY, PriceAlertType.FLIGHTS_TOP_CITIES_MONTHLY, 9),
    MONTH_10(PriceAlertType.FLIGHTS_MONTHLY, PriceAlertType.FLIGHTS_TOP_CITIES_MONTHLY, 10),
    MONTH_11(PriceAlertType.FLIGHTS_MONTHLY, PriceAlertType.FLIGHTS_TOP_CITIES_MONTHLY, 11);

    /**
     * The month of a month frame as the server's time-frame key, null for the other frames.
     */
    val timeFrameString: String?
        get() = monthsInFuture?.let {
            YearMonth.now().plusMonths(it.toLong()).format(PriceAlertDetails.TIME_FRAME_YEAR_MONTH_FORMAT)
        }
}
