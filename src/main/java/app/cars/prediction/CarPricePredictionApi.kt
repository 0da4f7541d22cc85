/*
 * Declares a Retrofit endpoint that suspends while it fetches the car price prediction for one
 * search, identified by its search id.
 */
package app.cars.prediction

import com.pelratra.android.search.cars.priceprediction.CarPricePrediction
import retrofit2.http.GET
import retrofit2.http.Query

interface CarPricePredictionApi {

    @GET("/i/api/priceprediction/cars/v1/getPricePrediction")
    suspend fun getPricePrediction(
        @Query("searchId") searchId: String
    ): CarPricePrediction
}
