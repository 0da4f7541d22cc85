/*
 * Carries a disclaimer row's string resource id, read-more URL and link movement method, plus the
 * banner text that the view holder fills in.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays.item

import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.trips.entry.SearchResultItem

class DisclaimerItem(val bannerSpannableResId: Int, val readMoreURL: String,
                     val linkMovementMethod: MovementMethod = LinkMovementMethod.getInstance()): SearchResultItem {

    /**
     * Exposed read-only but created mutable and empty, so DisclaimerViewHolder.bind can cast it
     * and set the styled text.
     */
    val disclaimerText: LiveData<CharSequence> = MutableLiveData("")
}
