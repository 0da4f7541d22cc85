package com.pelratra.android.elvavo.results.details.hotel

import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat

object SwitchBindingUtils {

    // Sets the checked state without notifying the listener, then attaches the listener
    @JvmStatic
    fun setUserCheckedChangeListener(
        view: SwitchCompat,
        isChecked: Boolean,
        listener: CompoundButton.OnCheckedChangeListener?
    ) {
        view.setOnCheckedChangeListener(null)
        view.isChecked = isChecked
        // A null listener leaves the switch with no listener, because the previous one was cleared
        // above.
        listener?.let { view.setOnCheckedChangeListener(it) }
    }
}
