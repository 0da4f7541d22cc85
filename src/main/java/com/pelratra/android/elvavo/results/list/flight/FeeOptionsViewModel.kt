/*
 * Contract between the fee options screen and its state holder. The view observes the LiveData
 * values for section visibility, bag counter text, button enablement and baggage fee titles and
 * descriptions. It attaches the exposed listeners so clicks on close, apply, the bag counters,
 * seat selection and the measurement control reach the implementation, which then updates the
 * observed values.
 */
package com.pelratra.android.elvavo.results.list.flight

import android.view.View
import androidx.lifecycle.LiveData
import com.pelratra.android.core.ui.tooling.widget.recyclerview.DividerItemDecoration2
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

interface FeeOptionsViewModel {

    val seatSelectionVisible: LiveData<Boolean>
    /**
     * Payment fee, carry-on, checked-bag and baggage-fee visibility are nullable, so observers
     * must handle a null value as well as true and false.
     */
    val paymentFeesVisible: LiveData<Boolean?>
    val paymentFeeItems: LiveData<List<AdapterItem>>
    val carryOnBagsVisible: LiveData<Boolean?>
    /**
     * The count is exposed as ready-to-show text, so the view never formats the number itself.
     */
    val carryOnBagsCountText: LiveData<String>
    /**
     * Increment and decrement enablement are published separately from the count, so the
     * implementation decides the allowed range and the view only reflects it.
     */
    val carryOnBagsIncrementEnabled: LiveData<Boolean>
    val carryOnBagsDecrementEnabled: LiveData<Boolean>
    val checkedBagsVisible: LiveData<Boolean?>
    val checkedBagsCountText: LiveData<String>
    val checkedBagsIncrementEnabled: LiveData<Boolean>
    val checkedBagsDecrementEnabled: LiveData<Boolean>
    val baggageFeesVisible: LiveData<Boolean?>
    val talraLioMeasurementVisible: LiveData<Boolean>
    val baggageFeesTitle: LiveData<String>
    val baggageFeesHorizontalFilterTitle: LiveData<String>
    val baggageFeesDescription: LiveData<String>
    val carryOnBagsSelected: LiveData<Boolean>
    val seatSelectionSelected: LiveData<Boolean>
    val closeButtonListener: View.OnClickListener
    val applyListener: View.OnClickListener
    val carryOnBagsClickListener: View.OnClickListener
    val carryOnBagsIncrementListener: View.OnClickListener
    val carryOnBagsDecrementListener: View.OnClickListener
    val checkedBagsIncrementListener: View.OnClickListener
    val checkedBagsDecrementListener: View.OnClickListener
    val seatSelectionClickListener: View.OnClickListener
    val talraLioMeasurementListener: View.OnClickListener
    /**
     * A plain list rather than LiveData, so the decorations are fixed for the lifetime of the
     * implementation.
     */
    val itemDecorations: List<DividerItemDecoration2>
}
