/*
 * Binds one row of the child age list: it sets the radio state, shows a dedicated label for age
 * zero or a plural years string otherwise, and reports the age when the row is tapped.
 */
package com.pelratra.android.elvavo.params

import functions.ValueCallback2
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.AppResources

class ChildAgeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val ageText: TextView = itemView.findViewById(AppResources.ViewIds.ageText)
    private val ageCheckedRadio: RadioButton = itemView.findViewById(AppResources.ViewIds.ageCheckedRadio)

    fun bindTo(age: Int, checked: Boolean, listener: ValueCallback2<Int>) {
        ageCheckedRadio.setChecked(checked)
        // Comparing the string form is the same as checking age == 0.
        if (age.toString() == "0") {
            ageText.setText(AppResources.StringResources.HOTEL_SEARCH_OPTIONS_CHILD_AGE_ZERO)
        } else {
            ageText.text =
                itemView.resources.getQuantityString(AppResources.PluralResourceIds.HOTEL_SEARCH_OPTIONS_CHILD_YEARS, age, age)
        }
        // Each bind replaces the listener, so a recycled row reports the age it was last bound to.
        itemView.setOnClickListener(View.OnClickListener { listener.call(age) })
    }
}
