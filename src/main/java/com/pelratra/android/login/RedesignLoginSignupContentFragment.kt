/*
 * Shows the redesigned login/signup screen: it inflates its view binding, locks the activity to
 * portrait, fills the static texts and login buttons from injected resources and the shared view
 * model, and shows only the views that match the TYPE argument. Each login button is given the
 * view lifecycle owner in setupView before observeViewModel starts sending it models. The show and
 * hide overrides toggle the main layout, and toggle the signup footer only in landscape, either at
 * once or with a fade. The binding exists only between onCreateView and onDestroyView.
 */
package com.pelratra.android.login

import functions.Action
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.pelratra.android.AppConfig
import com.pelratra.android.AppResources
import com.pelratra.android.core.util.ScreenOrientationHelper
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.databinding.LoginSignupContentRedesignBinding
import kotlin.math.min
import org.koin.android.ext.android.inject

class RedesignLoginSignupContentFragment : LoginSignupContentFragment() {

    /**
     * Both helpers are resolved through Koin lazily, on first access.
     */
    private val buildConfigHelper: AppConfig by inject()
    private val i18NUtils: StringResources by inject()

    private var _binding: LoginSignupContentRedesignBinding? = null
    /**
     * Throws IllegalArgumentException if used before onCreateView or after onDestroyView,
     * including from a callback that runs after the view is gone.
     */
    private val binding get() = _binding ?: throw IllegalArgumentException("Binding not initialised")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = LoginSignupContentRedesignBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ScreenOrientationHelper.lockOrientationPortrait(requireActivity())
        // setupView runs before observeViewModel, so each login view has its lifecycle owner
        // before its first model arrives.
        setupView()
        observeViewModel()
        calculateElevationShadow()
        // Runs last, so its visibility choices are the final state of the type-specific views.
        setupLoginContent()
    }

    // Raises the skip button's elevation step by step as the content is scrolled.
    private fun calculateElevationShadow() {
        // The scroll view is nullable in the binding, so layouts without it get no listener and
        // the skip button keeps its elevation.
        binding.loginSignupRedesignScrollView?.apply {
            setOnScrollChangeListener { _, _, scrollY, _, _ ->
                val childHeight = binding.loginSignupRedesignScrollView?.getChildAt(0)?.height ?: 0
                val scrollViewHeight = binding.loginSignupRedesignScrollView?.height ?: 0
                val segmentSize = (childHeight - scrollViewHeight) / NUM_SEGMENTS
                // Skips content that fits in the viewport and segments that round down to 0 (a
                // scroll range under 5 px), which would otherwise divide by zero.
                if (scrollViewHeight in 1..<childHeight && segmentSize > 0) {
                    val zShift = min(NUM_SEGMENTS - 1, scrollY / segmentSize) * 2
                    binding.skipButton.elevation = zShift.toFloat()
                }
            }
        }
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed;
        // each emission goes to the matching login view.
        viewModel.googleViewModel.observe(viewLifecycleOwner, Observer { binding.googleLogin.setModel(it) })
        viewModel.emailViewModel.observe(viewLifecycleOwner, Observer { binding.emailLogin.setModel(it) })
        viewModel.naverViewModel.observe(viewLifecycleOwner, Observer { binding.naverLogin.setModel(it) })
    }

    // Hides all type-specific views, then shows only those of the requested type.
    private fun setupLoginContent() {
        // Keys are the values expected in the TYPE argument; each lists the views shown only for
        // that type.
        val elements = mapOf(
            "ONBOARDING" to listOf(
                binding.skipButton,
                binding.firstBulletPoint,
                binding.secondBulletPoint,
                binding.thirdBulletPoint,
            ),
            "CONTEXTUAL_PRICE_ALERT" to listOf(
                binding.description,
                binding.toolbar,
            ),
        )
        // Hiding every listed view first keeps the views of the other type hidden.
        elements.values.flatten().forEach { view ->
            view.visibility = View.GONE
        }

        // With no arguments, no TYPE or an unknown value, the lookup gives null and every listed
        // view stays hidden.
        elements[arguments?.getString(TYPE)]?.forEach { view ->
            view.visibility = View.VISIBLE
        }
    }

    private fun setupView() {
        binding.apply {
            memberRateHeader.text = i18NUtils
                .getString(AppResources.StringIds.SIGN_IN_ONBOARDING_V3_PRIVATE_DEALS_HEADER)
            memberRateSubtitle.text = i18NUtils
                .getString(AppResources.StringIds.SIGN_IN_ONBOARDING_V3_PRIVATE_DEALS_SUBTITLE)
            priceAlertsHeader.text = i18NUtils
                .getString(AppResources.StringIds.SIGN_IN_ONBOARDING_V3_PRICE_ALERTS_HEADER)
            priceAlertsSubtitle.text = i18NUtils
                .getString(AppResources.StringIds.SIGN_IN_ONBOARDING_V3_PRICE_ALERTS_SUBTITLE)
            syncHeader.text = i18NUtils
                .getString(AppResources.StringIds.SIGN_IN_ONBOARDING_V3_TRIPS_HEADER)
            syncSubtitle.text = i18NUtils
                .getString(AppResources.StringIds.SIGN_IN_ONBOARDING_V3_TRIPS_SUBTITLE)
            heading.text = viewModel.getHeadingText(requireContext())

            googleLogin.setLifecycleOwner(viewLifecycleOwner)
            emailLogin.setLifecycleOwner(viewLifecycleOwner)
            reLogin.bind(viewModel.reloginViewModel)
            naverLogin.setLifecycleOwner(viewLifecycleOwner)

            signupFooterText.text = viewModel.getPrivacyDisclaimerText(requireContext())
            // Without LinkMovementMethod, links in the disclaimer text would not respond to taps.
            signupFooterText.movementMethod = LinkMovementMethod.getInstance()

            if (buildConfigHelper.isMomondo || buildConfigHelper.isDrarivel) {
                priceAlertsIcon.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), AppResources.DrawableResources.ic_brivelio_price_alert),
                )
            }

            loginSignupRedesignScrollView?.smoothScrollBy(0, 0)

            // The skip button goes through the view model's handler, while the toolbar fires
            // skipCommand directly.
            skipButton.setOnClickListener { viewModel.onSkipButtonClicked() }
            toolbar.setOnClickListener { viewModel.skipCommand.call() }
        }
    }

    override fun showContent() {
        binding.apply {
            mainLoginLayout.visibility = View.VISIBLE
            // The footer is toggled only in landscape; in portrait its visibility is left as it
            // is.
            if (isLandscape()) {
                signupFooterText.visibility = View.VISIBLE
            }
        }
    }

    override fun hideContent() {
        binding.apply {
            if (isLandscape()) {
                signupFooterText.visibility = View.GONE
            }
            mainLoginLayout.visibility = View.GONE
        }
    }

    /**
     * The footer fade runs on its own, and onEnd is called only when the main layout's fade ends,
     * without waiting for the footer.
     */
    override fun hideContentWithAnimation(onEnd: Action) {
        if (isLandscape()) {
            binding.apply {
                signupFooterText.fadeViewInOut(listener = object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        binding.signupFooterText.visibility = View.GONE
                    }
                })
            }
        }
        binding.mainLoginLayout.fadeViewInOut(listener = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.mainLoginLayout.visibility = View.GONE
                onEnd.call()
            }
        })
    }

    override fun showContentWithAnimation() {
        // Setting alpha to 0 before making the view visible keeps it from appearing fully opaque
        // before the fade to 1 starts.
        binding.mainLoginLayout.alpha = 0f
        binding.mainLoginLayout.visibility = View.VISIBLE
        binding.mainLoginLayout.fadeViewInOut(alpha = 1f, startDelay = 25)
        if (isLandscape()) {
            binding.signupFooterText.alpha = 0f
            binding.signupFooterText.visibility = View.VISIBLE
            binding.signupFooterText.fadeViewInOut(alpha = 1f)
        }
    }

    companion object {
        /**
         * Elevation steps run from 0 to (NUM_SEGMENTS - 1) * 2, so 0 to 8 here.
         */
        private const val NUM_SEGMENTS = 5
        /**
         * The argument key read by setupLoginContent.
         */
        private const val TYPE = "TYPE"
    }
}
