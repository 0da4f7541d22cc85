/*
 * Data binding adapter that lets a layout attribute attach an image gallery bubbles view to a
 * ViewPager.
 */
package com.pelratra.android.appbase.ui.component

import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager

object BubblesPagerBindings {

    @JvmStatic
    @BindingAdapter("attachBubblesPager")
    fun attachBubblesPager(bubbles: ImageGalleryBubblesView, pager: ViewPager) {
        bubbles.attach(pager)
    }
}
