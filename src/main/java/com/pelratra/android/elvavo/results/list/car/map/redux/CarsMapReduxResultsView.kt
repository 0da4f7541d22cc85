/*
 * Shows car search results for a map pin in a bottom sheet list, with a header row followed by the
 * results. It inflates its layout on construction, but init must run before show, hide or any list
 * updates, because it wires the bottom sheet behavior, the adapter and the LiveData observers.
 * Data goes in through setListData to CarsMapReduxViewModel, whose header and item LiveData both
 * rebuild the adapter contents. Bottom sheet state changes are passed back to that model, and
 * hiddenLiveData exposes its hidden state.
 */
package com.pelratra.android.elvavo.results.list.car.map.redux

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.carsearch.BaseCarResultItem
import app.carsearch.CarResultWithPosition
import app.trips.entry.SearchResultItem
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.DelegateAdapter
import com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemListAdapter
import com.pelratra.android.databinding.ElvavoCarsMapReduxResultsListBinding as CarMapResultsListBinding
import com.pelratra.android.search.cars.data.model.CarSearchResult
import com.pelratra.android.elvavo.results.SearchResultsSpacingDecoration
import com.pelratra.android.elvavo.results.list.car.CarSearchResultViewModel
import com.pelratra.android.elvavo.results.list.car.v2.CarSearchResultDelegate
import com.pelratra.android.elvavo.results.list.car.v2.CarSearchResultViewHolder

class CarsMapReduxResultsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: CarMapResultsListBinding

    /**
     * Set only in init, so show and hide throw if called before init.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    private val model = CarsMapReduxViewModel(context)

    val hiddenLiveData: LiveData<Boolean> = model.hidden

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.elvavo_cars_map_redux_results_list, this, true)
    }

    fun init(lifecycleOwner: LifecycleOwner, viewModel: CarSearchResultViewModel) {
        // BottomSheetBehavior.from requires this view to sit in a CoordinatorLayout with a bottom
        // sheet behavior attached, otherwise it throws.
        bottomSheetBehavior = BottomSheetBehavior.from(this)
        binding.viewModel = model
        binding.lifecycleOwner = lifecycleOwner

        val itemDelegates = listOf(
            CarsMapHeaderAdapterDelegate(),
            CarSearchResultDelegate(viewModel)
        )
        val adapter = DelegateAdapter<SearchResultItem>(itemDelegates)
        with(binding.pinResults) {
            setAdapter(adapter)
            addOnScrollListener(model.recyclerViewScrollListeners)
            addItemDecoration(SearchResultsSpacingDecoration(context, false, false))
        }

        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                model.updateBottomSheetState(newState)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        // The sheet starts hidden until show is called.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        // The initial state is pushed to the model directly instead of waiting for the callback,
        // so the model starts in step with the sheet.
        model.updateBottomSheetState(bottomSheetBehavior.state)

        // Header and items are observed separately, and each change rebuilds the whole list using
        // the latest value of the other.
        model.listItemHeader.observe(lifecycleOwner) { header ->
            refreshItems(adapter, header, model.listItems.value)
        }
        model.listItems.observe(lifecycleOwner) { items ->
            refreshItems(adapter, model.listItemHeader.value, items)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshItems(
        listAdapter: ItemListAdapter<SearchResultItem>,
        header: CarMapListHeader?,
        items: List<BaseCarResultItem>?
    ) {
        // car results are wrapped with their 1-based position in the list
        val newItems = items.orEmpty()
            .mapIndexed { index, item ->
                when (item) {
                    is CarSearchResult -> CarResultWithPosition(item, index + 1)
                    else -> item
                }
            }
        // The header slot is always first, even when the header value is null.
        listAdapter.setAndUpdateItems(listOf(header) + newItems)
        listAdapter.notifyDataSetChanged()
    }

    fun show() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun hide() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyDataSetChanged() {
        binding.pinResults.adapter?.notifyDataSetChanged()
    }

    fun setListData(listData: CarsMapReduxListData?) {
        model.updateListData(listData)
    }

    fun onSaveResultCancelled(resultPosition: Int) {
        // The lookup returns null when that row is not currently laid out, and the header row is a
        // different holder type, so in either case nothing happens.
        val selectedHolder = binding.pinResults.findViewHolderForAdapterPosition(resultPosition)
        if (selectedHolder is CarSearchResultViewHolder) {
            selectedHolder.onSaveItemCancelled()
        }
    }

    fun onTripToSaveResultSelected(resultPosition: Int) {
        val selectedHolder = binding.pinResults.findViewHolderForAdapterPosition(resultPosition)
        if (selectedHolder is CarSearchResultViewHolder) {
            // Marks the row's save badge as saved once a trip has been chosen for it.
            selectedHolder.setSaveBadgeStatus(true)
        }
    }

}
