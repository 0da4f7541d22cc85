/*
 * Shows the currency list inside CurrenciesActivity and feeds search text into the view model it
 * shares with that activity. Once the view exists, the binding is wired to the view model and a
 * mutable adapter is attached. The fragment then observes filteredCurrencies to replace the
 * adapter's items and asks the view model to load currencies. An action bar search item writes
 * each text change into searchText. A flag remembers whether search was expanded, so a rebuilt
 * options menu can reopen it with the current query.
 */
package com.pelratra.android.preferences.currency.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.appcompat.R
import com.pelratra.android.AppResources
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DefaultMutableAnyAdapter
import com.pelratra.android.databinding.CurrenciesFragmentBinding
import com.pelratra.android.preferences.currency.viewmodel.CurrencyListViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Fragment displayed in [CurrenciesActivity] to show the list of currencies.
 */
class CurrenciesFragment : BaseFragment() {

    /**
     * Binding is non-null only between [onCreateView] and [onDestroyView].
     */
    private var _binding: CurrenciesFragmentBinding? = null
    /**
     * Reading this before onCreateView or after onDestroyView throws a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * This flag is not written to the saved-state bundle, so a recreated fragment starts with it
     * set to false.
     */
    private var searchActionExpanded = false
    private val viewModel: CurrencyListViewModel by activityViewModel()
    /**
     * Created once per fragment instance and attached again to each new view's list.
     */
    private val currencyAdapter = DefaultMutableAnyAdapter<AdapterItem>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, AppResources.layout.currencies_fragment, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets the layout's bindings observe LiveData with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        // data binding variable id of the view model
        binding.setVariable(29, viewModel)
        binding.currencyList.adapter = currencyAdapter

        // A null list is shown as an empty one.
        viewModel.filteredCurrencies.observe(viewLifecycleOwner) { items: List<AdapterItem>? ->
            updateItems(items.orEmpty())
        }
        viewModel.loadCurrencies()
    }

    private fun updateItems(items: List<AdapterItem>) {
        currencyAdapter.updateItems(items)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(AppResources.menu.actionbar_fullwidth_search, menu)

        val searchItem = menu.findItem(AppResources.id.search)

        searchItem.setOnActionExpandListener(SearchActionExpandListener())

        val searchView = searchItem.actionView as SearchView
        val searchTextView = searchView.findViewById<View>(R.id.search_src_text)
        (searchTextView as? EditText)?.setTextAppearance(AppResources.style.TextAppearance_Kayak)
        searchView.queryHint = getString(AppResources.string.CURRENCY_SEARCH_BAR_HINT)
        searchView.setOnQueryTextListener(SearchQueryTextListener())

        // Restores an expanded search, for example after the menu is invalidated, and refills the
        // query without submitting it.
        if (searchActionExpanded) {
            searchItem.expandActionView()
            searchView.setQuery(viewModel.searchText.value, false)
        }
    }

    private inner class SearchActionExpandListener : MenuItem.OnActionExpandListener {
        override fun onMenuItemActionExpand(item: MenuItem): Boolean {
            searchActionExpanded = true
            return true
        }

        override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
            searchActionExpanded = false
            return true
        }
    }

    private inner class SearchQueryTextListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            // Returning false leaves submit handling to the SearchView's default behavior.
            return false
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            // Each change, including clearing the text, is pushed straight into the view model's
            // searchText.
            viewModel.searchText.value = newText
            return true
        }
    }

    companion object {
        const val TAG = "com.pelratra.android.guides.detail.CurrenciesFragment.TAG"
    }
}
