/*
 * LiveData that follows a search view's query text, starting from an empty string.
 */
package search

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.MutableLiveData

/**
 * Provides query items from the {@link SearchView}.
 */
class SearchQueryLiveData : MutableLiveData<String>(""), SearchView.OnQueryTextListener {

    /**
     * Both callbacks store the text, null included, and return true to mark the event handled.
     * Setting the value this way must happen on the main thread.
     */
    override fun onQueryTextChange(newText: String?): Boolean = newText.apply { this@SearchQueryLiveData.value = newText }.run { true }

    override fun onQueryTextSubmit(query: String?): Boolean = query.apply { this@SearchQueryLiveData.value = query }.run { true }

}
