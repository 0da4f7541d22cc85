/*
 * Shows a bottom sheet whose text comes from the given string resource and whose OK button simply
 * dismisses it.
 */
package com.pelratra.android.trips.details.tripsbam

import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelratra.android.trips.details.databinding.BottomSheetTripsBamBannerBinding

class MessageBottomSheetDialog(context: Context, @StringRes val messageResId: Int) : BottomSheetDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated and bound in onCreate, so the message appears only once the
        // dialog is created by show().
        BottomSheetTripsBamBannerBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            it.textView.setText(messageResId)
            it.okBtn.setOnClickListener { dismiss() }
        }
    }
}
