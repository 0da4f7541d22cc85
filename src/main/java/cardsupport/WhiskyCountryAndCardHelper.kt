package cardsupport

import app.preferences.AppPreferences
import app.server.ServerConfigProvider
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.StringUtils
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.whisky.api.WhiskyCountry
import java.security.InvalidParameterException
import java.time.LocalDate
import java.time.YearMonth
import kotlin.math.abs
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object WhiskyCountryAndCardHelper : KoinComponent {

    private const val MAX_CARD_EXPIRATION_YEARS = 10
    private const val CENTURY_YEARS = 100
    private const val FIRST_MONTH = 1
    private const val LAST_MONTH = 12
    private const val EXPIRATION_DATE_PIECES = 2
    private const val MAX_YEAR_LENGTH = 2

    private val serverMonitor: ServerConfigProvider by inject()
    private val appSettings: AppPreferences by inject()

    /**
     * @param whiskyCountries A list of WhiskyCountries that contain a list of Whisky Countries
     * @param cciso2 The Country Code ISO-2 (see: http://en.wikipedia.org/wiki/ISO_3166-1_alpha-2) of the country you want to return the index of
     * @param defaultIndex The default value you want to return if this function fails to look up a valid index using the cciso2
     * @return The index of the first whisky country containing the cciso2 queried in the list passed as an argument,
     * or the default index if the cciso2 is not found in the list.
     */
    @JvmStatic
    fun getCountryIndex(
        whiskyCountries: List<WhiskyCountry>,
        cciso2: String,
        defaultIndex: Int,
    ): Int {
        // Linear scan where the first match wins. An empty list or no match logs an error and
        // returns defaultIndex.
        for (iii in whiskyCountries.indices) {
            if (whiskyCountries[iii].cciso2 == cciso2) {
                return iii
            }
        }

        // The country of the current server is missing from the list.
        AppLog.errorWithExtras(message = "Could not find cciso2 for the current server") {
            addExtra("cciso2", cciso2)
            addExtra("server", appSettings.domain)
        }
        return defaultIndex
    }

    @JvmStatic
    fun getDefaultCountryIndex(whiskyCountries: List<WhiskyCountry>): Int {
        val countryCode = serverMonitor.selectedServer()?.countryCode

        for (i in whiskyCountries.indices) {
            if (whiskyCountries[i].cciso2 == countryCode) {
                return i
            }
        }
        // Falls back to 0 without logging. On an empty list, 0 is not a valid index.
        return 0
    }

    /**
     * Converts a two digit number representing the year of a credit card expiration
     * date into a full year.
     */
    @JvmStatic
    fun getFullExpirationYearFromTwoDigits(today: LocalDate, twoDigitYear: String): String {
        // InvalidParameterException is an IllegalArgumentException, so callers catching that type
        // also catch this.
        if (twoDigitYear.length != MAX_YEAR_LENGTH) {
            throw InvalidParameterException("Invalid two digit year $twoDigitYear")
        }
        val currentYear = today.year
        val year: Int
        try {
            year = Integer.parseInt(twoDigitYear)
        } catch (e: NumberFormatException) {
            throw IllegalArgumentException("Invalid year: $twoDigitYear")
        }

        // Puts the two digits in the current century, e.g. "29" in 2024 gives 2029. "99" in 2024
        // gives 2099, which is 75 years away, so it becomes 1999.
        var expirationYear = currentYear / CENTURY_YEARS * CENTURY_YEARS + year

        if (abs(expirationYear - currentYear) > MAX_CARD_EXPIRATION_YEARS) {
            if (expirationYear > currentYear) {
                expirationYear -= CENTURY_YEARS
            } else {
                expirationYear += CENTURY_YEARS
            }
        }

        // Pulls back a year that the century shift pushed too far ahead. In 2050, "05" gives 2005,
        // then 2105, then 2005 again. The result can be in the past.
        if (expirationYear > currentYear + MAX_CARD_EXPIRATION_YEARS) {
            expirationYear -= CENTURY_YEARS
        }
        return Integer.toString(expirationYear)
    }

    @JvmStatic
    fun isExpired(month: String, year: String): Boolean {
        // A non-numeric month or year counts as expired.
        var isExpired = true

        try {
            val monthInt = Integer.parseInt(month)
            val expiration = YearMonth.of(Integer.parseInt(year), monthInt)
            // The expiration month itself is still valid. The card expires once the current month
            // is later.
            isExpired = YearMonth.now().isAfter(expiration)
        } catch (ignored: NumberFormatException) {
        }

        return isExpired
    }

    /**
     * Date formatting logic is here for card expiration entries:
     * As part of parsing the month and year:
     * month number must be 1 - 12
     * year string has two digits
     * month and year as a concatenated pair must not represent a date in the past
     *
     * @returns true if month/expiration is valid, false otherwise
     */
    @JvmStatic
    fun isValidCardExpirationDate(cardExpirationDate: CharSequence): Boolean {
        if (StringUtils.isEmpty(cardExpirationDate.toString())) {
            return false
        }
        //User by default inserts a slash in the expiration date, we should validate and validate with it in place
        val splitCardDate = cardExpirationDate.toString()
            .split('/')
            .filter { it.isNotEmpty() }
            .toTypedArray()

        // Empty pieces are dropped, so "12/" gives one piece and fails. Pieces after the second
        // are ignored.
        if (splitCardDate.size < EXPIRATION_DATE_PIECES) {
            return false
        }

        var month = 0
        var year: String
        try {
            month = Integer.parseInt(splitCardDate[0])
        } catch (e: NumberFormatException) {
            return false
        }

        if (month < FIRST_MONTH || month > LAST_MONTH) {
            return false
        }

        year = splitCardDate[1]
        // The year must be exactly two characters, so "12/2025" is rejected.
        if (StringUtils.isEmpty(year) || year.length != MAX_YEAR_LENGTH) {
            return false
        }

        try {
            val date = LocalDate.now()
            year = getFullExpirationYearFromTwoDigits(date, splitCardDate[1])

            return !isExpired(splitCardDate[0], year)
        } catch (ie: IllegalArgumentException) {
            return false
        }

    }
}
