package trips.api

import com.pelratra.android.trips.model.HotelInfo
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface HotelInfoService {

    /**
     * Address, phone and web site of the hotel with the given hid.
     */
    @GET("/a/api/trips/hotelInfo")
    fun getHotelInfo(@Query("hid") hid: String): Single<HotelInfo>
}
