/*
 * Builds the FragmentPagerAdapter fragment tag; id 7 and index 2 give "android:switcher:7:2".
 */
@file:JvmName("ViewPagerChildTagKt")

package com.pelratra.android.core.ui.tooling.widget.viewpager

import androidx.viewpager.widget.ViewPager

fun ViewPager.getSpecifiedViewPagerChildTag(index: Int): String {
    return "android:switcher:${this.id}:$index"
}
