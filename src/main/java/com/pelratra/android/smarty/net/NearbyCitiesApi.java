/*
 * Retrofit GET that returns, as a Single, the CityDetails list for a coordinate pair sent as the
 * lat and lon query parameters.
 */
package com.pelratra.android.smarty.net;

import com.pelratra.android.smarty.model.CityDetails;

import retrofit2.http.GET;
import retrofit2.http.Query;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface NearbyCitiesApi {

    @GET("/h/mobileapis/misc/citiesByGeoCode?mask=json")
    Single<List<CityDetails>> getNearbyCities(@Query("lat") double gpsLatitude, @Query("lon") double gpsLongitude);
}
