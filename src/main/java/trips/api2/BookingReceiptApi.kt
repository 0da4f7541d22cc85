/*
 * Streams a booking receipt by event id; the caller must read and close the unbuffered
 * ResponseBody.
 */
package trips.api2

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming

interface BookingReceiptApi {

    @Streaming
    @GET("/a/api/trips/v3/bookingReceipts")
    suspend fun downloadBookingReceipt(@Query("eventId") eventId: Int): ResponseBody
}
