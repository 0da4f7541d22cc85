/*
 * Declares two Retrofit GET endpoints, one for directions and one for the distance matrix. Each
 * takes its five arguments as query parameters and emits the parsed JSON body once through an
 * RxJava Single.
 */
package com.pelratra.android.maps.api;

import com.pelratra.android.maps.api.model.DirectionsResponse;
import com.pelratra.android.maps.api.model.DistanceMatrixResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import io.reactivex.rxjava3.core.Single;

public interface MapsDirectionsService {

    @GET("/maps/api/directions/json")
    Single<DirectionsResponse> getDirections(
            @Query("origin") String origin,
            @Query("destination") String destination,
            @Query("mode") String mode,
            @Query("units") String units,
            @Query("language") String language);

    /**
     * The Java parameters are named origin and destination, but they are sent under the plural
     * query keys origins and destinations.
     */
    @GET("/maps/api/distancematrix/json")
    Single<DistanceMatrixResponse> getDistanceMatrix(
            @Query("origins") String origin,
            @Query("destinations") String destination,
            @Query("mode") String mode,
            @Query("units") String units,
            @Query("language") String language);
}
