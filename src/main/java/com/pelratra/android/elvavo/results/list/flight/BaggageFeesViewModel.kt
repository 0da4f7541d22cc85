/*
 * Holds the choices on a fee-options screen (carry-on and checked bag counts, seat selection and
 * per-payment-method toggles) in LiveData, and maps them to the texts, visibility flags and
 * button-enabled flags the view binds to. The protected MediatorLiveData fields are the single
 * source of state: subclasses can feed them, and the private click handlers read a value, clamp
 * it, report the change to the injected tracker and write it back, which makes every mapped
 * LiveData recompute. The apply listener reads all current values into a FeeOptionsEvent and posts
 * it through a SingleLiveEvent for the screen to consume.
 */
package com.pelratra.android.elvavo.results.list.flight

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.pelratra.android.R
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.ui.tooling.widget.recyclerview.DividerItemDecoration2
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.explore.search.LannenexFeeAssistantTracker

abstract class BaggageFeesViewModel protected constructor(application: Application) : BaseViewModel(application), FeeOptionsViewModel, KoinComponent {

    /**
     * Resolved through Koin's lazy inject, so the tracker is looked up on first use rather than at
     * construction.
     */
    private val lannenexFeeAssistantTracker: LannenexFeeAssistantTracker by inject()

    // Events
    val onCloseButtonClicked = SingleLiveEvent<Unit>()
    val onApplyButtonClicked = SingleLiveEvent<FeeOptionsEvent>()
    val onTalraLioMeasurementClicked = SingleLiveEvent<View>()

    // State
    protected val carryOnBagFeesEnabled = MediatorLiveData<Boolean?>()
    protected val checkedBagFeesEnabled = MediatorLiveData<Boolean?>()
    protected val paymentFeesEnabled = MediatorLiveData<Boolean?>()
    protected val carryOnBagsCount = MediatorLiveData<Int?>()
    protected val checkedBagsCount = MediatorLiveData<Int?>()
    protected val seatSelectionIncluded = MediatorLiveData<Boolean?>()
    /**
     * Keyed by payment method code; each value pairs the display name with whether that method is
     * currently selected.
     */
    protected val paymentMethodSelections = MediatorLiveData<Map<String, Pair<String, Boolean>>>()
    protected val baggageFeesPerPerson = MediatorLiveData<Boolean?>()

    // Derived State
    private val bagFeesEnabled = MediatorLiveData<Boolean?>().also {
        it.addSource(carryOnBagFeesEnabled) { carryOnBagFeesEnabled: Boolean? -> onBagFeesEnabledStateChanged(carryOnBagFeesEnabled = carryOnBagFeesEnabled) }
        it.addSource(checkedBagFeesEnabled) { checkedBagFeesEnabled: Boolean? -> onBagFeesEnabledStateChanged(checkedBagFeesEnabled = checkedBagFeesEnabled) }
    }

    // Click Listeners
    override val closeButtonListener = View.OnClickListener { onCloseButtonClicked.call() }

    override val carryOnBagsDecrementListener = View.OnClickListener { carryOnBagsDecrementClicked() }
    override val carryOnBagsIncrementListener = View.OnClickListener { carryOnBagsIncrementClicked() }
    override val carryOnBagsClickListener = View.OnClickListener { carryOnBagsClicked() }
    override val checkedBagsDecrementListener = View.OnClickListener { checkedBagsDecrementClicked() }
    override val checkedBagsIncrementListener = View.OnClickListener { checkedBagsIncrementClicked() }

    override val seatSelectionClickListener = View.OnClickListener { seatSelectionClicked() }
    override val applyListener = View.OnClickListener { applyClicked(it) }

    override val talraLioMeasurementListener = View.OnClickListener { onTalraLioMeasurementClicked.value = it }

    override val baggageFeesVisible = bagFeesEnabled
    override val carryOnBagsVisible = carryOnBagFeesEnabled
    override val checkedBagsVisible = checkedBagFeesEnabled
    /**
     * Fixed at false here; unlike the other visibility flags it is not tied to any state field.
     */
    override val seatSelectionVisible = MutableLiveData(false)
    override val paymentFeesVisible: MediatorLiveData<Boolean?> = paymentFeesEnabled
    abstract override val talraLioMeasurementVisible: LiveData<Boolean>

