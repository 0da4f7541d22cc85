/*
 * Shows a horizontal strip of explore filter panels (distance, dates, price, themes) and forwards
 * their changes from the activity-scoped ExploreFiltersViewModel to ExploreViewModel. onCreateView
 * inflates the binding, ties it to the view lifecycle, subscribes the LiveData observers and
 * registers the date picker launcher; onDestroyView releases the binding. Each panel's visibility
 * LiveData drives showFilterView or hideFilterView, which slide the panel down into place or up
 * out of it, animated only when the filters view model says so. Several Boolean observers act only
 * on true and post false back, so a flag works as a one-shot trigger.
 */
package com.pelratra.android.explore.filters

import app.intent.registerForStartActivityForResult
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Observer
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.databinding.DatesFilterBinding
import com.pelratra.android.databinding.DistanceFilterViewBinding
import com.pelratra.android.databinding.ExploreHorizontalPriceFilterBinding
import com.pelratra.android.databinding.ExploreHorizontalThemesFilterBinding
import com.pelratra.android.databinding.FragmentExploreHorizontalFiltersBinding
import com.pelratra.android.explore.viewmodels.ExploreViewModel
import app.explore.ui.EntertainmentItem
import explore.filters.ExploreFiltersViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ExploreHorizontalFiltersFragment : BaseFragment() {

    companion object {
        const val TAG = "ExploreHorizontalFiltersFragment.TAG"

        /**
         * Milliseconds the fade-out waits after the hide slide starts, so the panel moves before
         * it fades.
         */
        const val ALPHA_ANIM_DELAY = 100L
    }

    /**
     * Non-null only between onCreateView and onDestroyView; read it through the binding getter
     * below.
     */
    private var _binding: FragmentExploreHorizontalFiltersBinding? = null

    /**
     * These sub-panel getters go through binding, so calling them outside the view's lifetime
     * throws.
     */
    private val distanceFilterBinding: DistanceFilterViewBinding
        get() = binding.distanceFilterView
    private val datesFilterBinding: DatesFilterBinding
        get() = binding.datesFilterView
    private val priceFilterBinding: ExploreHorizontalPriceFilterBinding
        get() = binding.priceFilterView
    private val themesFilterBinding: ExploreHorizontalThemesFilterBinding
        get() = binding.themesFilterView


    /**
     * Scoped to the host activity by Koin, so filter state outlives this fragment's view and is
     * shared with other users of the same activity.
     */
    private val viewModel: ExploreFiltersViewModel by activityViewModel()

    private val exploreMapViewModel: ExploreViewModel by activityViewModel()

    private lateinit var dateSelectorLauncher: ActivityResultLauncher<Intent>

    /**
     * Lazy because resources need an attached context; the platform's medium animation duration is
     * read on the first animated show or hide.
     */
    private val mediumAnimTime: Long by lazy {
        resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
    }

    private val shortAnimTime: Long by lazy {
        resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    }

    /**
     * Ignores false; posting false back lets a later true fire again, and the false that arrives
     * afterwards is ignored here.
     */
    private val flightStopsFilterObserver: Observer<Boolean> = Observer {
        if (it) {
            viewModel.distanceFilterModel.isDistanceFilterApplied.postValue(false)
            exploreMapViewModel.onStopsFilterChanged()
        }
    }

    /**
     * The emitted value is unused; every emission, including a repeated one, notifies the map view
     * model.
     */
    private val flightDurationFilterObserver: Observer<Int> = Observer {
        exploreMapViewModel.onDurationFilterChanged()
    }
    private val maxPriceFilterObserver: Observer<Int> = Observer {
        exploreMapViewModel.onMaxPriceFilterChanged()
    }

    /**
     * The applied flag is reset even when exploreState is null, in which case the map view model
     * is not notified.
     */
    private val datesFilterObserver: Observer<Boolean> = Observer {
        if (it) {
            viewModel.datesFilterModel.isDatesFilterApplied.postValue(false)
            viewModel.datesFilterModel.exploreState?.let { exploreState -> exploreMapViewModel.onDatesFilterChanged(exploreState) }
        }
    }
    /**
     * Runs only once the view lifecycle is started, which is after onCreateView has assigned
     * dateSelectorLauncher. FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing picker activity
     * forward instead of stacking another.
     */
    private val exactDatesFilterObserver: Observer<Boolean> = Observer {
        if (it) {
            viewModel.datesFilterModel.apply {
                onExactDatesLayoutClicked.postValue(false)

                dateSelectorLauncher.launch(createDatePickerIntent(requireActivity()).apply {
                    addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                })
            }
        }
    }

    /**
     * A new ThemesAdapter is built for every emitted list; theme clicks are routed to
     * handleThemesAdapterItemClick.
     */
    private val themesFilterObserver: Observer<List<EntertainmentItem>> = Observer {
        themesFilterBinding.rvThemesList.adapter = ThemesAdapter(it, object : ThemesAdapter.ThemeClickListener {
            override fun onThemeClicked() {
                handleThemesAdapterItemClick()
            }
        })
    }

    /**
     * Updates the theme selection in the filters view model before notifying the map view model.
     */
    internal fun handleThemesAdapterItemClick() {
        viewModel.themesFilterModel.onNewThemeSelected()
        exploreMapViewModel.onThemesFilterChanged()
    }

    /**
     * Any value other than View.VISIBLE, such as INVISIBLE or GONE, hides the panel.
     */
    private val priceFilterVisibilityObserver: Observer<Int> = Observer {
        if (it == View.VISIBLE) {
            showFilterView(priceFilterBinding.root, viewModel.shouldRunOpenAnim())
        } else {
            hideFilterView(priceFilterBinding.root, viewModel.shouldRunClosedAnim())
        }
    }

    private val datesFilterVisibilityObserver: Observer<Int> = Observer {
        if (it == View.VISIBLE) {
            showFilterView(datesFilterBinding.root, viewModel.shouldRunOpenAnim())
        } else {
            hideFilterView(datesFilterBinding.root, viewModel.shouldRunClosedAnim())
        }
    }

    private val distanceFilterVisibilityObserver: Observer<Int> = Observer {
        if (it == View.VISIBLE) {
            showFilterView(distanceFilterBinding.root, viewModel.shouldRunOpenAnim())
        } else {
            hideFilterView(distanceFilterBinding.root, viewModel.shouldRunClosedAnim())
        }
    }

    private val themesFilterVisibilityObserver: Observer<Int> = Observer {
        if (it == View.VISIBLE) {
            showFilterView(themesFilterBinding.root, viewModel.shouldRunOpenAnim())
        } else {
            hideFilterView(themesFilterBinding.root, viewModel.shouldRunClosedAnim())
        }
    }

    /**
     * Stores the switch state on the distance model before forwarding it to the map view model.
     */
    private val covidSwitchStateObserver: Observer<Boolean> = Observer {
        with(viewModel.distanceFilterModel) {
            covidModeEnabled = it
        }
        exploreMapViewModel.onCovidSwitchChange(it)
    }

    private val covidInfoClickObserver: Observer<Unit> = Observer {
        exploreMapViewModel.onCovidInfoClick()
    }

    /**
     * Animated path: hides the bottom shadow, slides the panel from 0 to minus its height over the
     * medium duration and fades it out over the short duration after a 100 ms delay. For a 300 px
     * panel it ends at translationY -300. The non-animated path leaves the shadow untouched.
     */
    private fun hideFilterView(view: View, shouldRunAnim: Boolean) {
        if (shouldRunAnim) {
            viewModel.hideBottomShadow()
            // Uses the height from the last measure; if the view was never measured this is 0 and
            // the slide has no visible movement.
            val translationAnimation: ObjectAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -view.measuredHeight.toFloat())
                .setDuration(mediumAnimTime)
            translationAnimation.interpolator = DecelerateInterpolator()
            val alphaAnimation: ObjectAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f)
                .setDuration(shortAnimTime)
            alphaAnimation.startDelay = ALPHA_ANIM_DELAY
            alphaAnimation.interpolator = LinearInterpolator()
            val hideAnimSet = AnimatorSet()
            hideAnimSet.playTogether(translationAnimation, alphaAnimation)

            hideAnimSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animator: Animator) {
                    // GONE is set only when the set ends, so the panel stays in layout while it
                    // slides out.
                    view.visibility = View.GONE
                    // restore opacity so the view is fully visible when shown again
                    view.alpha = 1f
                }
            })
            hideAnimSet.start()
        } else {
            view.translationY = 0f
            view.visibility = View.GONE
        }
    }

    private fun showFilterView(view: View, shouldRunAnim: Boolean) {
        // Reset first so a panel that is still mid-fade reappears fully opaque.
        view.alpha = 1f
        if (shouldRunAnim) {
            // Measuring with 0, which is an UNSPECIFIED spec, gives the content's natural height
            // even while the view is GONE. That height becomes the starting offset above the slot.
            view.measure(0, 0)
            view.translationY = -view.measuredHeight.toFloat()
            view.animate().translationY(0f)
                .setDuration(mediumAnimTime)
                .setInterpolator(DecelerateInterpolator())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animator: Animator) {
                        // Made visible only once motion starts, so the panel never appears at rest
                        // above its slot.
                        view.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        // The shadow appears only after the slide finishes; the non-animated
                        // branch shows it at once.
                        viewModel.showBottomShadow()
                    }
                })
                .start()
        } else {
            view.translationY = 0f
            view.visibility = View.VISIBLE
            viewModel.showBottomShadow()
        }
    }


    /**
     * Observers are bound to viewLifecycleOwner, so they are removed when the view is destroyed
     * and a recreated view does not receive duplicate callbacks.
     */
    private fun subscribeOnFiltersViewsUpdates() {
        with(viewModel) {
            distanceFilterModel.selectedMaxFlightDuration.observe(viewLifecycleOwner, flightDurationFilterObserver)
            distanceFilterModel.isDistanceFilterApplied.observe(viewLifecycleOwner, flightStopsFilterObserver)

            priceFilterModel.selectedMaxFlightPrice.observe(viewLifecycleOwner, maxPriceFilterObserver)

            datesFilterModel.isDatesFilterApplied.observe(viewLifecycleOwner, datesFilterObserver)
            datesFilterModel.onExactDatesLayoutClicked.observe(viewLifecycleOwner, exactDatesFilterObserver)

            themesFilterModel.themesAdapterItems.observe(viewLifecycleOwner, themesFilterObserver)

            priceFilterModel.priceFilterLayoutVisibility.observe(viewLifecycleOwner, priceFilterVisibilityObserver)
            datesFilterModel.datesFilterVisibility.observe(viewLifecycleOwner, datesFilterVisibilityObserver)
            distanceFilterModel.distanceFilterVisibility.observe(viewLifecycleOwner, distanceFilterVisibilityObserver)
            themesFilterModel.themesFilterVisibility.observe(viewLifecycleOwner, themesFilterVisibilityObserver)
            covidSwitchChecked.observe(viewLifecycleOwner, covidSwitchStateObserver)
            covidInfoClickEvent.observe(viewLifecycleOwner, covidInfoClickObserver)
        }
    }

    /**
     * Hands the result to the dates filter model; results from dateSelectorLauncher go to the map
     * view model instead.
     */
    fun handleDatePickerResult(data: Intent) {
        viewModel.datesFilterModel.handleDatePickerResult(data)
    }

    fun hideExpendedFilterView() {
        viewModel.hideExpendedFilterView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentExploreHorizontalFiltersBinding.inflate(inflater, container, false)

        // Lets data-binding expressions in the layout observe LiveData from viewModel for the
        // view's lifetime.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        subscribeOnFiltersViewsUpdates()

        // A result whose data is null is dropped without notifying the map view model.
        dateSelectorLauncher = registerForStartActivityForResult { result ->
            result.data?.let { data -> exploreMapViewModel.onDatesSelected(data) }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy; later binding access throws.
        _binding = null
    }

    /**
     * The !! throws NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val binding: FragmentExploreHorizontalFiltersBinding
        get() = _binding!!

    fun onMapTouched() {
        viewModel.onMapTouched()
    }
}
