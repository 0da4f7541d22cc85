/*
 * Shows a flight's provider offers as a sheet that expands and collapses by animating the height
 * of binding.expandableView. Its state lives in the view model t, owned by the d0 cast from the
 * context. Observers re-render the cheapest-provider row and the full provider list whenever the
 * response, display index or navigation item changes. Command LiveData drive expand, collapse and
 * the deals dialog. Each animation posts the new expanded state when it starts.
 */
package com.pelratra.android.elvavo.results.details.flight

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import com.pelratra.android.common.view.d0
import com.pelratra.android.common.view.i0
import com.pelratra.android.d1.nc
import com.pelratra.android.elvavo.model.common.NavigationProviderDisplayDataItem
import com.pelratra.android.elvavo.model.flight.FlightDetailsResponse
import com.pelratra.android.elvavo.results.details.flight.w3.c_2
import com.pelratra.android.elvavo.results.details.flight.x3.t

class FlightProvidersBottomSheet : FrameLayout {

    private val viewModel: t
    private val binding: nc
    private val viewLifecycleOwner: d0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The !! throws if the context cannot be cast to d0; the rest of the constructor depends
        // on this owner.
        viewLifecycleOwner = com.pelratra.android.core.d0.d0.castContextTo(context, d0::class.java)!!
        viewModel = viewLifecycleOwner.provideViewModel(t::class.java)
        binding = nc.inflate(LayoutInflater.from(context), this, true).apply {
            lifecycleOwner = viewLifecycleOwner
            // BR.model
            setVariable(38, viewModel)
        }

        setBackgroundColor(Color.TRANSPARENT)
        // Starts hidden; the response observer below shows it only once a non-null response
        // arrives.
        visibility = View.GONE

        // A null response hides the sheet, and setupCheapestProviderView skips its work because it
        // finds no providers.
        viewModel.responseLiveData.observe(viewLifecycleOwner) {
            setupCheapestProviderView()
            visibility = if (it != null) View.VISIBLE else View.GONE
        }

        viewModel.providerDisplaysIndexLiveData.observe(viewLifecycleOwner) {
            setupCheapestProviderView()
        }

        // A null navigation item still rebuilds the list, using the fallback index in
        // setupFlightProvidersList.
        viewModel.navigationItem.observe(viewLifecycleOwner) {
            setupFlightProvidersList(it)
        }

        viewModel.expandBottomSheetCommand.observe(viewLifecycleOwner) {
            expand()
        }

        viewModel.collapseBottomSheetCommand.observe(viewLifecycleOwner) {
            collapse()
        }

        viewModel.showFlightDealsDialogCommand.observe(viewLifecycleOwner) {
            c_2.show(viewLifecycleOwner)
        }
    }

    /**
     * The cast throws if the sheet has no parent. The sheet is measured at the parent's exact
     * width with unbounded height, so measuredHeight is its full natural content height.
     */
    private fun expand() {
        val parentView = parent as View
        measure(
            View.MeasureSpec.makeMeasureSpec(
                parentView.width,
                View.MeasureSpec.EXACTLY
            ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val displayMetrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).let { windowManager ->
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            // The target height is the display height minus this measured height. For example,
            // 2000 px minus 300 px gives 1700 px.
            val statusBarHeight = measuredHeight
            val anim = ValueAnimator.ofInt(
                binding.expandableView.height,
                displayMetrics.heightPixels - statusBarHeight
            )
            // Each frame writes the animated value into the layout params and requests a layout,
            // so the height grows smoothly.
            anim.addUpdateListener { valueAnimator: ValueAnimator ->
                val layoutParams = binding.expandableView.layoutParams
                layoutParams.height = valueAnimator.animatedValue as Int
                binding.expandableView.requestLayout()
            }
            anim.interpolator = DecelerateInterpolator()
            anim.duration = resources.getInteger(android.R.integer.config_longAnimTime).toLong()
            anim.addListener(object : AnimatorListenerAdapter() {
                // postValue delivers on a later main-thread pass, so isExpanded may still read
                // false just after the animation starts.
                override fun onAnimationStart(animation: Animator) {
                    viewModel.isBottomSheetExpanded().postValue(true)
                }
            })
            anim.start()
        }
    }

    /**
     * Reads the current response value, so a response still being posted is not seen yet. It does
     * nothing until both the providers and a cheapest visible provider exist.
     */
    private fun setupCheapestProviderView() {
        val response = viewModel.responseLiveData.value
        val providers = response?.providers
        val cheapestVisibleProvider = viewModel.cheapestVisibleProvider

        if (providers != null && cheapestVisibleProvider != null) {
            // Only a response marked hacker-fares-only makes the row clickable to expand; a
            // missing flag counts as false.
            val hackerFaresDisplayMode = (viewModel.responseLiveData.value?.isHackerFaresOnly) ?: false
            binding.singleProviderView.configure(
                providers[cheapestVisibleProvider.index],
                cheapestVisibleProvider,
                viewModel.responseLiveData.value?.approvalDetails,
                if (hackerFaresDisplayMode) {
                    object : i0() {
                        override fun onDebouncedClick(v: View) {
                            expand()
                        }
                    }
                } else {
                    null
                }
            )
        }
    }

    private fun setupFlightProvidersList(navItem: NavigationProviderDisplayDataItem?) {
        viewModel.responseLiveData.value?.let {
            // The index comes from the navigation item first, then the LiveData value, and finally
            // defaults to 0.
            val providerDisplaysIndex = navItem?.providerDisplaysIndex ?: (viewModel.providerDisplaysIndexLiveData.value ?: 0)
            binding.bottomSheetProviders.setResponse(it, providerDisplaysIndex, null, null)
        }
    }

    /**
     * Mirrors expand but shrinks to EXPANDABLE_VIEW_INITIAL_HEIGHT and posts false when the
     * animation starts.
     */
    fun collapse() {
        val anim = ValueAnimator.ofInt(binding.expandableView.height, EXPANDABLE_VIEW_INITIAL_HEIGHT)
        anim.interpolator = DecelerateInterpolator()
        anim.addUpdateListener { valueAnimator: ValueAnimator ->
            val layoutParams = binding.expandableView.layoutParams
            layoutParams.height = valueAnimator.animatedValue as Int
            binding.expandableView.requestLayout()
        }
        anim.interpolator = DecelerateInterpolator()
        anim.duration = resources.getInteger(android.R.integer.config_longAnimTime).toLong()
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                viewModel.isBottomSheetExpanded().postValue(false)
            }
        })
        anim.start()
    }

    /**
     * A null or false value both count as collapsed.
     */
    val isExpanded: Boolean
        get() = viewModel.isBottomSheetExpanded().value == true

    fun setProviderDisplaysIndexByFareFamilyCode(fareFamilyCode: String) {
        viewModel.setProviderDisplaysIndexByFareFamilyCode(fareFamilyCode)
    }

    /**
     * Because postValue is asynchronous, the direct call below still sees the previous response.
     * The response observer runs the setup again once the new value is delivered.
     */
    fun setResponse(response: FlightDetailsResponse?) {
        viewModel.responseLiveData.postValue(response)
        viewModel.populateFlightDealsBadge(response)
        setupCheapestProviderView()
    }

    companion object {
        /**
         * The height in pixels that collapse animates expandableView to.
         */
        const val EXPANDABLE_VIEW_INITIAL_HEIGHT = 1
    }
}