    override val baggageFeesTitle: LiveData<String> = MutableLiveData(context.getString(R.string.FEE_ASSISTANT_BAGGAGE_FEE_HEADER))
    /**
     * Chosen once while the view model is constructed, from whatever paymentFeesVisible holds at
     * that moment; later changes to payment fees do not update this title.
     */
    override val baggageFeesHorizontalFilterTitle: LiveData<String> = MutableLiveData(
        if (paymentFeesVisible.value == true) {
            context.getString(R.string.filters_bags_title)
        } else {
            context.getString(R.string.FEES_OVERLAY_BUTTON_TITLE)
        }
    )
    /**
     * Null is treated like false, so the plain description is shown until per-person is set to
     * true.
     */
    override val baggageFeesDescription = baggageFeesPerPerson.map {
        context.getString(
            if (it == true) {
                R.string.FLIGHT_SEARCH_BAGS_FEES_DESCRIPTION_PER_PERSON
            } else {
                R.string.FLIGHT_SEARCH_BAGS_FEES_DESCRIPTION
            }
        )
    }

    override val carryOnBagsCountText = carryOnBagsCount.map { (it ?: 0).toString() }
    /**
     * With a carry-on maximum of 1, increment is enabled only at count 0 and decrement only at
     * count 1.
     */
    override val carryOnBagsIncrementEnabled = carryOnBagsCount.map { (it ?: 0) < MAX_CARRY_ON_BAGS_COUNT }
    override val carryOnBagsDecrementEnabled = carryOnBagsCount.map { (it ?: 0) > DEFAULT_BAGS_COUNT }
    /**
     * Same rule as decrement enabled: the carry-on row counts as selected once at least one bag is
     * chosen.
     */
    override val carryOnBagsSelected = carryOnBagsCount.map { (it ?: 0) > DEFAULT_BAGS_COUNT }

    override val checkedBagsCountText = checkedBagsCount.map { (it ?: 0).toString() }
    /**
     * Checked bags allow 0 to 2, so at count 2 increment is disabled and at 0 decrement is
     * disabled.
     */
    override val checkedBagsIncrementEnabled = checkedBagsCount.map { (it ?: 0) < MAX_CHECKED_BAGS_COUNT }
    override val checkedBagsDecrementEnabled = checkedBagsCount.map { (it ?: 0) > DEFAULT_BAGS_COUNT }

    override val seatSelectionSelected = seatSelectionIncluded.map { it == true }
    override val paymentFeeItems = paymentMethodSelections.map { generateFeeItems(it) }
    override val itemDecorations = listOf(
        DividerItemDecoration2(context, R.drawable.divider_1dp, true)
    )

    private fun onBagFeesEnabledStateChanged(
        carryOnBagFeesEnabled: Boolean? = this.carryOnBagFeesEnabled.value,
        checkedBagFeesEnabled: Boolean? = this.checkedBagFeesEnabled.value
    ) {
        bagFeesEnabled.value = carryOnBagFeesEnabled == true || checkedBagFeesEnabled == true
    }

    private fun applyClicked(view: View) {
        val carryOnBagsCount = carryOnBagsCount.value ?: 0
        val checkedBagsCount = checkedBagsCount.value ?: 0
        val seatSelectionIncluded = seatSelectionIncluded.value == true
        // Keeps only the codes whose selected flag is true, dropping display names; e.g. two
        // entries with one selected yield a one-code list.
        val paymentMethods = paymentMethodSelections.value.orEmpty()
            .filter { (_: String, selected) -> selected.second }
            .map { it.key }
        val event = FeeOptionsEvent(
            view = view,
            carryOnBagCount = carryOnBagsCount,
            checkedBagCount = checkedBagsCount,
            isSeatSelectionFeesIncluded = seatSelectionIncluded,
            selectedPaymentMethods = ArrayList(paymentMethods)
        )
        // SingleLiveEvent delivers this apply event once, so a re-subscribing observer does not
        // re-apply the same selection.
        onApplyButtonClicked.value = event
    }

    // Toggles between no carry-on bag and one carry-on bag.
    private fun carryOnBagsClicked() {
        // Any non-zero count counts as "on", so a click at 1 goes to 0 and a click at 0 goes to
        // the maximum.
        val currentCount = this.carryOnBagsCount.value ?: 0
        val newCount =
            if (currentCount == 0) {
                // Tracks the literal new count 1, which matches MAX_CARRY_ON_BAGS_COUNT only while
                // that constant is 1.
                lannenexFeeAssistantTracker.trackFeeAssistantCarryOnBagsIncremented(1)
                MAX_CARRY_ON_BAGS_COUNT
            } else {
                lannenexFeeAssistantTracker.trackFeeAssistantCarryOnBagsDecremented(0)
                DEFAULT_BAGS_COUNT
            }

        this.carryOnBagsCount.value = newCount
    }

