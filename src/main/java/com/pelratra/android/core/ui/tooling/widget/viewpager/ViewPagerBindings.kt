/*
 * Static helpers that bind items, tabs, listeners, adapters, start pages and transformers to
 * ViewPager and ViewPager2. The only shared state is a map from each ViewPager2 to its
 * TabLayoutMediator, so that rebinding tabs detaches the old mediator before attaching a new one.
 */
package com.pelratra.android.core.ui.tooling.widget.viewpager

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DefaultMutableAnyAdapter
import java.lang.ref.WeakReference
import java.util.WeakHashMap

object ViewPagerBindings {
    /**
     * Keys are weak, so a pager that is no longer referenced drops out of the map. Values are weak
     * too, so a collected mediator yields null and its detach is skipped.
     */
    private val tabLayoutMediators = WeakHashMap<ViewPager2, WeakReference<TabLayoutMediator>>()
    @JvmStatic
    fun bindAdapterItems(viewPager: ViewPager2, items: List<AdapterItem>?, tabLayout: TabLayout?) {
        // Installs an adapter on first use. An adapter of any other type makes the call throw.
        if (viewPager.adapter == null) {
            viewPager.adapter = DefaultMutableAnyAdapter<AdapterItem>()
        } else if (viewPager.adapter !is DefaultMutableAnyAdapter<*>) {
            throw IllegalStateException("The viewPager must be using a DefaultMutableAnyAdapter")
        }

        // Null items leave the current items untouched.
        items?.let {
            (viewPager.adapter as DefaultMutableAnyAdapter<AdapterItem>).updateItems(it)
        }

        if (tabLayout != null) {
            // Detaching the previous mediator first keeps two mediators from driving the same
            // tabs.
            tabLayoutMediators.remove(viewPager)?.get()?.detach()
            // The tab configuration callback is empty, so tabs get no text or icon here.
            val mediator = TabLayoutMediator(tabLayout, viewPager) { _: TabLayout.Tab, _: Int -> }
            mediator.attach()
            tabLayoutMediators[viewPager] = WeakReference(mediator)
        }
    }

    @JvmStatic
    fun bindPageSelectedAction(viewPager: ViewPager, pageSelectedAction: ((Int) -> Unit)? = null, isClearPageChangeListenersNeeded: Boolean? = null) {
        // A null or true flag clears every page change listener, including ones added elsewhere;
        // only an explicit false keeps them.
        if (isClearPageChangeListenersNeeded != false) {
            // Clear the previous listeners
            viewPager.clearOnPageChangeListeners()
        }
        // With a null action after clearing, the pager is left with no listeners.
        if (pageSelectedAction != null) {
            viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    pageSelectedAction(position)
                }
            })
        }
    }

    @JvmStatic
    fun setPagerAdapter(viewPager: ViewPager, adapter: PagerAdapter?) {
        // A null adapter keeps the current one, so this cannot clear the adapter.
        adapter?.let {
            viewPager.adapter = adapter
        }
    }

    @JvmStatic
    fun setPagerStartingPage(viewPager: ViewPager, startingPage: Int) {
        // Skipped when there is no adapter or the index is at or past the page count; only the
        // upper bound is checked.
        if (viewPager.adapter != null && startingPage < viewPager.adapter!!.count) {
            viewPager.currentItem = startingPage
        }
    }

    @JvmStatic
    fun setViewPagerPageTransformer(viewPager: ViewPager, transformer: ViewPager.PageTransformer, isReverseDrawingOrder: Boolean) {
        viewPager.setPageTransformer(isReverseDrawingOrder, transformer)
    }
}
