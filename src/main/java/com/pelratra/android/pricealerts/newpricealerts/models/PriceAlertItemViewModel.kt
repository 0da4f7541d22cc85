/*
 * Base list-row model for one price alert: its init block turns the alert into display values,
 * using the injected PriceAlertHelper for formatting, and posts them into LiveData fields that the
 * row's layout observes. User events are not handled here but forwarded to the callbacks passed in
 * by the creator: switch toggles, taps, delete and cancel. Swipe state lives in currentDx and
 * isSwiped, and foregroundTranslationX reads both. Subclasses supply updateAlert and the open
 * action, and equality uses only the alert id.
 */
package com.pelratra.android.pricealerts.newpricealerts.models

import android.content.Context
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.pricealerts.itemactions.ItemAction
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.pricealerts.model.PriceAlert
import com.pelratra.android.pricealerts.model.PriceAlertDetails
import app.pricealerts.PriceAlertHelper
import com.pelratra.android.trips.models.base.TripSortable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter

abstract class PriceAlertItemViewModel<T : PriceAlertDetails>(
    val context: Context,
    val item: T,
    val alert: PriceAlert,
    val switchAction: (alert: PriceAlert, newState: Boolean) -> Unit,
    val foregroundClick: (viewModel: PriceAlertItemViewModel<T>) -> Unit,
    val deleteButtonClicked: (alert: PriceAlert) -> Unit,
    val cancelButtonClicked: (viewModel: PriceAlertItemViewModel<T>) -> Unit,
) : AdapterItem, TripSortable, PriceAlertSwipeable, KoinComponent {

    override var currentDx: Float = 0f
    override var isSwiped: Boolean = false

    /**
     * Declared above the init block on purpose: property initializers run in source order, so this
     * delegate must exist before the init block calls the setup methods that use it.
     */
    protected val priceAlertsAppUtils: PriceAlertHelper by inject()

    val alertId get() = alert.id

    val infoText = MutableLiveData<String>()
    val infoTextVisibility = MutableLiveData<Boolean>()
    val searchLocation = MutableLiveData<String>()
    val priceInfo = MutableLiveData<String>()
    val checkState = MutableLiveData<Boolean>()
    val priceChangeVisibility = MutableLiveData<Boolean>()
    val priceChangeTextColor = MutableLiveData<Int>()
    val priceChangeText = MutableLiveData<String>()
    val priceChangeDrawable = MutableLiveData<Int>()
    val isExpired: Boolean get() = alert.isExpired

    /**
     * postValue delivers on the main thread later, so reading any of these fields' value right
     * after construction can still return null.
     */
    init {
        infoText.postValue(setupInfoText())
        infoTextVisibility.postValue(setupInfoTextVisibility())
        searchLocation.postValue(setupSearchLocation())
        priceInfo.postValue(setupPriceInfo())
        // The switch shows as on whenever the alert is not paused.
        checkState.postValue(!alert.isPaused)
        setupPriceChange()
    }

    /**
     * Expired takes priority over missing price data, so an expired alert with no price shows the
     * paused text. Otherwise the text is empty.
     */
    private fun setupInfoText() = when {
        alert.isExpired -> context.getString(R.string.PRICE_ALERTS_SEARCH_PAUSED)
        TextUtils.isEmpty(priceAlertsAppUtils.formatBestPriceForDisplay(alert)) -> context.getString(R.string.PRICE_ALERTS_NO_PRICE_DATA)
        else -> ""
    }

    /**
     * Uses the same condition as setupInfoText, so the info line is visible only when it has
     * non-empty text.
     */
    private fun setupInfoTextVisibility(): Boolean {
        return alert.isExpired || TextUtils.isEmpty(priceAlertsAppUtils.formatBestPriceForDisplay(alert))
    }

    /**
     * A sign of zero posts no drawable, colour or text, and those fields stay unset. Visibility is
     * still posted as false in that case. For a paused or expired alert with a non-zero sign, the
     * assets are posted but visibility is false.
     */
    private fun setupPriceChange() {
        val priceChangeSign = alert.priceChangeSign
        when {
            priceChangeSign > 0 -> setupPriceChangeAssets(R.drawable.ic_price_up, R.color.tripsPriceIncrease)
            priceChangeSign < 0 -> setupPriceChangeAssets(R.drawable.ic_price_down_foreground_positive_default, R.color.tripsPriceDecrease)
        }
        priceChangeVisibility.postValue(!alert.isPaused && !alert.isExpired && priceChangeSign != 0)
    }

    /**
     * The change text is the absolute amount, so direction comes only from the drawable and colour
     * chosen by the caller.
     */
    private fun setupPriceChangeAssets(drawableResourceId: Int, colorResourceId: Int) {
        priceChangeDrawable.postValue(drawableResourceId)
        priceChangeTextColor.postValue(ContextCompat.getColor(context, colorResourceId))
        priceChangeText.postValue(priceAlertsAppUtils.formatAbsolutePriceChangeForDisplay(alert))
    }

    private fun setupPriceInfo(): String {
        return priceAlertsAppUtils.formatBestPriceForDisplay(alert)
    }

    private fun setupSearchLocation(): String {
        return priceAlertsAppUtils.formatLocationForDisplayLong(alert).orEmpty()
    }

    override fun getSortableDestination(): String? = alert.getSortableDestination()

    override fun getSortableStartDate(): LocalDate? = alert.getSortableStartDate()

    override fun getSortableCreationInstant(): Instant = alert.getSortableCreationInstant()

    override fun onCancelButtonClicked() {
        cancelButtonClicked.invoke(this)
    }

    override fun onDeleteButtonClicked() {
        deleteButtonClicked.invoke(alert)
    }

    override val deleteSubtitleText: String
        get() = priceAlertsAppUtils.formatLocationForDisplayLong(alert).orEmpty()

    /**
     * Once swiped, the row is pushed left by the full screen width, for example -1080f on a
     * 1080-pixel-wide display, which moves it off screen. Until then it follows the drag offset
     * currentDx.
     */
    override val foregroundTranslationX get() = if (isSwiped) -context.resources.displayMetrics.widthPixels.toFloat() else currentDx

    fun onAlertSwitchChanged(newStatus: Boolean) {
        switchAction.invoke(alert, newStatus)
    }

    fun onForegroundClicked() {
        foregroundClick(this)
    }

    abstract fun updateAlert(priceAlert: PriceAlert): AdapterItem

    abstract fun getOpenAction(): ItemAction<PriceAlertItemViewModel<T>>

    /**
     * The pattern comes from a string resource, so it can differ by locale. ofPattern throws
     * IllegalArgumentException if that resource holds an invalid pattern.
     */
    protected fun formatDate(date: LocalDate): String {
        val pattern = context.getString(R.string.MONTH_DAY_DIGITS)
        val formatter = DateTimeFormatter.ofPattern(pattern)
        return formatter.format(date)
    }

    /**
     * Only the alert id is compared, ignoring the subclass type and the details. An updated item
     * for the same alert therefore equals the old one, and hashCode below matches this.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is PriceAlertItemViewModel<*>) {
            return false
        }
        return alert.id == other.alertId
    }

    override fun hashCode(): Int {
        return alert.id.hashCode()
    }
}