    private fun carryOnBagsDecrementClicked() {
        val currentCount = this.carryOnBagsCount.value ?: 0
        // At 0 the click does nothing, not even tracking, so counts never go negative.
        if (currentCount > DEFAULT_BAGS_COUNT) {
            val newCount = currentCount - 1
            lannenexFeeAssistantTracker.trackFeeAssistantCarryOnBagsDecremented(newCount)
            this.carryOnBagsCount.value = newCount
        }
    }

    private fun carryOnBagsIncrementClicked() {
        val currentCount = this.carryOnBagsCount.value ?: 0
        // Mirrors the enabled flag: at the carry-on maximum the click is ignored and nothing is
        // tracked.
        if (currentCount < MAX_CARRY_ON_BAGS_COUNT) {
            val newCount = currentCount + 1
            lannenexFeeAssistantTracker.trackFeeAssistantCarryOnBagsIncremented(newCount)
            this.carryOnBagsCount.value = newCount
        }
    }

    private fun checkedBagsDecrementClicked() {
        val currentCount = this.checkedBagsCount.value ?: 0
        if (currentCount > DEFAULT_BAGS_COUNT) {
            val newCount = currentCount - 1
            lannenexFeeAssistantTracker.trackFeeAssistantCheckedBagsDecremented(newCount)
            this.checkedBagsCount.value = newCount
        }
    }

    private fun checkedBagsIncrementClicked() {
        val currentCount = this.checkedBagsCount.value ?: 0
        // Caps checked bags at 2; e.g. clicking at 2 leaves the count at 2 and sends no tracking
        // event.
        if (currentCount < MAX_CHECKED_BAGS_COUNT) {
            val newCount = currentCount + 1
            lannenexFeeAssistantTracker.trackFeeAssistantCheckedBagsIncremented(newCount)
            this.checkedBagsCount.value = newCount
        }
    }

    /**
     * Each item gets a listener bound to its own payment method code, so a tap toggles exactly
     * that entry.
     */
    private fun generateFeeItems(paymentMethodSelections: Map<String, Pair<String, Boolean>>?): List<AdapterItem> {
        val items = paymentMethodSelections.orEmpty()
            .map { (paymentMethodCode: String, nameAndSelected) ->
                FaresAndFeesItem(
                    name = nameAndSelected.first,
                    checked = nameAndSelected.second,
                    listener = View.OnClickListener { onPaymentMethodSelected(paymentMethodCode) }
                )
            }

        // Sorted by display name so the list order does not depend on the map's iteration order.
        return items.sortedWith(ItemNameComparator())
    }

    private fun onPaymentMethodSelected(paymentMethodCode: String) {
        // Copies the current map into a new HashMap, because the stored value is a read-only Map
        // and posting a new instance lets observers see a changed value.
        val mutableMap = HashMap(paymentMethodSelections.value.orEmpty())
        val paymentOption = mutableMap[paymentMethodCode]
        // A code no longer present in the map is ignored without tracking or an update.
        if (paymentOption != null) {
            val selected = paymentOption.second
            if (selected) {
                lannenexFeeAssistantTracker.trackFeeAssistantPaymentMethodDeselected(paymentMethodCode)
            } else {
                lannenexFeeAssistantTracker.trackFeeAssistantPaymentMethodSelected(paymentMethodCode)
            }
            // Keeps the display name and flips only the selected flag.
            mutableMap[paymentMethodCode] = Pair(paymentOption.first, !selected)
            // Setting the map makes paymentFeeItems rebuild the whole item list with fresh
            // listeners.
            paymentMethodSelections.value = mutableMap
        }
    }

    private fun seatSelectionClicked() {
        // Null counts as false, so the first click turns seat selection on.
        seatSelectionIncluded.value = !(seatSelectionIncluded.value ?: false)
    }

    private class ItemNameComparator : Comparator<FaresAndFeesItem> {
        override fun compare(o1: FaresAndFeesItem, o2: FaresAndFeesItem): Int {
            // Orders items by the natural order of their names.
            return compareValues(o1.name, o2.name)
        }
    }

    companion object {
        /**
         * Minimum count for both bag types and the value carry-on toggles back to.
         */
        private const val DEFAULT_BAGS_COUNT = 0
        private const val MAX_CARRY_ON_BAGS_COUNT = 1
        private const val MAX_CHECKED_BAGS_COUNT = 2
    }
}
