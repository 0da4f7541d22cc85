package com.pelratra.android.appbase.profile.travelers.ui

import android.view.View
import com.pelratra.android.BR
import com.pelratra.android.appbase.R
import com.pelratra.android.appbase.profile.travelers.model.Traveler
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

/**
 * Adapter item showing a traveler.
 *
 * @param travelerData The data to show in the item.
 * @param clickAction Executed on item click.
 */

class TravelersPwCTravelerItem(val travelerData: Traveler, private val clickAction: (View) -> Unit) : AdapterItem {
    /**
     * Binds this item to the layout's model variable.
     */
    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(R.layout.travelers_pwc_item, BR.model)
    val traveler: CharSequence = "${travelerData.firstName} ${travelerData.lastName}"
    val email: CharSequence = travelerData.emailAddress
    /**
     * Taken from the joined name, which always holds at least the separating space, so this is
     * never null.
     */
    val initial: CharSequence? = traveler.firstOrNull()?.toString()
    val isInitialVisible = !initial.isNullOrEmpty()

    fun onClicked(view: View) {
        clickAction(view)
    }
}
