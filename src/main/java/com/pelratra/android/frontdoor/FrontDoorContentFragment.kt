/*
 * Shows the front door feed in a list under a collapsing app bar that holds tabs, a search field,
 * a hero image and a notifications badge. The view model feeds the list: vertical content goes to
 * the adapter, and the badge count goes to one shared badge drawable. A tab-switch command fades
 * the list out, lets the view model swap the content, and then fades the list back in. Every
 * animation is kept in one list, so it can be cancelled without its callbacks when a new switch
 * starts or the view is destroyed. App bar offset changes drive tab icon alpha, tab and search
 * field translation, and hero image alpha. Those values are saved to the state bundle and
 * reapplied after layout, and the same offset changes also trigger impression dispatch for visible
 * list items.
 */
package com.pelratra.android.frontdoor

import Ba.b_2
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnLayoutChangeListener
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.pelratra.android.R
import com.pelratra.android.common.ui.lifecycle.bindTo
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.ui.tooling.view.executeWhenLaidOut
import com.pelratra.android.core.ui.tooling.view.getDpToPx
import com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemOffsetDecoration
import com.pelratra.android.core.ui.tooling.widget.recyclerview.VisiblePositionsFinder
import com.pelratra.android.databinding.FrontDoorContentBinding
import com.pelratra.android.frontdoor.ui.header.HeaderTabsStyle
import kotlin.math.abs
import kotlin.math.min
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class FrontDoorContentFragment : BaseFragment() {

    companion object {
        /**
         * Durations are in milliseconds, and the translation is in dp. Fade-in starts after the
         * fade-out duration, so the two play back to back.
         */
        const val FADE_IN_ANIMATION_DURATION = 300L
        const val FADE_OUT_ANIMATION_DURATION = 150L
        const val CONTENT_APPEARANCE_ANIMATION_TRANSLATION_Y = 20
        const val SEARCH_FIELD_ANIMATION_SCALE = 0.98F
        const val SEARCH_FIELD_ANIMATION_MIN_ALPHA = 0.5F
        /**
         * Each factor multiplies the collapse progress before it is clamped to 1. At progress 0.1,
         * collapsed icons reach alpha 0.6 and expanded icons drop to 0.7. Collapsed icons are
         * fully shown from progress 1/6, and expanded icons are fully hidden from 1/3.
         */
        const val TABS_FADE_IN_FACTOR = 6F
        const val TABS_FADE_OUT_FACTOR = 3F

        /**
         * Keys shared by saveTabState and restoreTabsState. A key that is missing on restore makes
         * getFloat return 0.
         */
        const val KEY_TABS_ICONS_ALPHA = "FrontDoorFragment.KEY_TABS_ICONS_ALPHA"
        const val KEY_TABS_COLLAPSED_ICONS_ALPHA = "FrontDoorFragment.KEY_TABS_COLLAPSED_ICONS_ALPHA"
        const val KEY_TABS_TRANSLATION_PROGRESS = "FrontDoorFragment.KEY_TABS_TRANSLATION_PROGRESS"
        const val SEARCH_FIELD_TRANSLATION_PROGRESS = "FrontDoorFragment.SEARCH_FIELD_TRANSLATION_PROGRESS"
        const val KEY_HERO_IMAGE_ALPHA = "FrontDoorFragment.KEY_HERO_IMAGE_ALPHA"
    }

    private val viewModel: FrontDoorViewModel by activityViewModel()
    private val visiblePositionMeasurement: VisiblePositionsFinder by inject()
    /**
     * A single instance is used by the count observer, onStart and the layout listener. It needs a
     * context, so it can only be created once the fragment is attached.
     */
    private val notificationsBadge: BadgeDrawable by lazy(LazyThreadSafetyMode.NONE) {
        NotificationBadgeDrawable(requireContext())
    }
    /**
     * Non-null only between onCreateView and onDestroyView. Callbacks that can outlive the view
     * read this field, not binding.
     */
    private var _binding: FrontDoorContentBinding? = null

    /**
     * Kept so that a repeated setupAppBarBehaviour removes the earlier listener before adding a
     * new one.
     */
    private var offSetListener: OnOffsetChangedListener? = null
    /**
     * Every running tab-switch animator is added here, so clearAnimations can stop them all.
     */
    private val animations = mutableListOf<Animator>()

    private val binding: FrontDoorContentBinding
        get() = requireNotNull(_binding)

    override fun onAttach(context: Context) {
        // Apply the front door theme to the context before attaching, depending on the header variant
        when {
            viewModel.isRegionalizedV1Header ->
                context.setTheme(R.style.KayakMaterialTheme_Regionalized_TransparentStatusBar)
            else -> context.setTheme(R.style.KayakMaterialTheme_Cheddar_TransparentStatusBar)
        }
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FrontDoorContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped before the animations are cleared. Any callback still pending
        // already reads _binding safely.
        _binding = null
        clearAnimations()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Runs through _binding inside saveTabState, because this can be called after the view is
        // gone.
        saveTabState(outState)
    }

    override fun onStart() {
        super.onStart()
        // The update is deferred to the view's message queue. The binding is checked again because
        // the view may be destroyed before the runnable runs.
        requireView().post {
            if (_binding != null) {
                updateNotificationIcon(notificationsBadge, viewModel.notificationCounter.value)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupFeedItems()
        setupNotificationsCenter()

        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            this@FrontDoorContentFragment.viewModel.lifecycleOwner = viewLifecycleOwner
            // Data binding variable id of the view model
            setVariable(58, this@FrontDoorContentFragment.viewModel)
        }

        // The buffer listener receives the view lifecycle's events, not the fragment's.
        viewLifecycleOwner.lifecycle.addObserver(viewModel.updateBufferListener)

        // On first creation there is no bundle, so the header keeps its layout defaults.
        savedInstanceState?.let {
            restoreTabsState(savedInstanceState)
        }

        with(binding.frontDoorRv) {
            // Item change animations are off by default. The fade-in end callback sets this to
            // null again.
            itemAnimator = null
            addItemDecoration(
                ItemOffsetDecoration(
                    spaceAboveDp = resources.getDimensionPixelSize(R.dimen.gap_xxx_large),
                    spaceBelowDp = resources.getDimensionPixelSize(R.dimen.gap_x_large),
                    keepSpaceBelowIds = setOf(R.id.frontDoorTrips),
                ),
            )
        }

        setupCommands()
        setupAppBarBehaviour()
    }

    private fun setupCommands() {
        // Messages from the view model are bound to the root view for the view's lifetime.
        viewModel.message.bindTo(viewLifecycleOwner, view)
        viewModel.switchTabCommand.observe(viewLifecycleOwner) { animateTabsSwitch(it) }
    }

    /**
     * The search field scales to 0.98 and alpha 0.5 over 150 ms, then reverses, for 300 ms in all.
     * Meanwhile the list fades to 0 over 150 ms, and the callback switches the content when that
     * ends. The fade-in then starts at 150 ms and moves the list from 20 dp to 0 and alpha 0 to 1
     * over 300 ms, ending at 450 ms.
     */
    private fun animateTabsSwitch(nextTabSwitched: () -> Unit) {
        // A switch that arrives mid-animation cancels the previous run first. Its pending
        // nextTabSwitched is dropped, and only the new one runs.
        clearAnimations()

        val searchFieldPivot = ObjectAnimator.ofPropertyValuesHolder(
            binding.includedAppBar.searchField,
            PropertyValuesHolder.ofFloat(View.SCALE_X, SEARCH_FIELD_ANIMATION_SCALE),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, SEARCH_FIELD_ANIMATION_SCALE),
            PropertyValuesHolder.ofFloat(View.ALPHA, SEARCH_FIELD_ANIMATION_MIN_ALPHA),
        ).apply {
            repeatCount = 1
            repeatMode = ObjectAnimator.REVERSE
            duration = FADE_OUT_ANIMATION_DURATION
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }.also { animations.add(it) }

        // With one value given, the fade starts from the list's current alpha.
        val fadeOut = ObjectAnimator.ofFloat(
            binding.frontDoorRv,
            View.ALPHA,
            0f,
        ).apply {
            duration = FADE_OUT_ANIMATION_DURATION
            addListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Switch vertical
                        nextTabSwitched()
                    }
                },
            )
            start()
        }.also { animations.add(it) }

        val fadeIn = with(binding) {
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Entrance animation finished: turn off item animations of the list
                    _binding?.frontDoorRv?.itemAnimator = null
                }
            }.let { onDoneCallback ->
                PropertyValuesHolder.ofFloat(
                    View.TRANSLATION_Y,
                    CONTENT_APPEARANCE_ANIMATION_TRANSLATION_Y.getDpToPx().toFloat(),
                    0f,
                ).run {
                    ObjectAnimator.ofPropertyValuesHolder(
                        frontDoorRv,
                        this,
                        PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f),
                    ).apply {
                        duration = FADE_IN_ANIMATION_DURATION
                        // The delay equals the fade-out duration, so the list reappears only after
                        // the content has been switched.
                        startDelay = FADE_OUT_ANIMATION_DURATION
                        interpolator = DecelerateInterpolator()
                        addListener(onDoneCallback)
                        start()
                    }
                }
            }
        }.also { animations.add(it) }
    }

    /**
     * Listeners are removed before cancel, because cancel fires onAnimationEnd. Without this, a
     * cancelled fade-out would still switch tabs.
     */
    private fun clearAnimations() {
        animations.forEach {
            it.removeAllListeners()
            it.cancel()
        }
        animations.clear()
    }

    private fun setupFeedItems() {
        // The scroll decision is computed before updateItems, so it sees the adapter before the
        // new items arrive.
        viewModel.selectedVerticalContent.observe(viewLifecycleOwner) { verticalContent ->
            val shouldScrollToTop = shouldScrollToTopOnFrontDoor(
                fragment = this,
                appBar = binding.includedAppBar.appBar,
                verticalContent,
                viewModel.adapter,
            )
            // Animation is allowed when the fragment is not resumed or the content asks for a full
            // refresh. For example, resumed with fullRefresh false gives false.
            val animationAllowed = !isResumed || verticalContent.fullRefresh
            viewModel.adapter.updateItems(verticalContent.items, animationAllowed)
            if (shouldScrollToTop) {
                binding.frontDoorRv.scrollToPosition(0)
            }
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun setupNotificationsCenter() {
        viewModel.notificationCounter.observe(viewLifecycleOwner) {
            updateNotificationIcon(notificationsBadge, it)
        }
        // The listener removes itself on its first call, so the badge is attached only once, after
        // the icon has been laid out.
        binding.includedAppBar.notificationsIcon.addOnLayoutChangeListener(object : OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int,
            ) {
                v.removeOnLayoutChangeListener(this)
                BadgeUtils.attachBadgeDrawable(
                    notificationsBadge,
                    binding.includedAppBar.notificationsIcon,
                    binding.includedAppBar.notificationsIconContainer,
                )
            }
        })
        // The whole container is the click target, not just the icon.
        binding.includedAppBar.notificationsIconContainer.setOnClickListener {
            viewModel.openAccountNotifications()
        }
    }

    /**
     * Maps the app bar offset to header state. For example, take an app bar of 600 px, a toolbar
     * of 100 px and tabs of 100 px, giving maxScrollSize 400. An offset of -300 gives progress
     * (300-100)/400 = 0.5. Expanded icons become min(1.5,1) = 1 faded, collapsed icons become 1
     * visible, and the tabs move by half of tabsMaxTranslationPx. Offsets no larger than the tab
     * height reset everything.
     */
    private fun getAppBarOffsetListener() = OnOffsetChangedListener { _, verticalOffsetPx ->
        if (!isAdded || _binding == null) {
            return@OnOffsetChangedListener
        }
        with(binding.includedAppBar) {
            val headerUiState = viewModel.headerUiState.value
            val tabsHeight = tabs.measuredHeight
            val maxScrollSize = appBar.measuredHeight - stubToolbar.measuredHeight - tabsHeight

            if (abs(verticalOffsetPx) > tabsHeight) {
                val currentProgress = (abs(verticalOffsetPx) - tabsHeight).toFloat() / maxScrollSize

                val tabsTranslationProgressPx = headerUiState.sizes.tabsMaxTranslationPx
                val tabFadeOutProgress = min(TABS_FADE_OUT_FACTOR * currentProgress, 1f)
                val tabFadeInProgress = min(TABS_FADE_IN_FACTOR * currentProgress, 1f)
                tabs.tabViews.forEach { tabView ->
                    tabView.icon.alpha = 1 - tabFadeOutProgress
                    tabView.collapsedIcon.alpha = tabFadeInProgress
                }
                tabs.translationY = tabsTranslationProgressPx * currentProgress

                // The search field and hero image move only when a hero image is present. The
                // search field's travel is the tab travel minus its own offset.
                if (headerUiState.heroImage != null) {
                    val searchTranslationProgressPx =
                        tabsTranslationProgressPx - headerUiState.sizes.searchFieldMaxTranslationOffsetPx
                    searchField.translationY = searchTranslationProgressPx * currentProgress
                    heroImageWrapper.root.alpha = 1 - tabFadeOutProgress
                }
            } else {
                tabs.tabViews.forEach { tabView ->
                    tabView.icon.alpha = 1f
                    tabView.collapsedIcon.alpha = 0f
                }
                tabs.translationY = 0f
                if (headerUiState.heroImage != null) {
                    searchField.translationY = 0f
                    heroImageWrapper.root.alpha = 1f
                }
            }
        }
    }

    /**
     * Values are applied only once the tabs have been laid out. Search field and hero values are
     * restored only for the Variant style.
     */
    private fun restoreTabsState(savedInstanceState: Bundle) = with(binding.includedAppBar) {
        executeWhenLaidOut(tabs) {
            tabs.tabViews.forEach { tabView ->
                tabView.icon.alpha = savedInstanceState.getFloat(KEY_TABS_ICONS_ALPHA)
                tabView.collapsedIcon.alpha = savedInstanceState.getFloat(KEY_TABS_COLLAPSED_ICONS_ALPHA)
            }
            tabs.translationY = savedInstanceState.getFloat(KEY_TABS_TRANSLATION_PROGRESS)
            if (viewModel.headerUiState.value.style is HeaderTabsStyle.Variant) {
                searchField.translationY = savedInstanceState.getFloat(SEARCH_FIELD_TRANSLATION_PROGRESS)
                heroImageWrapper.root.alpha = savedInstanceState.getFloat(KEY_HERO_IMAGE_ALPHA)
            }
        }
    }

    /**
     * The first tab stands for all tabs, because the offset listener gives every tab the same
     * alphas. first() throws if there are no tab views.
     */
    private fun saveTabState(outState: Bundle) {
        _binding?.includedAppBar?.let {
            val tabItemView = it.tabs.tabViews.first()
            outState.putFloat(KEY_TABS_ICONS_ALPHA, tabItemView.icon.alpha)
            outState.putFloat(KEY_TABS_COLLAPSED_ICONS_ALPHA, tabItemView.collapsedIcon.alpha)
            outState.putFloat(KEY_TABS_TRANSLATION_PROGRESS, it.tabs.translationY)
            outState.putFloat(SEARCH_FIELD_TRANSLATION_PROGRESS, it.searchField.translationY)
            outState.putFloat(KEY_HERO_IMAGE_ALPHA, it.heroImageWrapper.root.alpha)
        }
    }

    /**
     * Both app bar listeners are registered only after the app bar has been laid out, so the
     * measured heights used by the offset listener are set.
     */
    private fun setupAppBarBehaviour() = binding.includedAppBar.appBar.run {
        executeWhenLaidOut(this) {
            offSetListener?.let { removeOnOffsetChangedListener(it) }
            offSetListener = getAppBarOffsetListener().also {
                addOnOffsetChangedListener(it)
            }

            // Any negative offset triggers impression dispatch for the list positions the finder
            // reports with a threshold of 70.
            addOnOffsetChangedListener { _, verticalOffsetPx ->
                if (verticalOffsetPx < 0) {
                    // The binding is re-read on each call, so no dispatch happens after the view
                    // is destroyed.
                    val currentBinding = _binding ?: return@addOnOffsetChangedListener
                    val visiblePositions = visiblePositionMeasurement.getVisiblePositionsBy(
                        recyclerView = currentBinding.frontDoorRv,
                        threshold = 70,
                    )
                    with(viewModel) {
                        dispatchImpressionsOf(impressions = visiblePositions, type = b_2.IMPRESSION)
                    }
                }
            }
        }
    }
}
