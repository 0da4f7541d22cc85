/*
 * Retrofit interface whose calls each return an RxJava Maybe holding a list of SmartyResultBase.
 * Most calls build on a /{feature} template: the caller fills the path, and the s parameter is
 * either fixed per method or passed in. The rest hit the fixed smartyv2 or algolia search paths.
 * Values go in the query string, or in the body on form-encoded POSTs, and Retrofit drops any
 * parameter whose argument is null.
 */
package com.pelratra.android.smarty.net;

import com.pelratra.android.smarty.model.SmartyResultBase;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.rxjava3.core.Maybe;

import java.util.List;

public interface SmartyApi {
    /**
     * Both templates fix f=j for the caller's {feature}; V1 also adds v=v1, and methods append
     * further &-joined pairs after it.
     */
    String ROOT_PATH_V0 = "/{feature}?f=j";
    String ROOT_PATH_V1 = "/{feature}?f=j&v=v1";

    /**
     * These paths carry no query string, so any fixed suffix added to them must start with ?
     * rather than &.
     */
    String ROOT_PATH_V2 = "/mvm/smartyv2/search";
    String ROOT_PATH_HC = "/mvm/algolia/search";

    /**
     * The caller picks s through queryId. The argument named where is sent as lc, and locationHint
     * is sent as where. Because encoded is true, a featureId such as mv/marvel keeps its slash,
     * giving /mv/marvel?f=j&v=v1&s=...
     */
    @GET(ROOT_PATH_V1)
    Maybe<List<SmartyResultBase>> getSmartyAirports(
            @Path(value = "feature", encoded = true) String featureId,
            @Query("s") String queryId,
            @Query("lc") String where,
            @Query("lc_cc") String langCode,
            @Query("where") String locationHint);

    /**
     * s=50 is fixed in the URL, so this call takes no queryId; lc, lc_cc and where follow it.
     */
    @GET(ROOT_PATH_V1 + "&s=50")
    Maybe<List<SmartyResultBase>> getSmartyAirportsCitiesLandmarksAndHotels(
            @Path(value = "feature", encoded = true) String featureId,
            @Query("lc") String locationCode,
            @Query("lc_cc") String langCode,
            @Query("where") String locationHint);

    /**
     * Form-encoded POST to the algolia path: lc, lc_cc and where go in the request body, and no
     * featureId is needed.
     */
    @FormUrlEncoded
    @POST(ROOT_PATH_HC)
    Maybe<List<SmartyResultBase>> getSmartyHcAirportsCitiesLandmarksAndHotels(
            @Field("lc") String locationCode,
            @Field("lc_cc") String langCode,
            @Field("where") String locationHint);

    /**
     * Uses the same smartyv2 path as the GET calls below, but all four values, s included, travel
     * as form fields.
     */
    @FormUrlEncoded
    @POST(ROOT_PATH_V2)
    Maybe<List<SmartyResultBase>> getSmartyAirportsCitiesLandmarksAndHotelsV2(
            @Field("s") String queryId,
            @Field("lc") String locationCode,
            @Field("lc_cc") String langCode,
            @Field("where") String locationHint);

    /**
     * Fixes s=realairports; the arguments match the s=50 call.
     */
    @GET(ROOT_PATH_V1 + "&s=realairports")
    Maybe<List<SmartyResultBase>> getSmartyAirportsWithoutMetroCodesOrRailStations(
            @Path(value = "feature", encoded = true) String featureId,
            @Query("lc") String locationCode,
            @Query("lc_cc") String langCode,
            @Query("where") String locationHint);

    /**
     * GET on smartyv2 with a caller-chosen s; this method and the next two build identical
     * requests.
     */
    @GET(ROOT_PATH_V2)
    Maybe<List<SmartyResultBase>> getSmartyAirportsV2(@Query("s") String queryId,
                                                      @Query("lc") String locationCode,
                                                      @Query("lc_cc") String langCode,
                                                      @Query("where") String locationHint);

    @GET(ROOT_PATH_V2)
    Maybe<List<SmartyResultBase>> getSmartyPackageDestinationsV2(@Query("s") String queryId,
                                                                 @Query("lc") String locationCode,
                                                                 @Query("lc_cc") String langCode,
                                                                 @Query("where") String locationHint);

    @GET(ROOT_PATH_V2)
    Maybe<List<SmartyResultBase>> getSmartyCarAirportsAndCitiesAndAddressesV2(@Query("s") String queryId,
                                                                              @Query("lc") String locationCode,
                                                                              @Query("lc_cc") String langCode,
                                                                              @Query("where") String locationHint);

