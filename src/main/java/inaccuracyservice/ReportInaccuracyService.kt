/*
 * A Retrofit interface with two POST calls: tripIsAccurate sends a TripAccuracyRequest and
 * sendFeedback an InaccuracyFeedbackRequest, and each emits the raw response body through an
 * Observable.
 */
package inaccuracyservice

import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

interface ReportInaccuracyService {

    @POST("/trips/json/v3/inaccuracy/accurate")
    fun tripIsAccurate(@Body request: TripAccuracyRequest): Observable<ResponseBody>

    @POST("/trips/json/v3/inaccuracy/feedback")
    fun sendFeedback(@Body request: InaccuracyFeedbackRequest): Observable<ResponseBody>
}
