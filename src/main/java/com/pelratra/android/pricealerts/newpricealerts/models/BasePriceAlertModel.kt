/*
 * Turns one saved event and its optional price alert into observable display state for a price
 * alert list row, and forwards the row's user actions to the callbacks passed in. At construction,
 * each text and visibility LiveData is filled by a setup function, and the init block then works
 * out the price change indicator. When a price poll reports back, setPriceUpdate stores the result
 * in the shared event wrapper and recomputes only the price and info values from it. Subclasses
 * supply the info price text, the binding, the sorting keys and the delete subtitle.
 */
package com.pelratra.android.pricealerts.newpricealerts.models

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.pricealerts.itemactions.ItemAction
import app.pricealerts.itemactions.SavedItemAction
import app.pricealerts.itemactions.TripDetailsAlertAction
import com.pelratra.android.AppResources.ColorIds
import com.pelratra.android.AppResources.DrawableResources
import com.pelratra.android.AppResources.StringResources
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.util.PriceUtils
import com.pelratra.android.preferences.currency.PriceFormatter
import com.pelratra.android.pricealerts.SavedEventWrapper
import com.pelratra.android.pricealerts.model.PriceAlert
import com.pelratra.android.trips.TripDetailsIntentFactory
import com.pelratra.android.trips.models.base.TripSortable
import com.pelratra.android.trips.models.details.events.EventDetails
import com.pelratra.android.trips.network.job.PriceAlertPriceUpdateTripState
import com.pelratra.android.trips.util.TripEventUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDate
import kotlin.math.abs

/**
 * Model for EventDetails View.
 *
 * @param context Context
 * @param eventWrapper Event
 * @param alert Corresponding price alert
 * @param viewTripAction Invoked when the trip shortcut is clicked
 * @param toggleAlertAction Invoked when the alert switch changes
 * @param foregroundClickAction Foreground click action. Not invoked if the event is booked or expired.
 * @param deleteButtonClicked Invoked with the trip event id when delete is clicked
 * @param cancelButtonClicked Invoked when cancel is clicked
 */
