/*
 * Turns one ExploreResult and a bottom sheet state into LiveData values that the card binds to,
 * and saves or removes that destination in the wishlist. Callers push data in through update() and
 * bottomSheetState, and most displayed values are maps over those two sources, so setting them is
 * what refreshes the card. A wishlist click sets showWishlistLoading, sends a tracking event, then
 * calls the repository. The result is observed on the main scheduler, and updateUIState writes the
 * new summary back into exploreResult so the heart icon and map marker follow. showWishlistLoading
 * also blocks overlapping requests.
 */
package com.pelratra.android.explore

import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.syrivia.SaveItemToWishlistParameters
import com.squareup.picasso.Transformation as HotelImageScrimGenerator
import image.transform.CallbackTransformation
import image.transform.NoChangeTransformation
import com.pelratra.android.AppConfig as BuildConfigHelper
import com.pelratra.android.R
import com.pelratra.android.common.AppConfig
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.ImageUrlBuilder
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.explore.model.ExploreResult
import com.pelratra.android.trips.wishlist.network.model.Wishlist
import com.pelratra.android.trips.wishlist.repository.WishlistRepository
import com.pelratra.android.trips.wishlist.repository.WishlistStatus
import schedulers.SchedulersProvider
import lannenex.wishlist.ExplorerSource
import lannenex.wishlist.WishlistDestinationEvent
import lannenex.wishlist.WishlistSaveType
import lannenex.wishlist.WishlistLannenexTracker
import java.time.format.DateTimeFormatter

