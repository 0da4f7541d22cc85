/*
 * Represents one review row in the stay details review list. The constructor computes every
 * display value once: the reviewer initial, the formatted score and a visibility flag for each
 * optional field, so the data-binding layout only reads fields. The click listener opens the
 * review's source link in the hosting Chrome tabs activity and records the click-out through a
 * tracker supplied by Koin. Binding uses the stay_details_reviews_review_item layout with variable
 * id 58.
 */
package com.pelratra.android.elvavo.results.details.hotel.reviews.revamp

import android.view.View
import com.pelratra.android.R
import com.pelratra.android.common.view.BaseChromeTabsActivity
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.elvavo.results.list.hotel.ReviewScoreFormatter.getFormattedReviewScore
import com.pelratra.android.elvavo.results.list.hotel.stays.item.toVisibility
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.explore.search.StayDetailsTracker
import java.util.Locale

class StayResultDetailsReviewItem(
    val reviewerName: CharSequence,
    val monthYear: CharSequence?,
    val score: Double?,
    val siteUrl: String?,
    val category: CharSequence?,
    val positiveComment: CharSequence?,
    val negativeComment: CharSequence?,
    val genericComment: CharSequence?,
    private val siteName: String?,
    private val siteLink: String?,
    isInternal: Boolean?,
) : AdapterItem, KoinComponent {

    /**
     * Takes the first character and uppercases it with the default locale, so "anna" gives "A";
     * reviewerName must have at least one character for subSequence(0, 1).
     */
    val reviewerInitial: String = reviewerName.subSequence(0, 1).toString().uppercase(Locale.getDefault())
    val reviewScore = getFormattedReviewScore(score)
    val reviewScoreVisibility = reviewScore.toVisibility()
    val siteLogoVisibility = siteUrl.toVisibility()
    val categoryVisibility = category.toVisibility()
    val positiveCommentVisibility = positiveComment.toVisibility()
    val negativeCommentVisibility = negativeComment.toVisibility()
    val genericCommentVisibility = genericComment.toVisibility()
    /**
     * Does nothing when siteLink is null. Otherwise the view's context must be a
     * BaseChromeTabsActivity for the cast to succeed, and a null siteName is passed as an empty
     * title.
     */
    val onReviewClicked = View.OnClickListener {
        if (siteLink != null) {
            lannenexStaysDetailPageTracker.trackReviewClickOut()
            val chromeTabsActivity = (it.context as BaseChromeTabsActivity)
            chromeTabsActivity.openUrl(false, siteName ?: "", siteLink, false)
        }
    }
    /**
     * Only an explicit true turns clicks off; both null and false leave the item clickable.
     */
    val clickable: Boolean = isInternal != true

    /**
     * Both null and "" give GONE; any other text gives VISIBLE.
     */
    fun getVisibility(text: String?): Int =
        if (text.isNullOrEmpty()) View.GONE else View.VISIBLE

    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(
            R.layout.stay_details_reviews_review_item,
            // data binding variable id of the review item
            58
        )

    /**
     * Resolved lazily by Koin, so the tracker is looked up only on the first click-out.
     */
    private val lannenexStaysDetailPageTracker: StayDetailsTracker by inject()
}