@Suppress("LeakingThis")
abstract class BasePriceAlertModel<EVENT : EventDetails>(
    protected val context: Context,
    val eventWrapper: SavedEventWrapper<EVENT>,
    val alert: PriceAlert?,
    protected val viewTripAction: (ItemAction<*>) -> Unit,
    protected val toggleAlertAction: (PriceAlert, Boolean) -> Unit,
    protected val foregroundClickAction: (BasePriceAlertModel<EVENT>) -> Unit,
    val deleteButtonClicked: (Int) -> Unit,
    val cancelButtonClicked: (BasePriceAlertModel<EVENT>) -> Unit
) : AdapterItem, TripSortable, PriceAlertSwipeable, KoinComponent {

    /**
     * Koin's inject is lazy, but priceText and tripShortcutText read the formatter and config
     * during construction, so Koin must be started before any model is built.
     */
    private val priceFormatter by inject<PriceFormatter>()
    private val tripDetailsIntentBuilder by inject<TripDetailsIntentFactory>()
    private val appConfig by inject<AppConfig>()

    /**
     * Initializers run in declaration order, before the init block. setupPriceText calls the
     * abstract setupInfoPriceText, so a subclass implementation runs before that subclass's own
     * properties are initialized.
     */
    val infoText = MutableLiveData<String>().apply { postValue(setupInfoText()) }
    val infoTextVisibility = MutableLiveData<Boolean>().apply { postValue(setupInfoTextVisibility()) }
    val priceText = MutableLiveData<String>().apply { postValue(setupPriceText()) }
    val priceTextVisibility = MutableLiveData<Boolean>().apply { postValue(setupPriceTextVisibility()) }
    val tripShortcutText = MutableLiveData<String>().apply { postValue(setupViewTripShortcutText()) }
    val tripShortcutTextVisibility = MutableLiveData<Boolean>().apply { postValue(setupViewTripShortcutTextVisibility()) }
    /**
     * Both a missing alert and a paused alert give an unchecked switch.
     */
    val alertCheckState = MutableLiveData<Boolean>().apply { postValue(!(alert?.isPaused ?: true)) }
    val alertSwitchVisibility = MutableLiveData<Boolean>().apply { postValue(setupAlertSwitchVisibility()) }
    /**
     * These four have no initial value because setupPriceChange, called from init, is the only
     * code that posts to them. They must stay declared above the init block, or they would still
     * be null when it runs.
     */
    val priceChangeVisibility: MutableLiveData<Boolean> = MutableLiveData()
    val priceChangeTextColor: MutableLiveData<Int> = MutableLiveData()
    val priceChangeText: MutableLiveData<String> = MutableLiveData()
    val priceChangeDrawable: MutableLiveData<Int> = MutableLiveData()

    val id: Int
        get() = eventWrapper.event.tripEventId

    override var isSwiped: Boolean = false
    override var currentDx: Float = 0.0f

    init {
        setupPriceChange()
    }

    /**
     * The switch is hidden when there is no alert, so onAlertSwitchChanged never finds a null
     * alert from a visible switch.
     */
    private fun setupAlertSwitchVisibility(): Boolean = alert != null && !alert.isExpired

    /**
     * Expiry is checked first, so an expired event shows the expired text even if its price is
     * also an info price.
     */
    private fun setupInfoText() = when {
        eventWrapper.event.isExpired -> context.getString(StringResources.PRICE_ALERTS_RESULT_EXPIRED)
        PriceUtils.isInfoPrice(TripEventUtils.getUpdatedDisplayPrice(eventWrapper.event)) -> {
            context.getString(StringResources.PRICE_ALERTS_PRICE_UNAVAILABLE)
        }
        else -> ""
    }

    private fun setupInfoTextVisibility() = eventWrapper.event.isExpired ||
        PriceUtils.isInfoPrice(TripEventUtils.getUpdatedDisplayPrice(eventWrapper.event))

    private fun setupPriceChange() {
        // Hides the price change first, so an early return leaves no earlier change visible.
        priceChangeVisibility.postValue(false)
        // Booked, expired and paused rows never show a change indicator.
        if (eventWrapper.isExpiredOrBooked() || alert?.isPaused == true) return

        val updatedAmount = TripEventUtils.getUpdatedDisplayPrice(eventWrapper.event)
        val originalAmount = TripEventUtils.getOriginalDisplayPrice(eventWrapper.event)
        // An info price on either side means there are no two real amounts to compare.
        if (PriceUtils.isInfoPrice(updatedAmount) || PriceUtils.isInfoPrice(originalAmount)) return

        // Example: an updated price of 120 and an original of 150 give a diff of -30. The
        // formatter shows 30, and the down drawable and decrease colour are posted.
        val priceDiff = PriceUtils.getSearchDisplayPrice(updatedAmount) - PriceUtils.getSearchDisplayPrice(originalAmount)

        val currencyCode = TripEventUtils.getCurrencyCode(eventWrapper.event)
        // The currency code must be non-null here, or the !! throws.
        val formattedPrice = priceFormatter.formatPriceRoundedHalfUp(abs(priceDiff), currencyCode!!)
        // A diff of zero matches neither branch, so the drawable and colour keep their old values
        // while visibility below goes false.
        when {
            (priceDiff < 0) -> {
                priceChangeDrawable.postValue(DrawableResources.ic_price_down_foreground_positive_default)
                priceChangeTextColor.postValue(ContextCompat.getColor(context, ColorIds.tripsPriceDecrease))
            }
            (priceDiff > 0) -> {
                priceChangeDrawable.postValue(DrawableResources.ic_price_up)
                priceChangeTextColor.postValue(ContextCompat.getColor(context, ColorIds.tripsPriceIncrease))
            }
        }

        // postValue delivers only the latest value posted before the main thread runs, so this
        // overrides the false posted at the start.
        priceChangeVisibility.postValue(priceDiff != 0)
        priceChangeText.postValue(formattedPrice)
    }

    private fun setupPriceText(): String {
        val updatedAmount = TripEventUtils.getUpdatedDisplayPrice(eventWrapper.event)

        return when {
            // The companion sentinel is handled before the general info price check, and its text
            // comes from the subclass.
            updatedAmount != null && updatedAmount == MAGIC_NUMBER_INFO -> setupInfoPriceText(eventWrapper.event)
            !PriceUtils.isInfoPrice(updatedAmount) -> {
                val currencyCode = TripEventUtils.getCurrencyCode(eventWrapper.event)
                // The !! relies on a non-info price being non-null.
                priceFormatter.formatPriceRoundedHalfUp(updatedAmount!!, currencyCode!!)
            }
            else -> ""
        }
    }

    private fun setupPriceTextVisibility(): Boolean {
        val updatedAmount = TripEventUtils.getUpdatedDisplayPrice(eventWrapper.event)
        return when {
            // Any unexpired row whose alert is not paused shows the price, even when the amount is
            // an info price and the text is empty.
            !eventWrapper.isExpired() && alert?.isPaused != true -> true
            updatedAmount != null && updatedAmount == MAGIC_NUMBER_INFO -> true
            !PriceUtils.isInfoPrice(updatedAmount) -> true
            else -> false
        }
    }

    /**
     * The shortcut text and its visibility follow the same feature flag.
     */
    private fun setupViewTripShortcutText() = if (appConfig.Feature_Trips()) {
        context.getString(StringResources.PRICE_ALERTS_GO_TO_TRIP_BUTTON, eventWrapper.tripName)
    } else ""

    private fun setupViewTripShortcutTextVisibility() = appConfig.Feature_Trips()

    open fun onForegroundClicked() {
        // This repeats the rule that foregroundClickAction is skipped for expired or booked
        // events.
        if (!eventWrapper.isExpired() && !eventWrapper.event.isBooked) {
            foregroundClickAction(this)
        }
    }

    protected abstract fun setupInfoPriceText(event: EVENT): String

    abstract fun updateAlert(priceAlert: PriceAlert): AdapterItem

    fun onAlertSwitchChanged(newState: Boolean) {
        // With no alert, switch changes are ignored.
        alert?.let { toggleAlertAction(it, newState) }
    }

    override fun onCancelButtonClicked() {
        cancelButtonClicked.invoke(this)
    }

    override fun onDeleteButtonClicked() {
        // The callback gets the trip event id, the same value as id.
        deleteButtonClicked.invoke(eventWrapper.event.tripEventId)
    }

    fun onViewTripShortcutClicked() {
        // Each click builds a new action that wraps this model.
        viewTripAction(TripDetailsAlertAction(this, tripDetailsIntentBuilder))
    }

    /**
     * Equality and hash use only the trip event id. Two models for the same event count as equal
     * even if their alert or price state differs.
     */
    override fun equals(other: Any?): Boolean = other is BasePriceAlertModel<*> && id == other.id

    override fun hashCode(): Int = id.hashCode()

    abstract override fun getBindingGenerator(): AdapterItem.BindingGenerator

    override val foregroundTranslationX: Float
        get() = if (isSwiped) -context.resources.displayMetrics.widthPixels.toFloat() else currentDx

    abstract override val deleteSubtitleText: String

    val openAction: SavedItemAction
        get() = SavedItemAction(this)

    val tripId: String
        get() = eventWrapper.encodedTripId

    val alertId: String?
        get() = alert?.id

    abstract override fun getSortableStartDate(): LocalDate

    abstract override fun getSortableDestination(): String

    abstract override fun getSortableCreationInstant(): Instant

    fun setPriceUpdate(tripState: PriceAlertPriceUpdateTripState?) {
        // This local holds the trip event id and hides the tripId property, which is the encoded
        // trip id.
        val tripId = eventWrapper.event.tripEventId

        // A null state keeps the stored poll response and only resets the update state.
        if (tripState == null) {
            // this model was not part of the update
            eventWrapper.priceUpdateState = SavedEventWrapper.PriceUpdateState.NONE
        } else {
            val fetchedResponse = tripState.pollResponseByTripEventId[tripId]

            when (tripState.status) {
                // An error state clears any stored response, even one found in the map.
                PriceAlertPriceUpdateTripState.TripStatus.ERROR -> {
                    eventWrapper.priceUpdateState = SavedEventWrapper.PriceUpdateState.UPDATED_WITH_NO_DATA
                    eventWrapper.setPollResponse(null)
                }
                PriceAlertPriceUpdateTripState.TripStatus.COMPLETE -> {
                    // A completed poll without a response for this event is marked as updated with
                    // no data.
                    eventWrapper.priceUpdateState = if (fetchedResponse == null) {
                        SavedEventWrapper.PriceUpdateState.UPDATED_WITH_NO_DATA
                    } else SavedEventWrapper.PriceUpdateState.UPDATED

                    eventWrapper.setPollResponse(fetchedResponse)
                }
                PriceAlertPriceUpdateTripState.TripStatus.ACTIVE -> {
                    eventWrapper.priceUpdateState = SavedEventWrapper.PriceUpdateState.UPDATING
                    // An active poll stores any partial response found so far, which can be null.
                    eventWrapper.setPollResponse(fetchedResponse)
                }
            }
        }

        // Recomputes the price change and price texts with the new poll data.
        setupPriceChange()
        // Only the price and info values are refreshed. The switch, check state and shortcut
        // values keep what they had at construction.
        priceText.postValue(setupPriceText())
        priceTextVisibility.postValue(setupPriceTextVisibility())
        infoText.postValue(setupInfoText())
        infoTextVisibility.postValue(setupInfoTextVisibility())
    }

    companion object {
        private val MAGIC_NUMBER_INFO = BigDecimal.valueOf(-2L)
    }
}
