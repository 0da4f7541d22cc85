package app.inaccuracy

import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Reports whether a trip event's details were right, and sends free-text feedback on them.
 */
interface ReportInaccuracyService {

    @POST("/trips/json/v3/reportAccuracy")
    fun tripIsAccurate(@Body request: TripAccuracyRequest): Observable<ResponseBody>

    @POST("/trips/json/v3/reportAccuracyFeedback")
    fun sendFeedback(@Body request: InaccuracyFeedbackRequest): Observable<ResponseBody>
}
