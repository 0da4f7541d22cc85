/*
 * Shows one onboarding page whose text, image or animation and button labels come from a
 * page-scoped view model built with the page index stored in the fragment arguments. Button taps
 * go to that view model, which answers through navigationAction; the fragment turns each event
 * into a command on the activity-scoped pager view model or into a notification permission
 * request. The permission delegate gets this fragment's permission results and resume calls, and
 * its grant or denial is reported back to the view model, which then picks the next action. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.pelratra.android.onboarding.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.pelratra.android.common.NotificationsPermissionsDelegate
import com.pelratra.android.common.hasFullPermission
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.ui.tooling.view.updateTopMargin
import com.pelratra.android.onboarding.OnboardingContent
import com.pelratra.android.onboarding.OnboardingNavigationEvent
import com.pelratra.android.onboarding.Resources2
import databinding.OnboardingContentBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OnboardingContentFragment : BaseFragment() {

    /**
     * Nullable so it can be cleared in onDestroyView, since the fragment can outlive its view.
     */
    private var _binding: OnboardingContentBinding? = null

    /**
     * requireNotNull throws IllegalArgumentException, so touching binding before onCreateView or
     * after onDestroyView fails fast.
     */
    private val binding
        get() = requireNotNull(_binding) {
            "Binding not initialized"
        }

    private val viewModel by viewModel<OnboardingContentViewModel> {
        // A missing index falls back to page 0, but requireArguments throws when no arguments were
        // set at all, so instances should come from newInstance.
        parametersOf(requireArguments().getInt(PAGE_INDEX, 0))
    }

    /**
     * Scoped to the hosting activity, so every page fragment drives the same pager view model.
     */
    private val sharedViewModel by activityViewModel<OnboardingPagerViewModel>()

    private val notificationsPermissionsDelegate by inject<NotificationsPermissionsDelegate>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = OnboardingContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The cast requires the host activity to be a BaseActivity; any other host throws
        // ClassCastException here.
        notificationsPermissionsDelegate.onRequestPermissionsResult(requireActivity() as BaseActivity, requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        notificationsPermissionsDelegate.onResume()
    }

    private fun requestNotificationPermission() {
        // TIRAMISU is API 33, where notifications need a runtime permission; on older versions a
        // separate authorization fragment is shown and neither callback below runs. Both callbacks
        // call checkForNextAction after tracking, so the flow moves on whether the user grants or
        // denies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationsPermissionsDelegate.requestPermission(
                this,
                NotificationsPermissionsDelegate.PermissionLevel.FULL,
                onGranted = {
                    viewModel.trackOptIn()
                    viewModel.checkForNextAction()
                },
                onDenied = {
                    viewModel.trackOptOut()
                    viewModel.checkForNextAction()
                }
            )
        } else {
            val fragmentManager = requireActivity().supportFragmentManager
            OnboardingPushAuthorizationFragment.show(fragmentManager)
        }
    }

    private fun updateUI(content: OnboardingContent) {
        if (buildConfigHelper.isMomondo) {
            // Momondo shows a static image instead of a Lottie animation
            binding.apply {
                animationImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), viewModel.imageResource))
                animationImageView.isVisible = true
                animationContainer.isVisible = false
            }
        } else {
            binding.apply {
                // The animation is picked by the current dark mode setting, and exactly one of the
                // image view and animation view stays visible in either branch.
                animationContainer.setAnimation(content.getAnimation(applicationSettings.isDarkMode(requireContext())))
                animationImageView.isVisible = false
                animationContainer.isVisible = true
            }
        }

        binding.apply {
            title.text = viewModel.title
            subtitle.text = viewModel.subtitle
            // The positive label depends on whether full notification permission is already held,
            // so a page can offer a different action once it has been granted.
            onboardingPositiveButton.text = viewModel.getPositiveCTALabel(notificationsPermissionsDelegate.hasFullPermission())
            onboardingNegativeButton.isVisible = viewModel.isNegativeCTAVisible
            onboardingNegativeButton.text = viewModel.negativeCTALabel
        }
        // The top margin is set from a dimension resource on every updateUI call, replacing
        // whatever the layout defines.
        val adjustedPaddingTop = resources.getDimensionPixelSize(Resources2.Dimen.gap_xxxx_large)
        binding.animationFrameContainer.updateTopMargin(adjustedPaddingTop)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The UI is filled once from the current content; later changes to content are not
        // observed.
        updateUI(viewModel.content)
        binding.onboardingPositiveButton.setOnClickListener { viewModel.onPositiveAction() }
        binding.onboardingNegativeButton.setOnClickListener { viewModel.onNegativeAction() }
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed and
        // registers a fresh one when it is recreated.
        viewModel.navigationAction.observe(viewLifecycleOwner) { navigationEvent ->
            when (navigationEvent) {
                OnboardingNavigationEvent.NEXT_SCREEN -> sharedViewModel.nextScreenCommand.call()
                OnboardingNavigationEvent.LOGIN_SCREEN -> sharedViewModel.loginScreenCommand.call()
                OnboardingNavigationEvent.REQUEST_PERMISSION -> requestNotificationPermission()
            }
        }
    }

    companion object {
        private const val PAGE_INDEX = "page_index"

        @JvmStatic
        fun newInstance(index: Int): OnboardingContentFragment {
            val fragment = OnboardingContentFragment()
            val args = Bundle().apply { putInt(PAGE_INDEX, index) }
            fragment.arguments = args
            return fragment
        }
    }
}
