/*
 * Data binding adapters that fill a TabLayout with one tab per entry of a fixed ordered list: car
 * dropoff pages or the default flight search tabs. Each adapter rebuilds the tabs only when the
 * tab count differs from the list size. Otherwise it just selects the tab at the bound page's
 * index. Only the car adapter attaches a listener, which maps a tab position back to a page and
 * reports it to the bound SearchFormPageListener.
 */
package com.pelratra.android.frontdoor.searchforms

import com.google.android.material.tabs.TabLayout
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormDefaults
import com.pelratra.android.search.flight.data.model.SearchTabType
import com.pelratra.android.elvavo.params.CarDropoffType

object CarSearchFormBindingAdapters {

    /**
     * Tab positions index into this list, so its order sets both the tab order and which page a
     * selected position maps back to.
     */
    private val orderedCarPages = listOf(CarDropoffType.ROUNDTRIP, CarDropoffType.ONEWAY)

    @BindingAdapter("carFormTabTitle", "carFormPageChangeListener")
    @JvmStatic
    fun configureCarTabLayout(tabLayout: TabLayout, selectedPage: CarDropoffType, pageChangeListener: SearchFormPageListener) {
        val currentTabCount = tabLayout.tabCount
        val newMapTabCount = orderedCarPages.size
        // An equal count means the tabs already exist, so only the selection is synced. If
        // selectedPage is not in the list, indexOf gives -1, getTabAt returns null, and no tab is
        // selected.
        if (currentTabCount == newMapTabCount) {
            tabLayout.getTabAt(orderedCarPages.indexOf(selectedPage))?.select()
        } else {
            tabLayout.removeAllTabs()
            orderedCarPages.forEachIndexed { index, carPageType ->
                val tab = tabLayout.newTab().setText(carPageType.tabTitleId)
                tabLayout.addTab(tab, carPageType == selectedPage)
                // Set the id on the actual tab view
                val slidingTabStrip = tabLayout.getChildAt(0) as ViewGroup
                slidingTabStrip.getChildAt(index).id = carPageType.viewId
            }
            // The listener is cleared first so rebuilds don't stack duplicates. It is attached
            // after addTab has set the initial selection, so that selection is not reported back.
            tabLayout.clearOnTabSelectedListeners()
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {
                    // Ignore
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    val selectedCarPage = orderedCarPages[tab.position]
                    pageChangeListener.onPageSelected(selectedCarPage)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    // Ignore
                }
            })
        }
    }

    @BindingAdapter("flightFormTabTitle")
    @JvmStatic
    fun configureFlightTabLayout(tabLayout: TabLayout, selectedPage: SearchTabType) {
        val defaultFlightForm = FlightSearchFormDefaults.defaultFlightForm
        val newMapTabCount = defaultFlightForm.size
        if (tabLayout.tabCount == newMapTabCount) {
            tabLayout.getTabAt(defaultFlightForm.indexOf(selectedPage))?.select()
        } else {
            tabLayout.removeAllTabs()
            defaultFlightForm.forEachIndexed { index, form ->
                val tab = tabLayout.newTab().setText(form.tabTitleId)
                tabLayout.addTab(tab, form == selectedPage)
                // Set the id on the actual tab view
                val slidingTabStrip = tabLayout.getChildAt(0) as ViewGroup
                slidingTabStrip.getChildAt(index).id = form.viewId
            }
        }
    }
}
