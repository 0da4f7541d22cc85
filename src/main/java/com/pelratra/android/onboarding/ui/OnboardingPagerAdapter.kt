/*
 * Supplies the onboarding page fragments to a ViewPager2. With the push-login flag on, there is
 * one page and it always uses content index 1. Otherwise there are two pages, with indices 0 and
 * 1.
 */
package com.pelratra.android.onboarding.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelratra.android.common.AppConfig

internal class OnboardingPagerAdapter(
    fragment: Fragment,
    private val appConfig: AppConfig,
) : FragmentStateAdapter(fragment) {

    /**
     * Read once at construction, while createFragment reads the flag again on every call.
     */
    private val pageCount: Int = if (appConfig.Feature_Android_Onboarding_Push_Login()) 1 else 2

    override fun createFragment(position: Int): Fragment {
        return OnboardingContentFragment.newInstance(
            if (appConfig.Feature_Android_Onboarding_Push_Login()) 1 else position,
        )
    }

    override fun getItemCount(): Int {
        return pageCount
    }
}
