/*
 * Builds the ordered row lists for a trip's sharing screen and for its auto-share and edit-share
 * screens. The main entry removes suggested recipients the trip is already shared with. It turns
 * the remaining suggestions and the non-owner shares into rows, then joins them with a header row
 * and option rows for view, edit and auto-share. Row order and which option rows appear depend on
 * the brand flag, the view-only feature flag and a business setting.
 */
package app.trips.share

import android.content.Context
import com.pelratra.android.AppResources.DrawableResources
import com.pelratra.android.AppResources.StringResources
import com.pelratra.android.AppConfig as BuildConfigHelper
import com.pelratra.android.common.AppConfig
import com.pelratra.android.trips.models.details.TripShare
import com.pelratra.android.trips.models.share.TripSharingRecipient
import com.pelratra.android.trips.share.items.AutoShareFormItem
import com.pelratra.android.trips.share.items.AutoShareTripsItem
import com.pelratra.android.trips.share.items.LetSomeoneEditItem
import com.pelratra.android.trips.share.items.LetSomeoneViewItem
import com.pelratra.android.trips.share.items.SharedUserItem
import com.pelratra.android.trips.share.items.SharedWithItem
import com.pelratra.android.trips.share.items.SharingRecipientsItem
import com.pelratra.android.trips.share.items.ShareEmailItem
import app.business.BusinessSettings
import com.pelratra.android.trips.share.items.TripShareContract.TripShareListener

/**
 * buildConfigHelper decides row order by brand, k4BFeatureSettings hides the edit row when PwC
 * sharing is set, and appConfig supplies the view-only flag.
 */
