/*
 * Hosts the onboarding pages in a ViewPager2 and turns page changes and view-model commands into
 * analytics calls, page advances or the login challenge. The page callback records the selected
 * position and, once the pager goes idle, compares it with the last settled position to classify a
 * finished drag as a forward or backward swipe. nextScreenCommand steps forward until the last
 * page and then launches login, while loginScreenCommand launches login directly. When the login
 * activity returns with any result, the fragment navigates back.
 */
package com.pelratra.android.onboarding.ui

import databinding.OnboardingContainerBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager2.widget.ViewPager2
import app.navigation2.navigateBack
import com.google.android.material.tabs.TabLayoutMediator
import com.pelratra.android.appbase.LoginChallengeLauncher
import com.pelratra.android.appbase.LoginChallengeType
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.view.NavigationDelegate
import com.pelratra.android.common.view.NavigationHost
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class OnboardingContainerFragment : BaseFragment(), NavigationHost by NavigationDelegate() {

    private val viewModel: OnboardingPagerViewModel by activityViewModel()
    private val loginChallengeLauncher: LoginChallengeLauncher by inject()
    private val appConfig: AppConfig by inject()

    /**
     * _binding exists only between onCreateView and onDestroyView, and the binding getter throws
     * if it is read outside that window.
     */
    private var _binding: OnboardingContainerBinding? = null
    private val binding: OnboardingContainerBinding
        get() = requireNotNull(_binding) { "Binding not initialized" }

    /**
     * selectedPosition follows onPageSelected, lastPosition holds the position when the pager last
     * went idle, and drag marks whether the current scroll began with a user drag.
     */
    private var selectedPosition = 0
    private var lastPosition = 0
    private var drag = false
    private var adapterSize = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = OnboardingContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = OnboardingPagerAdapter(this, appConfig)
        binding.onboardingPager.adapter = adapter
        adapterSize = adapter.itemCount

        binding.onboardingPager.apply {
            // Keeps every page alive off screen, so swiping back and forth does not recreate
            // pages.
            offscreenPageLimit = adapter.itemCount
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    selectedPosition = position
                    viewModel.trackScreenViewEvent(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    when (state) {
                        ViewPager2.SCROLL_STATE_DRAGGING -> {
                            drag = true
                        }

                        ViewPager2.SCROLL_STATE_IDLE -> {
                            // Programmatic page changes never set drag, so button-driven advances
                            // are not tracked as swipes. For example, dragging from page 0 to page
                            // 1 reports a forward swipe with position 0.
                            if (drag && selectedPosition != lastPosition) {
                                // User grabbed and dropped
                                if (selectedPosition > lastPosition) {
                                    viewModel.trackForwardSwipeEvent(lastPosition)
                                } else {
                                    viewModel.trackBackwardSwipeEvent(lastPosition)
                                }
                            }
                            // These reset on every idle, even when the page did not change, so a
                            // drag that snaps back is not counted later.
                            drag = false
                            lastPosition = selectedPosition
                        }
                    }
                }
            })
        }

        // The dot indicator is linked to the pager only when push login is disabled; the empty
        // configure block gives the tabs no text.
        if (!viewModel.isPushLoginEnabled) {
            TabLayoutMediator(binding.dotIndicator, binding.onboardingPager) { _, _ ->
            }.attach()
        }

        viewModel.nextScreenCommand.observe(viewLifecycleOwner) {
            // For example, with three pages the command moves 0 to 1 to 2, and on page 2 it
            // launches login instead.
            if (binding.onboardingPager.currentItem < (adapterSize - 1)) {
                binding.onboardingPager.currentItem += 1
            } else {
                launchLoginChallenge()
            }
        }

        viewModel.loginScreenCommand.observe(viewLifecycleOwner) {
            launchLoginChallenge()
        }

        registerNavigation(this, viewModel, binding)
    }

    /**
     * This is registered as a property initializer so it exists before the fragment starts, and
     * any result, including a cancel, navigates back.
     */
    private val loginIntentResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        navigateBack()
    }

    private fun launchLoginChallenge() {
        val activity = requireActivity()
        loginChallengeLauncher.launchLoginChallenge(
            activity = activity,
            challengeType = LoginChallengeType.ONBOARDING,
            eventInvoker = LannenexLoginPayloadEventInvoker.ONBOARDING,
            resultLauncher = loginIntentResultLauncher,
        )
    }

}
