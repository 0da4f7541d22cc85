/*
 * Retrofit endpoints for the directory data, each returning an RxJava Single that emits one
 * decoded list or an error. The terminal maps call sends the airport code as the code query
 * parameter, while the fee call carries its fixed query in the path.
 */
package com.pelratra.android.directory.jobs;

import com.pelratra.android.directory.model.DirectoryAirline;
import com.pelratra.android.directory.model.DirectoryAirlineFeeOverview;
import com.pelratra.android.directory.model.DirectoryAirport;
import com.pelratra.android.directory.model.DirectoryTerminalMap;

import retrofit2.http.GET;
import retrofit2.http.Query;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface DirectoryService {

    @GET("/h/mobileapis/directory/airlines")
    Single<List<DirectoryAirline>> getAirlines();

    @GET("/a/api/airports/v2/airportsWithMaps")
    Single<List<DirectoryAirport>> getAirports();

    @GET("/a/api/airports/v2/terminalMaps")
    Single<List<DirectoryTerminalMap>> getTerminalMaps(
            @Query("code") String airportCode);

    @GET("/h/mobileapis/fees?mask=json")
    Single<List<DirectoryAirlineFeeOverview>> getAirlineFeeOverviews();

}
