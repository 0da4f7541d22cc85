package currency

/**
 * The server's answer to a currency request: the currency code it gave, or the error text it sent instead.
 */
data class CurrencyResponse(
    val currencyCode: String?,
    val errorInfo: String?
) {
    companion object {
        fun fromCurrencyCode(currencyCode: String): CurrencyResponse = CurrencyResponse(currencyCode, null)

        fun fromErrorInfo(errorInfo: String): CurrencyResponse = CurrencyResponse(null, errorInfo)
    }
}
