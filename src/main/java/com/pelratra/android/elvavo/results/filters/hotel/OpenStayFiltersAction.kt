package com.pelratra.android.elvavo.results.filters.hotel

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ui.action.UiAction
import com.pelratra.android.elvavo.service.ElvaVoProgress

/**
 * Opens the hotel filters activity.
 *
 * @param searchProgress search progress passed to the filters activity
 */
data class OpenStayFiltersAction(private val searchProgress: ElvaVoProgress) : UiAction {

    /**
     * The fragment is not used. The extra key is a literal string, so the reading side must use
     * the same text.
     */
    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        val intent = Intent(activity, HotelFiltersActivity::class.java)
        intent.putExtra("HotelFiltersActivity.EXTRA_SEARCH_PROGRESS", searchProgress)
        activity.startActivity(intent)
    }

}
