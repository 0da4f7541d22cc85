/*
 * Holds the badge rows of a hotel details summary list and saves them to, and restores them from,
 * a Bundle. The init block registers one delegate per badge kind on a DelegateManager, and the
 * addBadge overloads and clearBadges append to or empty the shared dataObjects list. storeState
 * writes a free-cancellation flag plus two string lists, and fillState reads the same three keys
 * back, turning each string into a badge again.
 */
package com.pelratra.android.elvavo.results.details.hotel

import android.os.Bundle
import com.pelratra.android.core.ui.tooling.widget.recyclerview.DelegateManager
import com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemListAdapter
import com.pelratra.android.search.hotels.model.HotelResultItem
import com.pelratra.android.elvavo.results.list.hotel.badge.HotelBadgeAdapter
import com.pelratra.android.elvavo.results.list.hotel.badge.TrustYouBadge
import com.pelratra.android.elvavo.results.list.hotel.badge.TrustYouBadgeAdapter
import com.pelratra.android.elvavo.results.list.hotel.badge.TrustYouCategory
import com.pelratra.android.elvavo.results.list.hotel.badge.TrustYouCategoryAdapter
import hotel.badge.FreeCancellationBadge

/**
 * Hotel details view item adapter
 */
internal class HotelDetailsSummaryAdapter : ItemListAdapter<Any>() {

    init {
        // Three delegates are registered, one per badge kind; dataObjects starts as an empty
        // ArrayList that the methods below append to and clear in place.
        manager = DelegateManager()
        manager.addDelegate(HotelBadgeAdapter())
        manager.addDelegate(TrustYouBadgeAdapter())
        manager.addDelegate(TrustYouCategoryAdapter())
        dataObjects = ArrayList()
    }

    /**
     * Adds a TrusYou badge to the list of displayed badges
     *
     * @param badge the badge
     */
    fun addBadge(badge: TrustYouBadge) {
        dataObjects.add(badge)
    }

    /**
     * Adds a TrusYou category badge to the list of displayed badges
     *
     * @param badge the badge
     */
    fun addBadge(badge: TrustYouCategory) {
        dataObjects.add(badge)
    }

    /**
     * Adds a hotel badge to the list of displayed badges
     *
     * @param badge the badge
     */
    fun addBadge(badge: HotelResultItem) {
        dataObjects.add(badge)
    }

    /**
     * Clears the list of badges
     */
    fun clearBadges() {
        dataObjects.clear()
    }

    /**
     * Appends to whatever is already in the list rather than replacing it, in a fixed order: free
     * cancellation first, then TrustYou badges, then categories, whatever order they had when
     * saved. A null Bundle adds nothing.
     */
    fun fillState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null && savedInstanceState.getBoolean(KEY_BADGE_FREE_CANCELLATION, false)) {
            addBadge(FreeCancellationBadge)
        }
        val badgesTrustYou = savedInstanceState?.getStringArrayList(KEY_BADGES_TRUSTYOU)
        if (badgesTrustYou != null) {
            for (badgeText in badgesTrustYou) {
                // Each saved string becomes one badge, kept in list order; for example ["Clean",
                // "Quiet"] adds two TrustYouBadge items in that order.
                addBadge(TrustYouBadge(badgeText))
            }
        }
        val categoriesTrustYou = savedInstanceState?.getStringArrayList(KEY_BADGES_TRUSTYOU_CATEGORY)
        if (categoriesTrustYou != null) {
            for (category in categoriesTrustYou) {
                addBadge(TrustYouCategory(category))
            }
        }
    }

    fun storeState(state: Bundle) {
        // Only the presence of FreeCancellationBadge is stored, as a Boolean, so several copies in
        // the list restore as one.
        val freeCancellation = dataObjects.any { item ->
            item is FreeCancellationBadge
        }
        state.putBoolean(KEY_BADGE_FREE_CANCELLATION, freeCancellation)
        val badgesTrustYou: ArrayList<String> = ArrayList()
        val categoriesTrustYou: ArrayList<String> = ArrayList()
        // Only TrustYouBadge and TrustYouCategory texts are collected here; each goes to its own
        // list so fillState can rebuild the right type from each key.
        for (item in dataObjects) {
            if (item is TrustYouBadge) {
                badgesTrustYou.add(item.text)
            }
            if (item is TrustYouCategory) {
                categoriesTrustYou.add(item.text)
            }
        }
        state.putStringArrayList(KEY_BADGES_TRUSTYOU, badgesTrustYou)
        state.putStringArrayList(KEY_BADGES_TRUSTYOU_CATEGORY, categoriesTrustYou)
    }

    companion object {
        private const val KEY_BADGES_TRUSTYOU = "HotelResultDetailsSummaryFragment.KEY_BADGES_TRUSTYOU"
        private const val KEY_BADGES_TRUSTYOU_CATEGORY = "HotelResultDetailsSummaryFragment.KEY_BADGES_TRUSTYOU_CATEGORY"
        private const val KEY_BADGE_FREE_CANCELLATION = "HotelResultDetailsSummaryFragment.KEY_BADGE_FREE_CANCELLATION"
    }
}
