package com.pelratra.android.maps.api;

import com.pelratra.android.maps.api.model.DirectionsResponse;
import com.pelratra.android.maps.api.model.DistanceMatrixResponse;

import hj.f_2;
import hj.t_2;

import io.reactivex.rxjava3.core.Single;
/**
 * Both calls take the same five query values in the same order, and each value is sent as the
 * caller gives it.
 */
public interface MapsDirectionsService {

    @f_2("/maps/api/directions/json")
    Single<DirectionsResponse> getDirections(
            @t_2("origin") String origin,
            @t_2("destination") String destination,
            @t_2("mode") String mode,
            @t_2("units") String units,
            @t_2("language") String language);

    /**
     * The query keys here are plural, origins and destinations, though the Java parameters keep
     * singular names.
     */
    @f_2("/maps/api/distancematrix/json")
    Single<DistanceMatrixResponse> getDistanceMatrix(
            @t_2("origins") String origin,
            @t_2("destinations") String destination,
            @t_2("mode") String mode,
            @t_2("units") String units,
            @t_2("language") String language);
}
