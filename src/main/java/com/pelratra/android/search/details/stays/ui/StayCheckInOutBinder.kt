/*
 * Writes the model's check-in and checkout times into the two text views of the policies layout.
 */
package com.pelratra.android.search.details.stays.ui

import com.pelratra.android.search.details.stays.databinding.PoliciesBinding
import com.pelratra.android.search.details.stays.ui.model.StaysDetailsPoliciesModel

fun PoliciesBinding.bindTo(model: StaysDetailsPoliciesModel) {
    checkInText.setText(model.checkInTime)
    checkoutText.setText(model.checkoutTime)
}
