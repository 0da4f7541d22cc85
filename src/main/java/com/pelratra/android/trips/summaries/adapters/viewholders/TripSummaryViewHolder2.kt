/*
 * Binds one wishlist trip summary row, showing the trip image and name and wiring the card and the
 * planning button. bindTo does all the work and first calls setTripImage, which asks
 * TripsSeasonalUrlUtils for a URL and loads it with Picasso, adding a scrim transformation only
 * when a build-config flag is set. A feature flag from appConfig decides whether the card opens
 * the item's explore action and which label the button shows. A button click is tracked, then
 * sends a signed-in user to trip editing and any other user to a login challenge.
 */
package com.pelratra.android.trips.summaries.adapters.viewholders

import android.app.Activity
import android.view.View
import com.fullstory.FS
import com.pelratra.android.AppConfig as BuildConfigHelper
import com.pelratra.android.appbase.LoginChallengeLauncher
import com.pelratra.android.appbase.LoginChallengeType
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker
import com.pelratra.android.trips.details.TripEditLauncher
import com.pelratra.android.trips.models.details.TripDetails
import com.pelratra.android.trips.models.summaries.TripSummary
import com.pelratra.android.trips.summaries.R
import com.pelratra.android.trips.summaries.adapters.items.TripsSummaryItem
import com.pelratra.android.trips.summaries.databinding.TripsAdapterWishlistItemBinding
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import image.transform.AdaptiveScrimTransformation
import image.transform.RoundedCornersTransformation
import app.trips.image.TripsSeasonalUrlUtils
import lannenex.wishlist.WishlistActionItem
import lannenex.wishlist.WishlistLannenexTracker
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * View holder for a wishlist trip summary item.
 */
class TripSummaryViewHolder2(itemView: View) : TripSummaryBaseViewHolder(itemView, true), Bindable<TripsSummaryItem>, KoinComponent {
    /**
     * The dependencies are injected through Koin lazily, so each one is resolved on first access.
     * BuildConfigHelper is the import alias for com.pelratra.android.AppConfig, which is a
     * different type from the common AppConfig held in appConfig.
     */
    private val buildConfigHelper: BuildConfigHelper by inject()
    private val loginChallengeLauncher: LoginChallengeLauncher by inject()
    private val loginController: LoginManager by inject()
    private val lannenexWishlistTracker: WishlistLannenexTracker by inject()
    private val tripEditLauncher: TripEditLauncher by inject()
    /**
     * The fully qualified name selects the common AppConfig, because the other AppConfig is
     * imported under an alias.
     */
    private val appConfig: com.pelratra.android.common.AppConfig by inject()
    private val tripsSeasonalUrlUtils: TripsSeasonalUrlUtils by inject()

    /**
     * The binding is created once per holder and then reused on every rebind.
     */
    private val binding = TripsAdapterWishlistItemBinding.bind(itemView)
    /**
     * The remove and share overlays are looked up by id on each call instead of through the
     * binding.
     */
    override fun getRemoveOverlayView(): View {
        return itemView.findViewById(R.id.removeOverlay)
    }

    override fun getShareOverlayView(): View {
        return itemView.findViewById(R.id.shareOverlay)
    }

    override fun getContentView(): View {
        return binding.container
    }

    override fun bindTo(item: TripsSummaryItem?) {
        // A null item or a null summary returns before anything on the view is changed.
        if (item == null) return
        val tripSummary = item.summary
        if (tripSummary == null) return

        setTripImage(tripSummary)
        binding.tripName.text = tripSummary.tripName

        // The flag is read once, so the card background, the card click and the button label all
        // follow the same value.
        val isWishlistExploration = appConfig.Feature_Trips_Wishlist()
        if (isWishlistExploration) {
            binding.wishlistCard.setBackgroundResource(R.drawable.redesign_background_transparent_light_when_pressed)
            binding.wishlistCard.setOnClickListener {
                item.openExploreAction?.invoke(item.summary)
            }
        } else {
            // The else branch clears the background and the listener, so a recycled row keeps
            // neither from an earlier bind in which the flag was on.
            binding.wishlistCard.background = null
            binding.wishlistCard.setOnClickListener(null)
        }

        binding.btnStartPlanning.text =
            itemView.context?.getString(if (isWishlistExploration) R.string.GET_INSPIRED else R.string.START_PLANNING)
        // The click is tracked before the sign-in check, so clicks from signed-in and signed-out
        // users are both counted.
        binding.btnStartPlanning.setOnClickListener {
            lannenexWishlistTracker.trackTripsActionClicked(WishlistActionItem.START_PLANNING)
            // If the context is not an Activity, the click is tracked and nothing else happens.
            val activity = itemView.context as? Activity
            activity?.run {
                if (loginController.isUserSignedIn) {
                    // The autofill string is formatted with the trip name as its argument and
                    // becomes the name of the new TripDetails.
                    val tripName =
                        getString(R.string.TRIPS_EDITING_TRIP_NAME_AUTOFILL, tripSummary.tripName)
                    val model = TripDetails(tripName, tripSummary)
                    tripEditLauncher.launchTripEdit(
                        this, model,
                        tripSummary.isWishlist,
                        0
                    )
                } else {
                    loginChallengeLauncher.launchLoginChallenge(
                        this,
                        LoginChallengeType.TRIPS,
                        LannenexLoginPayloadEventInvoker.WISHLIST
                    )
                }
            }
        }
    }

    private fun addPaletteScrimTransformation(requestCreator: RequestCreator) {
        if (buildConfigHelper.isMomondo) {
            requestCreator.transform(AdaptiveScrimTransformation())
        }
    }

    /**
     * A null summary passes null for all three values to the seasonal URL lookup.
     */
    private fun setTripImage(item: TripSummary?) {

        val imageUrl = tripsSeasonalUrlUtils.getSeasonalImageUrl(
            item?.fullTripId,
            item?.destinationImageUrl,
            item?.destinationImagePath
        )

        // A null or empty URL goes to the placeholder branch.
        if (!imageUrl.isNullOrEmpty()) {
            // The placeholder is shown while the image loads, and the rounded corners apply to the
            // loaded image.
            val requestCreator: RequestCreator = Picasso.get()
                .load(imageUrl)
                .transform(RoundedCornersTransformation())
                .placeholder(R.drawable.trip_destination_placeholder)
            // The scrim must be added before into() below, which starts the request with the
            // transformations set so far.
            addPaletteScrimTransformation(requestCreator)
            requestCreator.into(binding.tripImage)
        } else {
            // Any pending Picasso load for this recycled view is cancelled first, so an earlier
            // bind's image cannot later replace the placeholder.
            Picasso.get().cancelRequest(binding.tripImage)
            FS.Resources_setImageResource(
                binding.tripImage,
                R.drawable.trip_destination_placeholder
            )
        }
    }
}
