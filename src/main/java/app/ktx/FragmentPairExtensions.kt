package app.ktx

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * The fragment manager an action run from this (activity, fragment) pair works in: the fragment's
 * child fragment manager when a fragment runs it, else the activity's.
 */
fun Pair<FragmentActivity, Fragment?>.findFragmentManager(): FragmentManager =
    second?.childFragmentManager ?: first.supportFragmentManager
