package api

import currency.CurrencyListResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

/**
 * The display currencies: the top list and the full list. The path is not known from the callers.
 */
interface CurrencyListRetrofitService {

    @GET("/i/api/currency/v1/list")
    fun getCurrencies(): Single<CurrencyListResponse>
}
