/*
 * Declares the Retrofit GET call that fetches the full URL for a hash, sent as the "urlHash" query
 * parameter.
 */
package com.pelratra.android.linking;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TinyUrlService {

    @GET("/a/api/urlshortener/getFullUrl")
    Call<TinyUrlResponse> getFullUrl(@Query("urlHash") String urlHash);

}
