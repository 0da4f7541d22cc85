/*
 * Subclass of StandardDialogFragment that adds no behaviour of its own; the companion show method
 * builds it from the given params and shows it under one fixed tag.
 */
package com.pelratra.android.common.uicomponents.standarddialog

import androidx.fragment.app.FragmentManager

/**
 * A simple implementation of a [StandardDialogFragment] without any custom layout.
 */
class SimpleStandardDialogFragment(params: StandardDialogParams) : StandardDialogFragment(params) {
    companion object {
        /**
         * Every instance shown through show uses this same tag.
         */
        private val TAG: String = SimpleStandardDialogFragment::class.java.name + ".TAG"

        @JvmStatic
        fun show(fragmentManager: FragmentManager, params: StandardDialogParams) {
            // The params go into the constructor, so each call shows a new fragment.
            SimpleStandardDialogFragment(params).show(fragmentManager, TAG)
        }
    }
}
