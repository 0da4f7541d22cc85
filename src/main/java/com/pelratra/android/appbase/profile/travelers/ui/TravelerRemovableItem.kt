/*
 * An adapter row for a traveler, bound through travelers_pwc_removable_item with the item as
 * BR.model. Taps on the row and on its remove control are passed to the two lambdas given by the
 * caller.
 */
package com.pelratra.android.appbase.profile.travelers.ui

import android.view.View
import com.pelratra.android.BR
import com.pelratra.android.appbase.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

class TravelerRemovableItem(
    val title: CharSequence,
    val description: CharSequence,
    val description2: CharSequence? = null,
    val imagePath: String? = null,
    private val clickAction: (View) -> Unit,
    private val removeAction: (View) -> Unit
) : AdapterItem {
    override fun getBindingGenerator() = AdapterItem.BindingGenerator(
        R.layout.travelers_pwc_removable_item,
        BR.model
    )

    /**
     * The second description and the image show only when the value is neither null nor empty.
     */
    val isDescription2Visible: Boolean get() = !(description2 == null || description2.isEmpty())
    val isImageVisible: Boolean get() = !(imagePath == null || imagePath.isEmpty())

    fun onClicked(view: View) = clickAction(view)

    fun onRemoveClicked(view: View) = removeAction(view)
}
