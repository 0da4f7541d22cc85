/*
 * Wraps a fragment as a zero-argument function returning the same instance each call.
 */
package com.pelratra.android.elvavo.results.details.hotel

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
