/*
 * Shows the standard login/signup screen: it inflates its view binding, passes the shared view
 * model and the view lifecycle owner to the binding's bind, and sets the status bar color. The
 * show and hide overrides toggle the main layout, and toggle the signup footer only in landscape,
 * either at once or with a fade. The animated hide calls its callback once the main layout's fade
 * ends. The binding is valid only between onCreateView and onDestroyView.
 */
package com.pelratra.android.login

import functions.Action
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.pelratra.android.AppResources
import com.pelratra.android.databinding.LoginSignupContentBinding

class RegularLoginSignupContentFragment : LoginSignupContentFragment() {

    private var _binding: LoginSignupContentBinding? = null
    /**
     * Throws IllegalArgumentException when read before inflation or after the view is destroyed.
     */
    private val binding: LoginSignupContentBinding
        get() = _binding ?: throw IllegalArgumentException("Binding not initialised")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = LoginSignupContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bind(viewModel, viewLifecycleOwner)

        // If the fragment has no activity or the activity has no window, the color is not set.
        activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), AppResources.ColorIds.elevation_one_surface)
    }

    override fun showContent() {
        binding.apply {
            mainLoginLayout.visibility = View.VISIBLE
            // In portrait the footer's visibility is left as it is.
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
     * onEnd waits only for the main layout's fade; the landscape footer fade finishes on its own.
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
        // GONE is applied in the end listener, so the layout stays in place while it fades.
        binding.mainLoginLayout.fadeViewInOut(listener = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.mainLoginLayout.visibility = View.GONE
                onEnd.call()
            }
        })
    }

    override fun showContentWithAnimation() {
        // Alpha is set to 0 before the view becomes visible, so the fade to 1 starts from
        // transparent; the main layout's fade starts after a delay of 25.
        binding.mainLoginLayout.alpha = 0f
        binding.mainLoginLayout.visibility = View.VISIBLE
        binding.mainLoginLayout.fadeViewInOut(alpha = 1f, startDelay = 25)
        if (isLandscape()) {
            binding.signupFooterText.alpha = 0f
            binding.signupFooterText.visibility = View.VISIBLE
            binding.signupFooterText.fadeViewInOut(alpha = 1f)
        }
    }
}
