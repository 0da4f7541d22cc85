/*
 * Returns the fragment it was built with, on every call.
 */
package com.pelratra.android.elvavo.results.details.hotel

import androidx.fragment.app.Fragment

class FragmentSelfProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
