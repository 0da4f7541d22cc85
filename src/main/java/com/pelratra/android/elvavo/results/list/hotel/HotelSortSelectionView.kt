/*
 * Inflates a sort-options data-binding layout into this constraint layout, and lets the caller
 * hand in a sort view model plus the lifecycle owner the binding uses.
 */
package com.pelratra.android.elvavo.results.list.hotel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.pelratra.android.R
import com.pelratra.android.databinding.SearchResultsSortOptionsBaseBinding
import com.pelratra.android.elvavo.results.list.hotel.stays.item.StaySortViewModel

class HotelSortSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated and attached to this view during construction, so the binding already
     * exists before setViewModel is called.
     */
    private var binding: SearchResultsSortOptionsBaseBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_stays_results_listitem_sort_selection, this, true)

    fun setViewModel(viewModel: StaySortViewModel, lifecycleOwner: LifecycleOwner) {
        binding.model = viewModel
        // Without a lifecycle owner, any LiveData expressions in the layout would not update the
        // views.
        binding.lifecycleOwner = lifecycleOwner
    }
}
