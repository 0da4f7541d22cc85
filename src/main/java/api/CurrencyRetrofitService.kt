package api

import currency.CurrencyResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The older currency endpoint; its plain-text answer is read by CurrencyResponseConverterFactory.
 * The paths are not known from the callers.
 */
interface CurrencyRetrofitService {

    @GET("/a/api/currency")
    fun fetchCurrency(): Single<CurrencyResponse>

    @GET("/a/api/currency")
    fun updateCurrency(@Query("currency") currencyCode: String): Single<CurrencyResponse>
}
