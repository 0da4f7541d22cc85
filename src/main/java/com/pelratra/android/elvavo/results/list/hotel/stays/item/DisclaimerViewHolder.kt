/*
 * Binds a DisclaimerItem to its row. It formats the item's string resource with the brand name and
 * makes part of the result clickable with a WebsiteLinkSpan in the read-more style. It then pushes
 * that text into the item's LiveData. Taps on the link open the item's URL through the given
 * UrlOpener.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays.item

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.AppConfig
import com.pelratra.android.R
import com.pelratra.android.core.toolkit.text.makeSpanTextClickable
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder
import com.pelratra.android.core.util.UrlOpener
import com.pelratra.android.databinding.SearchStaysResultsListItemEuropeanDisclaimerBinding

/**
 * View holder for the hotel disclaimer text.
 */
class DisclaimerViewHolder(itemView: View, private val buildConfigHelper: AppConfig,
                           private val websiteLauncher: UrlOpener) : ItemViewHolder<DisclaimerItem>(itemView) {

    private val binding = SearchStaysResultsListItemEuropeanDisclaimerBinding.bind(itemView)

    override fun bind(data: DisclaimerItem) {
        // The model is set before the text. Setting the text through the cast works only while
        // disclaimerText is the MutableLiveData that DisclaimerItem creates.
        binding.model = data
        (data.disclaimerText as MutableLiveData<CharSequence>).value = (itemView.context.getString(data.bannerSpannableResId, itemView.context.getString(R.string.BRAND_NAME))
                .makeSpanTextClickable(
                        itemView.context,
                        WebsiteLinkSpan(data.readMoreURL, buildConfigHelper, websiteLauncher),
                        R.style.staysBannerReadMore)
                )

        // Pending changes are applied at once, so a recycled row shows the new model and text when
        // it is bound.
        if (binding.hasPendingBindings()) {
            binding.notifyChange()
            binding.executePendingBindings()
        }
    }
}