    /**
     * Fixed s=66 on the V1 template; no queryId is passed.
     */
    @GET(ROOT_PATH_V1 + "&s=66")
    Maybe<List<SmartyResultBase>> getSmartyCarAirportsAndCitiesAndAddresses(
            @Path(value = "feature", encoded = true) String featureId,
            @Query("lc") String locationCode,
            @Query("lc_cc") String langCode,
            @Query("where") String locationHint);

    /**
     * The fixed s=25 is followed by c, taken from countryId; the argument named countryCode is
     * sent as lc.
     */
    @GET(ROOT_PATH_V1 + "&s=25")
    Maybe<List<SmartyResultBase>> getSmartyHotelLocationFilter(
            @Path(value = "feature", encoded = true) String featureId,
            @Query("lc") String countryCode,
            @Query("lc_cc") String langCode,
            @Query("where") String locationHint,
            @Query("c") String countryId);

    /**
     * Same five arguments as the s=25 call, with s=hbr instead.
     */
    @GET(ROOT_PATH_V1 + "&s=hbr")
    Maybe<List<SmartyResultBase>> getSmartyHotelNamesAndBrands(
            @Path(value = "feature", encoded = true) String featureId,
            @Query("lc") String countryCode,
            @Query("lc_cc") String langCode,
            @Query("where") String locationHint,
            @Query("c") String countryId);

    /**
     * Same five arguments, with s fixed to lmncaneighborhoodshotels.
     */
    @GET(ROOT_PATH_V1 + "&s=lmncaneighborhoodshotels")
    Maybe<List<SmartyResultBase>> getSmartyHotelMapLocationFilter(
            @Path(value = "feature", encoded = true) String featureId,
            @Query("lc") String countryCode,
            @Query("lc_cc") String langCode,
            @Query("where") String locationHint,
            @Query("c") String countryId);

    /**
     * Literal template without v=v1: /{feature}?f=j&s=airline, followed by lc, lc_cc and where.
     */
    @GET("/{feature}?f=j&s=airline")
    Maybe<List<SmartyResultBase>> getSmartyAirlines(
            @Path(value = "feature", encoded = true) String featureId,
            @Query("lc") String where,
            @Query("lc_cc") String langCode,
            @Query("where") String locationHint);

    /**
     * Same shape as the airline call, with s=countryonly.
     */
    @GET("/{feature}?f=j&s=countryonly")
    Maybe<List<SmartyResultBase>> getSmartyCountries(
            @Path(value = "feature", encoded = true) String featureId,
            @Query("lc") String where,
            @Query("lc_cc") String langCode,
            @Query("where") String locationHint);

    /**
     * POST without a body or form annotation, so every argument goes in the query string after
     * s=84.
     */
    @POST(ROOT_PATH_V1 + "&s=84")
    Maybe<List<SmartyResultBase>> getPlaces(@Path(value = "feature", encoded = true) String featureId,
                                                           @Query("lc") String where,
                                                           @Query("lc_cc") String langCode,
                                                           @Query("where") String locationHint);

    /**
     * Built on V0, so there is no v=v1; the fixed part is f=j&s=87&c=&cv=6, with an empty c value.
     */
    @POST(ROOT_PATH_V0 + "&s=87&c=&cv=6" )
    Maybe<List<SmartyResultBase>> getHotelChains(@Path(value = "feature", encoded = true) String featureId,
                                                       @Query("lc") String where,
                                                       @Query("lc_cc") String langCode,
                                                       @Query("where") String locationHint);

    /**
     * Fixed s=crcg on the V1 template, taking feature, lc, lc_cc and where.
     */
    @GET(ROOT_PATH_V1 + "&s=crcg")
    Maybe<List<SmartyResultBase>> getSmartyDestinations(@Path(value = "feature", encoded = true) String featureId,
                                                        @Query("lc") String locationCode,
                                                        @Query("lc_cc") String langCode,
                                                        @Query("where") String locationHint);

    /**
     * Fixed s=69 V1 call, with the same four arguments as the s=crcg call.
     */
    @GET(ROOT_PATH_V1 + "&s=69")
    Maybe<List<SmartyResultBase>> getSmartyPackageDestinations(@Path(value = "feature", encoded = true) String featureId,
                                                               @Query("lc") String locationCode,
                                                               @Query("lc_cc") String langCode,
                                                               @Query("where") String locationHint);

    /**
     * A ? opens the query here because ROOT_PATH_V2 has none, giving
     * /mvm/smartyv2/search?s=k4b_ground&where=...; lc and lc_cc are not sent.
     */
    @GET(ROOT_PATH_V2 + "?s=k4b_ground")
    Maybe<List<SmartyResultBase>> getGroundTransfers(@Query("where") String where);
}
