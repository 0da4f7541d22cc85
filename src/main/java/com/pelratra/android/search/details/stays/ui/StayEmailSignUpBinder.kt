/*
 * Drives the email sign-up block: bindTo pushes texts and state from the model into the views on
 * each update, while setup wires text input and button clicks to the view model.
 */
package com.pelratra.android.search.details.stays.ui

import android.text.method.LinkMovementMethod
import androidx.core.view.isVisible
import com.pelratra.android.search.details.stays.databinding.StaysEmailSignUpBinding
import com.pelratra.android.search.details.stays.ui.model.StaysDetailsEmailCollectionModel
import com.pelratra.android.search.details.stays.ui.model.StaysDetailsEmailCollectionViewModel

fun StaysEmailSignUpBinding.bindTo(model: StaysDetailsEmailCollectionModel) {
    stayEmailSignUpTitle.setText(model.title)
    stayEmailSignUpDescription.setText(model.description)
    stayEmailSignUpFormText.setText(model.formText)
    stayEmailSignUpButton.setText(model.buttonText)
    stayEmailSignUpDisclaimer.setText(model.disclaimer)
    stayEmailSignUpError.isVisible = model.isErrorVisible
    // isChangeEnabled=false shows the signed-up image and locks both the email field and the
    // button; true reverses all three.
    stayEmailSignedUpImage.isVisible = !model.isChangeEnabled
    stayEmailSignUpEmail.setEditable(model.isChangeEnabled)
    stayEmailSignUpButton.isEnabled = model.isChangeEnabled
}

fun StaysEmailSignUpBinding.setup(viewModel: StaysDetailsEmailCollectionViewModel?) {
    // addTextChangedListener appends rather than replaces, so a second setup on the same binding
    // registers the watcher twice; with a null view model no watcher is added and clicks do
    // nothing.
    viewModel?.emailCollectionTextWatcher?.run {
        stayEmailSignUpEmail.addTextChangedListener(this)
    }
    stayEmailSignUpButton.setOnClickListener {
        viewModel?.onClickEmailSignupButton()
    }
    // Needed for links inside the disclaimer text to respond to taps.
    stayEmailSignUpDisclaimer.movementMethod = LinkMovementMethod.getInstance()
}
