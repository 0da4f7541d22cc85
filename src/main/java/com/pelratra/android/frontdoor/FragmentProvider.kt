/*
 * Wraps a fixed fragment as a function that returns it.
 */
package com.pelratra.android.frontdoor

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
