/*
 * Requests a page of reviews through IrisReviewsApi on the io scheduler and posts the reply into
 * the caller's LiveData. A failure posts null, so observers receive either a response or null,
 * never an exception.
 */
package com.pelratra.android.elvavo.results.details.hotel;

import io.reactivex.rxjava3.disposables.Disposable;

import androidx.lifecycle.MutableLiveData;

import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StayResultDetailsReviewResponse;

import di.ServiceLocator;
import schedulers.SchedulersProvider;

class ReviewsRepository {

	final SchedulersProvider schedulersProvider = ServiceLocator.get(SchedulersProvider.class);

	Disposable requestIrisReviews(MutableLiveData<StayResultDetailsReviewResponse> data,
	                                     String hid,
	                                     String sortType,
	                                     int pageNum,
	                                     int pageSize,
	                                     Boolean allLanguages) {

		// The API is looked up on every call, while the scheduler provider is fetched once per
		// repository.
		return ServiceLocator.get(IrisReviewsApi.class)
				.fetchIrisReviews(hid, sortType, pageNum, pageSize, allLanguages)
				.subscribeOn(schedulersProvider.io())
				.subscribe(data::postValue, RxUtils.rx3LogExceptions(throwable -> {
					// Null is the only failure signal observers get, so they must treat a null
					// value as a failed load.
					data.postValue(null);
				}));
	}
}
