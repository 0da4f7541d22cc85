/*
 * Turns a FlightFilterSummary into LiveData for the flex filter section. filterDataUpdated must be
 * called after each filter data change to refresh the section visibility, the clear button
 * visibility and the three row models. Taps are not handled here; they go out as one-shot events,
 * with the tapped filter or with Unit for clear, for an observer to act on.
 */
package app.flight.filters

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.search.filters.model.CategoryFilter

class FlightFlexFilterViewModel(application: Application) : BaseViewModel(application) {

    val visibility: LiveData<Int> = MutableLiveData(View.GONE)

    /**
     * The lambda reads onClearClickedCommand only when a click happens, and by then that
     * later-declared property is initialized.
     */
    val onClearClickListener = View.OnClickListener {
        onClearClickedCommand.call()
    }
    /**
     * INVISIBLE rather than GONE keeps the button's layout space while it is hidden.
     */
    val clearVisibility: LiveData<Int> = MutableLiveData(View.INVISIBLE)

    val flexibleOptionFilterModel: LiveData<FlexFilterItemModel> = MutableLiveData(FlexFilterItemModel())
    val flexibleRefundFilterModel: LiveData<FlexFilterItemModel> = MutableLiveData(FlexFilterItemModel())
    val flexibleChangesFilterModel: LiveData<FlexFilterItemModel> = MutableLiveData(FlexFilterItemModel())

    val onClearClickedCommand = SingleLiveEvent<Unit>()
    val onToggleClickedCommand = SingleLiveEvent<CategoryFilter>()

    /**
     * Writes through setValue, so it must be called on the main thread.
     */
    fun filterDataUpdated(helper: FlightFilterSummary) {
        (visibility as MutableLiveData<Int>).value = if (helper.isVisible()) View.VISIBLE else View.GONE
        (clearVisibility as MutableLiveData<Int>).value = if (!helper.isActive()) View.INVISIBLE else View.VISIBLE

        (flexibleOptionFilterModel as MutableLiveData<FlexFilterItemModel>).value = helper.flexOptionFilter.toFilterModel()
        (flexibleRefundFilterModel as MutableLiveData<FlexFilterItemModel>).value = helper.flexRefundFilter.toFilterModel()
        (flexibleChangesFilterModel as MutableLiveData<FlexFilterItemModel>).value = helper.flexChangesFilter.toFilterModel()
    }

    /**
     * A null or disabled filter maps to the default hidden model. An enabled one gets VISIBLE, its
     * label (empty if null) and its selection state.
     */
    private fun CategoryFilter?.toFilterModel() = if (this == null || !isEnabled) {
        FlexFilterItemModel()
    } else {
        FlexFilterItemModel(
                label = label ?: "",
                visibility = View.VISIBLE,
                isChecked = isSelected,
                onClickListener = View.OnClickListener {
                    // The listener captures the mapped filter, so a tap emits the instance that
                    // was current when this model was built.
                    onToggleClickedCommand.value = this
                }
        )
    }
}
