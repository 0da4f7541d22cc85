package com.pelratra.android.linking;

import retrofit2.Call;

import http.HttpGet;
import http.QueryParam;

public interface TinyUrlService {

    /**
     * Sends the short hash as the urlHash query parameter.
     */
    @HttpGet("/a/api/urlshortener/getFullUrl")
    Call<TinyUrlResponse> getFullUrl(@QueryParam("urlHash") String urlHash);

}
