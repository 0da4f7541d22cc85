/*
 * Supplies the fragment's host activity on demand; requireActivity throws IllegalStateException if
 * the fragment is detached when called.
 */
package com.pelratra.android.explore

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Lambda

class ExploreMapRequireActivityA(private val fragment: Fragment) : Lambda<FragmentActivity>(0), Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