class ExploreCardViewModel(
    app: Application,
    appConfig: AppConfig,
    private val schedulersProvider: SchedulersProvider,
    private val buildConfigHelper: BuildConfigHelper,
    private val wishlistRepository: WishlistRepository,
    private val lannenexWishlistTracker: WishlistLannenexTracker,
    private val resizeServlet: ImageUrlBuilder
) : BaseViewModel(app), ExploreCardViewState {

    /**
     * A plain field, so changing it alone refreshes nothing; availabilityVisible reads it only
     * when one of its LiveData sources emits.
     */
    private var showCovidInfo = false

    /**
     * Holds a BottomSheetBehavior state constant. STATE_COLLAPSED gives the image-and-scrim look
     * with light text, any other state hides the image, and STATE_HIDDEN drives hidden.
     */
    val bottomSheetState = MutableLiveData<Int>()
    val exploreResult = MutableLiveData<ExploreResult>()
    /**
     * Fired after each successful save or remove, carrying the updated result so its map marker
     * can be redrawn.
     */
    val updateMapMarkerForWishlistItem = SingleLiveEvent<ExploreResult>()
    /**
     * Receives SAVED or REMOVED only after the repository call succeeds; failures send nothing
     * here.
     */
    val wishlistActionMessageStateEvent = SingleLiveEvent<WishlistStatus>()

    override val wishlistIconResId: LiveData<Int> = exploreResult.map {
        if (it.isAddedToWishlist) {
            R.drawable.ic_heart_on
        } else {
            R.drawable.ic_heart_off
        }
    }

    override val showWishlistLoading = MutableLiveData(false)
    /**
     * The heart icon is shown exactly when no wishlist request is in flight.
     */
    override val wishlistIconVisible: LiveData<Boolean> = showWishlistLoading.map { !it }

    /**
     * Read once at construction, so a later change to the flag does not reach this card.
     */
    override val wishlistContainerVisible = appConfig.Feature_Trips_Wishlist()

    /**
     * A null or blank URL maps to null; otherwise the resize builder is asked for an image as wide
     * as the screen and as tall as the card height dimension.
     */
    override val imageUrl: LiveData<String?> = exploreResult.map {
        it.city.imageUrl?.takeIf { url -> url.isNotBlank() }?.let { url ->
            val height = context.resources.getDimensionPixelSize(R.dimen.exploreAirportCardHeight)
            resizeServlet.getImageResizeUrl(url, context.resources.displayMetrics.widthPixels, height, true)
        }
    }
    override val imagePlaceHolder: Int = R.drawable.trip_destination_placeholder

    // On Momondo the loaded image also provides the scrim drawable
    override val imageTransformation: HotelImageScrimGenerator = if (buildConfigHelper.isMomondo) {
        // The cast holds because scrimDrawable is created as a MutableLiveData; the lambda only
        // runs when an image loads, after construction has finished.
        CallbackTransformation { (scrimDrawable as MutableLiveData<Drawable>).value = it }
    } else {
        NoChangeTransformation()
    }

    override val imageVisibility: LiveData<Int> = bottomSheetState.map { if (it == BottomSheetBehavior.STATE_COLLAPSED) VISIBLE else GONE }
    override val scrimDrawable: LiveData<Drawable> = MutableLiveData()
    /**
     * For example, a collapsed sheet with isMomondo false gives a VISIBLE image but a GONE scrim.
     */
    override val scrimVisibility: LiveData<Int> = imageVisibility.map { if (it == VISIBLE && buildConfigHelper.isMomondo) VISIBLE else GONE }

    override val cityName: LiveData<String?> = exploreResult.map { it?.displayName }
    override val cardTextColor: LiveData<Int> = bottomSheetState.map { if (it == BottomSheetBehavior.STATE_COLLAPSED) R.color.brand_white else R.color.elevation_app_content }
    override val seeLabelColor: LiveData<Int> = bottomSheetState.map { if (it == BottomSheetBehavior.STATE_COLLAPSED) R.color.text_white else R.color.foreground_action_default }

    override val dates: LiveData<String?> = exploreResult.map(::calculateDates)
    override val price: LiveData<String?> = exploreResult.map(::calculatePrice)
    override val priceVisibility: LiveData<Int> = price.map { if (it != null) VISIBLE else GONE }

    /**
     * Recomputed when either source emits, each branch reading the other source's current value.
     * It is true only when showCovidInfo is set, the sheet is collapsed and the result has
     * restrictionInfo; before bottomSheetState has any value, the comparison fails and it stays
     * false.
     */
    override val availabilityVisible = MediatorLiveData<Boolean>().apply {
        addSource(bottomSheetState) {
            value = showCovidInfo && it == BottomSheetBehavior.STATE_COLLAPSED && exploreResult.value?.restrictionInfo != null
        }
        addSource(exploreResult) {
            value = showCovidInfo && bottomSheetState.value == BottomSheetBehavior.STATE_COLLAPSED && it?.restrictionInfo != null
        }
    }
    /**
     * Both label and colour are null when the result has no restrictionInfo.
     */
    override val availabilityLabel = exploreResult.map { it?.restrictionInfo?.let { info -> with(RestrictionInfoFormatter) { info.getLabel(context) } } }
    override val availabilityColor = exploreResult.map { it?.restrictionInfo?.let{ info -> with(RestrictionInfoFormatter) { info.getColorResId() } } }

    /**
     * The lambda reads findFlightsEvent only when clicked, by which time the property below has
     * been initialised.
     */
    val findFlightsClicked = View.OnClickListener {
        findFlightsEvent.value = it
    }
    val findFlightsEvent = SingleLiveEvent<View>()

    val hidden: LiveData<Boolean> = bottomSheetState.map { it == BottomSheetBehavior.STATE_HIDDEN }
    /**
     * This getter builds a new mapped LiveData on every access, whereas wishlistIconResId is
     * created once.
     */
    override val wishListIconSelected: LiveData<Boolean>
        get() = exploreResult.map { exploreResult ->
            exploreResult.isAddedToWishlist
        }

    /**
     * Both dates are required; a result with a departDate but no returnDate yields null. The
     * pattern comes from a string resource, so its format follows the locale resources.
     */
    private fun calculateDates(exploreResult: ExploreResult?): String? {
        return if (exploreResult?.departDate != null && exploreResult.returnDate != null) {
            val formatter = DateTimeFormatter.ofPattern(context.getString(R.string.WEEKDAY_COMMA_MONTH_DAY))
            context.getString(
                com.pelratra.android.appbase.R.string.DATE_RANGE,
                exploreResult.departDate.format(formatter),
                exploreResult.returnDate.format(formatter)
            )
        } else {
            null
        }
    }

    /**
     * Null when there is no result, it is flagged priceless, or the formatted price is blank; a
     * null price in turn makes priceVisibility GONE.
     */
    private fun calculatePrice(exploreResult: ExploreResult?): String? {
        return if (exploreResult == null || exploreResult.isPriceless || exploreResult.flightInfo.priceFormatted.isBlank()) {
            null
        } else {
            val stringRes = if (buildConfigHelper.isMomondo) {
                R.string.MM_EXPLORE_PRICE_FORMAT
            } else {
                R.string.EXPLORE_PRICE_FORMAT
            }
            context.resources.getString(stringRes, exploreResult.flightInfo.priceFormatted)
        }
    }

    /**
     * The description names the action a tap would take: remove when already saved, save
     * otherwise.
     */
    override fun getWishlistContentDesc(context: Context) = context.getString(
        if (exploreResult.value?.isAddedToWishlist == true) R.string.ACCESSIBILITY_REMOVE_FROM_WISHLIST
        else R.string.ACCESSIBILITY_SAVE_TO_WISHLIST
    )

    override fun onWishlistClick(v: View) {
        // Taps during a pending request are ignored, so one click cannot start a second save or
        // remove. With no exploreResult nothing happens and loading stays false.
        if (showWishlistLoading.value == true) return
        exploreResult.value?.let { destination ->
            showWishlistLoading.value = true
            if (destination.isAddedToWishlist) {
                removeItemFromWishlist(destination)
            } else {
                saveItemToWishlist(destination)
            }
        }
    }

    private fun removeItemFromWishlist(exploreResult: ExploreResult) {
        // Removal needs the encodedTripId from the saved summary; without it the error path runs,
        // with no tracking event and no repository call.
        val encodedTripId = exploreResult.wishlistSummary?.encodedTripId
            ?: return showInvalidExploreDestinationIdDialog(exploreResult)

        val eventStub = WishlistDestinationEvent(
            WishlistSaveType.UNSAVE,
            ExplorerSource.CITY_DETAILS,
            exploreResult.city.name
        )

        // Tracked before the request, so the event is recorded even if the request then fails.
        lannenexWishlistTracker.trackDestinationOnExplorerDetailsClicked(eventStub)

        // On error the exception is logged and only the loading flag resets, so the card keeps its
        // previous wishlist state and no message or marker event fires.
        autoDispose(wishlistRepository.removeDestinationFromWishlist(encodedTripId)
            .observeOn(schedulersProvider.main())
            .subscribe({ updateUIState(WishlistStatus.REMOVED, exploreResult, null) },
                RxUtils.rx3LogExceptions { showWishlistLoading.value = false }))
    }

    private fun saveItemToWishlist(b: ExploreResult) {
        // The country id is used when the city has none; when both are missing the error path runs
        // instead.
        val id = b.city?.id ?: b.country?.id
            ?: return showInvalidExploreDestinationIdDialog(b)

        val eventStub = WishlistDestinationEvent(
            WishlistSaveType.SAVE,
            ExplorerSource.CITY_DETAILS,
            b.city.name
        )

        lannenexWishlistTracker.trackDestinationOnExplorerDetailsClicked(eventStub)

        // The same id is passed for both parameters.
        val savedParameters = SaveItemToWishlistParameters(
            id,
            id,
        )

        // The returned Wishlist summary is stored by updateUIState, which is what later gives
        // removeItemFromWishlist its encodedTripId.
        autoDispose(wishlistRepository.addDestinationToWishlist(savedParameters)
            .observeOn(schedulersProvider.main())
            .subscribe({ itemWishlistSummary ->
                updateUIState(WishlistStatus.SAVED, b, itemWishlistSummary)
            }, RxUtils.rx3LogExceptions { showWishlistLoading.value = false }))
    }

    /**
     * Besides logging and showing the error, this clears the loading flag that onWishlistClick
     * set; otherwise the heart icon would stay hidden.
     */
    private fun showInvalidExploreDestinationIdDialog(exploreResult: ExploreResult) {
        AppLog.errorWithExtras(null, "Explore destination does not have a valid city or country id for the given coordinates") {
            addExtra("destination", exploreResult.displayName)
            addExtra("coordinates", exploreResult.airport?.coordinates)
        }
        showWishlistLoading.value = false
        showExpectedErrorDialogCommand.value = R.string.INVALID_EXPLORE_DESTINATION_ID_ERROR_MESSAGE
    }

    private fun updateUIState(
        wishlistItemState: WishlistStatus,
        exploreResult: ExploreResult,
        itemWishlistSummary: Wishlist?
    ) {
        // SAVED stores the returned summary and any other status clears it. The passed
        // ExploreResult is changed in place rather than copied.
        exploreResult.wishlistSummary = if (wishlistItemState == WishlistStatus.SAVED) {
            itemWishlistSummary
        } else {
            null
        }
        // Setting the same, changed object still notifies observers, which refreshes the icon,
        // selection and content description before the loading flag clears.
        this.exploreResult.value = exploreResult
        showWishlistLoading.value = false
        updateMapMarkerForWishlistItem.value = exploreResult
        wishlistActionMessageStateEvent.value = wishlistItemState
    }

    /**
     * showCovidInfo is set first because assigning exploreResult makes availabilityVisible
     * recompute using the flag.
     */
    fun update(showCovidInfo: Boolean, exploreResult: ExploreResult) {
        this.showCovidInfo = showCovidInfo
        this.exploreResult.value = exploreResult
    }
}
