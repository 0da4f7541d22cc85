/*
 * Extension functions copy state from login view models into view-binding layouts. The content
 * binder sets the image and texts once. It then observes the Google, email and Naver button view
 * models with the view lifecycle owner, so each new item rebinds its button. The two re-login rows
 * are bound once from items that are not observed. The three button binders map an item's
 * visibility, enabled state, click handler and text onto different layouts, and switch visibility
 * between VISIBLE and GONE.
 */
package com.pelratra.android.login

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.pelratra.android.appbase.ui.component.LoginButtonItem
import com.pelratra.android.appbase.databinding.LoginButtonBinding
import com.pelratra.android.appbase.databinding.ReLoginBinding
import com.pelratra.android.appbase.databinding.LoginTypeOptionTextLayoutBinding
import com.pelratra.android.databinding.LoginSignupContentBinding

fun LoginSignupContentBinding.bind(viewModel: LoginSignupViewModel, viewLifecycleOwner: LifecycleOwner) {
    val context = root.context
    loginImage.setImageResource(viewModel.loginImageResId)
    heading.text = viewModel.getHeadingText(context)
    subtitle.text = viewModel.getSubtitleText(context)
    subtitle.visibility = if (viewModel.isSubtitleVisible()) View.VISIBLE else View.GONE
    signupFooterText.text = viewModel.getPrivacyDisclaimerText(context)
    signupFooterText.movementMethod = LinkMovementMethod.getInstance()
    // Observation is scoped to viewLifecycleOwner, and each emitted item rebinds the matching
    // button.
    viewModel.googleViewModel.observe(viewLifecycleOwner) {
        googleLogin.bind(it)
    }
    viewModel.emailViewModel.observe(viewLifecycleOwner) {
        emailLogin.bind(it)
    }
    viewModel.naverViewModel.observe(viewLifecycleOwner) {
        naverLogin.bind(it)
    }
    reLogin.bind(viewModel.reloginViewModel)
    reLoginSecondary.bind(viewModel.reloginSecondaryViewModel)
    // Assigns the footer text again and replaces the LinkMovementMethod set above with the view
    // model's movement method; because these run last, their values are the ones that remain.
    signupFooterText.text = viewModel.getPrivacyDisclaimerText(context)
    signupFooterText.movementMethod = viewModel.privacyDisclaimerMovementMethod
}

fun LoginButtonBinding.bind(viewModel: LoginButtonItem) {
    val context = root.context
    // The function reference means the listener calls onLoginButtonClicked with the clicked View.
    cardContainer.setOnClickListener(viewModel::onLoginButtonClicked)
    cardContainer.visibility = if (viewModel.isVisible) View.VISIBLE else View.GONE
    cardContainer.isEnabled = viewModel.isEnabled
    loginTypeIcon.setImageResource(viewModel.iconResId)
    loginTypeIcon.visibility = if (viewModel.isIconVisible) View.VISIBLE else View.GONE
    loginType.text = viewModel.getLoginButtonText(context)
    progress.visibility = if (viewModel.isLoading) View.VISIBLE else View.GONE
}

fun ReLoginBinding.bind(viewModel: LoginButtonItem) {
    val context = root.context
    buttonContainer.setOnClickListener(viewModel::onLoginButtonClicked)
    buttonContainer.visibility = if (viewModel.isVisible) View.VISIBLE else View.GONE
    buttonContainer.isEnabled = viewModel.isEnabled
    loginType.text = viewModel.getLoginButtonText(context)
}

fun LoginTypeOptionTextLayoutBinding.bind(viewModel: LoginButtonItem) {
    val context = root.context
    buttonContainer.setOnClickListener(viewModel::onLoginButtonClicked)
    buttonContainer.visibility = if (viewModel.isVisible) View.VISIBLE else View.GONE
    buttonContainer.isEnabled = viewModel.isEnabled
    loginType.text = viewModel.getLoginButtonText(context)
}
