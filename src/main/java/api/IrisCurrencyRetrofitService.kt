package api

import currency.CurrencyResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The Iris currency endpoint, used when Feature_Iris_Currency is on. The paths are not known from
 * the callers.
 */
interface IrisCurrencyRetrofitService {

    @GET("/i/api/currency/v1")
    fun fetchCurrency(): Single<CurrencyResponse>

    @POST("/i/api/currency/v1")
    fun updateCurrency(@Body request: UpdateCurrencyRequest): Completable
}
