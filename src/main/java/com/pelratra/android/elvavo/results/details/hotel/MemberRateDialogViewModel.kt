/*
 * Holds the member rate dialog's title and description and reports close and go-to-site clicks as
 * single-fire events. setup posts both texts from the arguments, and null arguments post null for
 * each.
 */
package com.pelratra.android.elvavo.results.details.hotel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelratra.android.core.viewmodel.SingleLiveEvent

class MemberRateDialogViewModel : ViewModel() {

    internal val onCloseClicked = SingleLiveEvent<Unit>()
    internal val onGoToSiteClicked = SingleLiveEvent<View>()

    /**
     * Exposed as read-only LiveData; setup casts it back to MutableLiveData to post values.
     */
    val memberRateTitle: LiveData<String> = MutableLiveData()
    val memberRateDescription: LiveData<String> = MutableLiveData()
    val closeListener = View.OnClickListener { onCloseClicked.call() }
    val goToSiteListener = View.OnClickListener {
        // The value is set directly rather than posted, since click listeners run on the main
        // thread.
        onGoToSiteClicked.value = it
    }

    internal fun setup(args: HotelDetailsMemberRateDialogArguments?) {
        (memberRateTitle as MutableLiveData).postValue(args?.title)
        (memberRateDescription as MutableLiveData).postValue(args?.description)
    }
}
