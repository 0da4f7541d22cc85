/*
 * Wraps the remote wishlist source in RxJava streams subscribed on the IO scheduler. Adding an
 * item waits for the trip summaries to refresh, then emits the response's wishlist summary. If
 * there is none, it fails with an IllegalStateException whose message comes from string resources.
 * Fetching turns a missing list into an empty one, and removal passes the combined trip id to the
 * remote source.
 */
package com.pelratra.android.trips.wishlist.repository

import android.app.Application
import app.syrivia.SaveItemToWishlistParameters
import app.trips.TripsSummaryUpdater
import com.pelratra.android.trips.wishlist.network.model.Wishlist
import remote.WishlistRemoteSource
import resources.R
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import schedulers.SchedulersProvider

class WishlistRepositoryImpl(
    private val application: Application,
    private val wishlistRemoteSource: WishlistRemoteSource,
    private val schedulersProvider: SchedulersProvider,
    private val updateTripsSummariesHandler: TripsSummaryUpdater
) : WishlistRepository {
    override fun addDestinationToWishlist(params: SaveItemToWishlistParameters): Single<Wishlist> {
        // toSingle { it } re-emits the original add response once the refresh completes, so a
        // failed refresh fails the whole add.
        return wishlistRemoteSource.addItemToWishlist(params)
            // Refresh the trip summaries before passing the response on
            .flatMap { updateTripsSummariesHandler.updateTripsSummaries().toSingle { it } }
            .subscribeOn(schedulersProvider.io())
            .map {
                it.wishlistSummary
                    ?: throw IllegalStateException(
                        application.getString(
                            R.string.ERROR_MESSAGE_ADDING_DESTINATION_TO_WISHLIST_FAILURE
                        )
                    )
            }
    }

    override fun fetchWishlistSummaries(): Single<List<Wishlist>> {
        return wishlistRemoteSource.fetchWishlistItems()
            .subscribeOn(schedulersProvider.io())
            .map { it.wishlistItems ?: emptyList() }
    }

    override fun removeDestinationFromWishlist(encodedTripId: String): Completable {
        // Completes with no value, and any error from the remote call reaches the subscriber.
        return wishlistRemoteSource.removeFromWishlist(encodedTripId).subscribeOn(schedulersProvider.io())
    }
}