class TripShareItemsBuilder(
    private val buildConfigHelper: BuildConfigHelper,
    private val k4BFeatureSettings: BusinessSettings,
    private val appConfig: AppConfig,
) {
    fun createTripShareViewListWithUserEmails(
        context: Context,
        tripName: String?,
        sharedWithTxt: String?,
        canEditTrip: Boolean,
        isSharedWithExpandable: Boolean,
        isSharedWithExpanded: Boolean,
        tripShares: List<TripShare>,
        sharingRecipients: List<TripSharingRecipient>?,
        listener: TripShareListener,
    ): List<Any> {
        // Per-user rows come only when the shared-with section is expanded; collapsed gives none.
        val userEmailItems =
            createTripShareUserEmailItems(
                context, canEditTrip, isSharedWithExpanded, tripShares, listener,
            )
        // A suggestion is dropped when its encodedUid matches any existing share, e.g. suggestions
        // A, B with A already shared leaves only B.
        val filteredTripSharingSuggestions = filterTripSharingSuggestions(tripShares, sharingRecipients)
        val shareSuggestionItems = getShareSuggestionItems(canEditTrip, filteredTripSharingSuggestions, listener)
        val sharedWithItem = SharedWithItem(tripName, sharedWithTxt, isSharedWithExpandable, isSharedWithExpanded, listener)
        // The edit and auto-share rows follow only the view-only feature flag, while the caller's
        // canEditTrip governs only the suggestion and per-user rows.
        return createTripShareAdapterItems(
            shareSuggestionItems,
            userEmailItems,
            sharedWithItem,
            listener,
            !appConfig.Feature_Trip_Sharing_View_Only(),
        )
    }

    private fun createTripShareAdapterItems(
        shareSuggestionItems: List<SharingRecipientsItem>,
        userEmailItems: List<SharedUserItem>,
        sharedWithItem: SharedWithItem,
        listener: TripShareListener,
        canEditTrip: Boolean,
    ): List<Any> {
        val adapterItems = mutableListOf<Any>()
        // Momondo lists header, users, then suggestions; other builds put the suggestion row above
        // the header, e.g. [suggestions, header, user1, user2].
        if (buildConfigHelper.isMomondo) {
            adapterItems.add(sharedWithItem)
            adapterItems.addAll(userEmailItems)
            adapterItems.addAll(shareSuggestionItems)
        } else {
            adapterItems.addAll(shareSuggestionItems)
            adapterItems.add(sharedWithItem)
            adapterItems.addAll(userEmailItems)
        }
        // The view option row is added in every case, after the recipient rows.
        adapterItems.add(
            LetSomeoneViewItem(
                StringResources.TRIP_SHARE_LET_SOMEONE_VIEW,
                DrawableResources.ic_share_view,
                StringResources.TRIP_SHARE_VIEW_AND_SUBSCRIBE_TO_ALERTS,
                listener,
            ),
        )
        // With editing allowed, auto-share is always added, and the edit row only when PwC sharing
        // is off.
        if (canEditTrip) {
            if (!k4BFeatureSettings.isPwCTripSharing()) {
                adapterItems.add(
                    LetSomeoneEditItem(
                        StringResources.TRIP_SHARE_LET_SOMEONE_EDIT,
                        DrawableResources.ic_share_edit,
                        StringResources.TRIP_SHARE_VIEW_CONFIRMATION_NUMBERS_AND_PRICES,
                        listener,
                    ),
                )
            }
            adapterItems.add(
                AutoShareTripsItem(
                    StringResources.TRIP_SHARE_AUTO_SHARE_TRIPS,
                    DrawableResources.ic_share_mail,
                    StringResources.TRIP_SHARE_NOTIFY_WHEN_CREATE_A_TRIP,
                    listener,
                ),
            )
        }
        return adapterItems
    }

    private fun createTripShareUserEmailItems(
        context: Context,
        canEditTrip: Boolean,
        isSharedWithExpanded: Boolean,
        tripShares: List<TripShare>?,
        listener: TripShareListener,
    ): List<SharedUserItem> {
        // TripShares - List of users that this trip has already been shared with
        val sharedUserItemsToShow = if (isSharedWithExpanded) tripShares.orEmpty() else emptyList()
        // Owner entries are skipped, so an owner plus two guests yields two rows.
        return sharedUserItemsToShow
            .filter { !it.isOwner }
            .map { createUserEmailItem(context, canEditTrip, it, listener) }
    }

    /**
     * The current user is labelled with the "you" string, formatted with an empty argument, and
     * never gets an edit control; others get one only when canEditTrip is true.
     */
    private fun createUserEmailItem(context: Context, canEditTrip: Boolean, tripShare: TripShare, listener: TripShareListener) =
        SharedUserItem(
            tripShare.encodedUid,
            if (tripShare.isCurrentUser) context.getString(StringResources.TRIP_SHARE_YOU, "") else tripShare.displayName,
            tripShare.isEditor,
            !tripShare.isCurrentUser && canEditTrip,
            listener,
        )

    private fun filterTripSharingSuggestions(
        tripShares: List<TripShare>,
        sharingRecipients: List<TripSharingRecipient>?,
    ): List<TripSharingRecipient> {
        // Null recipients are treated as an empty list, so the result is then empty.
        return sharingRecipients.orEmpty()
            .filter { suggestion ->
                tripShares.none { tripShare -> tripShare.encodedUid == suggestion.encodedUid }
            }
    }

    private fun getShareSuggestionItems(
        canEditTrip: Boolean,
        sharingRecipients: List<TripSharingRecipient>,
        listener: TripShareListener,
    ): List<SharingRecipientsItem> {
        // Returns at most one row grouping all suggestions, so the caller can addAll it; it is
        // empty when editing is off or no suggestions remain.
        return if (canEditTrip && sharingRecipients.isNotEmpty()) {
            listOf(SharingRecipientsItem(sharingRecipients, listener))
        } else {
            emptyList()
        }
    }

    fun createAutoShareTripsAdapterItems(
        listener: TripShareListener,
    ): List<Any> {
        // Both sub-screens get a one-row list: the auto-share form here, the email entry row
        // below.
        return listOf(AutoShareFormItem(listener))
    }

    fun createLetSomeoneEditAdapterItems(
        listener: TripShareListener,
    ): List<Any> {
        return listOf(ShareEmailItem(listener))
    }
}
