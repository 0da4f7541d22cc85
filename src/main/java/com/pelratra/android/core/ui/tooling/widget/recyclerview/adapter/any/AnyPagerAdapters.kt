/*
 * Attaches items to a ViewPager, creating an AnyPagerAdapter on first use and reusing it on later
 * calls.
 */
package com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.pelratra.android.core.util.toLifecycleOwner

object AnyPagerAdapters {

    @JvmStatic
    fun bindAdapterItems(viewPager: ViewPager, pagerItems: List<AdapterItem>?) {
        viewPager.adapter.let { currentPagerAdapter ->
            if (currentPagerAdapter == null) {
                val anyPagerAdapter = AnyPagerAdapter()
                viewPager.adapter = anyPagerAdapter
                // The owner is resolved only when the adapter is created, and later calls keep it.
                // The view tree owner is preferred over the one derived from the context.
                val lifecycleOwner =
                    viewPager.findViewTreeLifecycleOwner() ?: viewPager.context.toLifecycleOwner()
                anyPagerAdapter.lifecycleOwner = lifecycleOwner
                anyPagerAdapter.setItems(pagerItems)
            } else if (currentPagerAdapter is AnyPagerAdapter) {
                currentPagerAdapter.setItems(pagerItems)
            } else {
                throw IllegalStateException("The view pager must be using an AnyPagerAdapter")
            }
        }
    }

}
