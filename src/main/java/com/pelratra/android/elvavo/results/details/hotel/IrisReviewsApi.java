/*
 * Retrofit definition of the paged reviews request; each method argument becomes the query
 * parameter named in its annotation.
 */
package com.pelratra.android.elvavo.results.details.hotel;

import com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StayResultDetailsReviewResponse;

import retrofit2.http.GET;

import retrofit2.http.Query;

import io.reactivex.rxjava3.core.Single;

public interface IrisReviewsApi {

	/**
	 * allLanguages is a boxed Boolean, so a null is omitted from the query string, as Retrofit
	 * does for null query values.
	 */
	@GET("/i/api/reviews/v1")
	Single<StayResultDetailsReviewResponse> fetchIrisReviews(
			@Query("hid") String hid,
			@Query("sortType") String sortType,
			@Query("pageNum") int pageNum,
			@Query("pageSize") int pageSize,
			@Query("allLanguages") Boolean allLanguages);
}
