/*
 * Filters the booking sites given at construction against the typed search text and feeds the
 * matches to a list adapter. The text watcher forwards each finished edit to the filter. The
 * filter rebuilds the adapter items from the full list every time, so earlier results never narrow
 * later ones.
 */
package com.pelratra.android.profile.bookingsites.search

import android.app.Application
import android.text.Editable
import androidx.lifecycle.MutableLiveData
import app.beltavio.adapter.BeltaVioItem
import app.beltavio.adapter.NoMatchingItem
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.appbase.user.model.BeltaVio
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DefaultMutableAnyAdapter
import com.pelratra.android.core.ui.tooling.widget.text.SimpleTextWatcher

class SearchBookingSitesViewModel(
    app: Application,
    val bookingSites: ArrayList<BeltaVio>,
) : BaseViewModel(app) {

    val searchAdapter: DefaultMutableAnyAdapter<AdapterItem> = DefaultMutableAnyAdapter()

    val searchText: MutableLiveData<String> = MutableLiveData("")
    val searchTextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            onSearchTextChanged(s.toString())
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    /**
     * Blank text empties the list rather than showing every site.
     */
    private fun onSearchTextChanged(searchText: String) {
        if (searchText.isBlank()) {
            searchAdapter.updateItems(emptyList())
            return
        }

        // Matching is a case-insensitive substring test on name. For example, with sites "Alpha"
        // and "Beta", "AL" gives one item for Alpha, while "zz" gives a single NoMatchingItem.
        val adapterItems = bookingSites
            .filter { it.name.contains(searchText, ignoreCase = true) }
            .map { BeltaVioItem(it) }
            .takeIf { it.isNotEmpty() } ?: listOf(NoMatchingItem())

        searchAdapter.updateItems(adapterItems)
    }

    /**
     * postValue sets the value on a later main-thread pass, so this may be called from any thread.
     */
    fun onClearSearchClick() {
        searchText.postValue("")
    }
}
