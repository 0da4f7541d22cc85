/*
 * Holds the current list of filter entries as LiveData, which has no value until a caller sets
 * one.
 */
package com.pelratra.android.elvavo.results.filters

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelratra.android.elvavo.model.StreamingPollYourFiltersEntry

class YourFiltersViewModel : ViewModel() {
    val yourFiltersState = MutableLiveData<List<StreamingPollYourFiltersEntry>>()
}
