/*
 * Shows the fare families of a loaded flight as a full-screen pager of cards and blurs the screen
 * behind it while it is open. It watches the shared details view model. An error closes it, while
 * success builds one item per fare family, pairs each with its provider and opens on the family
 * whose code was passed in the arguments. Tapping a card tracks the click, posts the chosen code
 * as a fragment result and closes through the back dispatcher. The back callback then removes the
 * blur and pops the back stack. Feature flags pick the adapter, the page transformer and whether
 * the close button shows.
 */
package com.pelratra.android.elvavo.results.details.flight.dialogs.flightfarescarousel

import android.content.Context
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import jp.wasabeef.blurry.Blurry as Blur
import com.google.android.material.tabs.TabLayoutMediator
import com.pelratra.android.R
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.util.isLandscapeOrientation
import com.pelratra.android.databinding.FlightsFaresCarouselFragmentBinding as FlightFaresCarouselFragmentBinding
import com.pelratra.android.elvavo.model.flight.FareFamily
import com.pelratra.android.elvavo.model.flight.FlightDetailsResponse
import com.pelratra.android.elvavo.model.flight.FlightProvider
import com.pelratra.android.elvavo.model.flight.createFakeFareFamilyFromLegs
import com.pelratra.android.elvavo.results.details.flight.viewmodels.FlightDetailsState
import com.pelratra.android.elvavo.results.details.flight.viewmodels.StreamingFlightResultDetailsViewModel
import com.pelratra.android.elvavo.results.list.flight.HorizontalMarginDecoration
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.preferences.AppPreferences

class FlightFaresCarouselFragment : BaseFragment() {

    private val appSettings: AppPreferences by inject()

    private val appConfig: AppConfig by inject()
    /**
     * Read once when the fragment is constructed, so the value stays fixed for the life of this
     * instance.
     */
    private val isAttributesV2Active: Boolean = appConfig.Feature_Apps_Fdp_Fare_Attributes()
    /**
     * Null when no string is stored under the key; then no family code matches and the pager opens
     * on position 0.
     */
    private val selectedFareFamilyId by lazy(LazyThreadSafetyMode.NONE) { requireArguments().getString(ARGUMENT_FARE_FAMILIES) }

    /**
     * The attributes V2 flag takes precedence over the carousel preference; the plain selector is
     * used only when both are off.
     */
    private val pagerAdapter: FareFamilyAdapter<out RecyclerView.ViewHolder> by lazy(LazyThreadSafetyMode.NONE) {
        when {
            isAttributesV2Active -> FareSelectAlternateAdapter()
            appSettings.isFlightsFdpCarouselEnabled -> FareSelectAdapter()
            else -> FareFamilySelectorAdapter()
        }
    }

    private var _binding: FlightFaresCarouselFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private val flightResultDetailsViewModel by sharedViewModel<StreamingFlightResultDetailsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FlightFaresCarouselFragmentBinding.inflate(inflater, container, false).also {
        _binding = it
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun blurBackground(shouldBlur: Boolean) {
        // Blurring on and off is skipped entirely unless the carousel preference is on, so both
        // calls stay symmetric.
        if (!appSettings.isFlightsFdpCarouselEnabled) return
        // Targets the first child of the activity content view and quietly does nothing if there
        // is none.
        val contentRoot: ViewGroup = activity?.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? ViewGroup ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (shouldBlur) {
                contentRoot.setRenderEffect(
                    RenderEffect.createBlurEffect(
                        BLUR_SIZE,
                        BLUR_SIZE,
                        Shader.TileMode.MIRROR
                    )
                )
            } else {
                contentRoot.setRenderEffect(null)
            }
        } else {
            // RenderEffect needs API 31, older versions use the blur helper
            contentRoot.post {
                if (shouldBlur) {
                    Blur.with(context).radius(20).onto(contentRoot)
                } else {
                    Blur.delete(contentRoot)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
        // This comes from the resource flag, not the current rotation. Together with the check
        // below, the standard transformer is used only on portrait-only configurations currently
        // in portrait.
        val isLandscape = !requireContext().resources.getBoolean(R.bool.portrait_only)
        if (isAttributesV2Active) {
            if (!isLandscape && !requireContext().isLandscapeOrientation()) {
                setViewPageTransformer()
            } else {
                setViewPagerTransformerV2()
            }
        } else {
            setViewPageTransformer()
        }
        // Applied on every view creation; it is removed only by the back callback registered next.
        blurBackground(true)
        handleBackPress()

        when {
            isAttributesV2Active -> binding.closeButtonContainer.visibility = View.GONE
            else -> {
                binding.closeButtonContainer.bringToFront()
                binding.closeButtonContainer.setOnClickListener { close() }
            }
        }

        // Bound to the view lifecycle so updates stop after onDestroyView; Loading leaves the
        // pager unchanged.
        flightResultDetailsViewModel.flightDetailState.observe(viewLifecycleOwner) {
            when (it) {
                FlightDetailsState.Error -> close()
                FlightDetailsState.Loading -> Unit // no-op
                is FlightDetailsState.Success -> handleSuccess(it.response)
            }
        }
    }

    private fun handleSuccess(response: FlightDetailsResponse) {
        var fareFamilies: List<FareFamily>? = response.fareFamilies
        val providers: List<FlightProvider>? = response.providers
        //handle cases when there are no fare families in the response
        if (appSettings.isFlightsFdpCarouselEnabled && fareFamilies.isNullOrEmpty()) {
            fareFamilies = response.createFakeFareFamilyFromLegs()
        }
        if (fareFamilies == null || providers == null) {
            close()
            return
        }
        // Uses the family's first provider index, or 0 when the indices are null or empty; for
        // example, indices [2, 0] pick providers[2].
        val data = fareFamilies.map { BrandedFaresItem(it, providers[it.providerIndices?.firstOrNull() ?: 0]) }
        pagerAdapter.submitList(data)
        binding.overlayIndicators.isVisible = data.size > 1
        // Kept at least 1 because ViewPager2 rejects 0. With four families all four pages stay
        // bound, overriding limits set earlier.
        binding.overlayPager.offscreenPageLimit = maxOf(1, data.size)

        // indexOfFirst gives -1 on no match, clamped to 0. For codes [A, B, C], id "C" gives 2 and
        // "X" gives 0.
        val selectedPosition = Integer.max(0, fareFamilies.indexOfFirst { it.code == selectedFareFamilyId })
        pagerAdapter.currentTabPosition = selectedPosition
        // Jumps without animation so earlier pages are not scrolled through on opening.
        binding.overlayPager.setCurrentItem(selectedPosition, /*smoothScroll=*/false)
    }

    private fun handleBackPress() {
        // Enabled from the start and removed with the view, so it intercepts back only while this
        // screen is shown.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                blurBackground(false)
                parentFragmentManager.popBackStack()
            }
        })
    }

    private fun close() {
        // Routing through the dispatcher means every close passes through the callback above;
        // without an activity nothing happens.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun dpToPx(dp: Int, context: Context): Int {
        // Truncates toward zero; 16 dp at density 2.625 gives 42.0, so 42 px.
        return (dp * context.resources.displayMetrics.density).toInt()
    }

    private fun setViewPagerTransformerV2() {
        binding.overlayPager.apply {
            clipToPadding = false
            // Clipping is off so neighboring pages draw into the side padding.
            clipChildren = false
            offscreenPageLimit = 3
            val screenWidth = resources.displayMetrics.widthPixels
            val itemWidth = dpToPx(400, context)
            // Centers one 400 dp page; a 2400 px screen with an 1100 px item gives 650 px padding
            // per side.
            val sidePadding = (screenWidth - itemWidth) / 2

            setPadding(sidePadding, 0, sidePadding, 0)

            val transformer = CompositePageTransformer().apply {
                addTransformer(MarginPageTransformer(dpToPx(16, context)))
            }
            setPageTransformer(transformer)
        }
    }

    private fun setViewPageTransformer() {
        val overlayPager = binding.overlayPager
        val offset = getPagerOffset()
        // Each page shifts by its position times the negative offset. With offset -40, the
        // previous page at position -1 moves 40 px right toward the current one.
        overlayPager.setPageTransformer { page, position ->
            val value = position * offset
            overlayPager.run {
                if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                    // Mirrored in right-to-left layouts so the shift still points toward the
                    // current page.
                    if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                        page.translationX = -value
                    } else {
                        page.translationX = value
                    }
                } else {
                    page.translationY = value
                }
            }
        }
    }

    private fun getPagerOffset(): Float {
        // Landscape uses twice the overlay area size. Portrait uses the visible sliver plus the
        // item margin, so 24 px and 16 px give -40.
        return if (requireContext().isLandscapeOrientation()) {
            -resources.getDimensionPixelSize(R.dimen.brandedFaresOverlayArea)
                .times(2).toFloat()
        } else {
            (-resources.getDimension(R.dimen.fdp_carousel_next_item_visible)
                .plus(resources.getDimension(R.dimen.fdp_carousel_current_item_horizontal_margin)))
        }
    }

    private fun setupViewPager() {
        binding.overlayPager.run {
            if (isAttributesV2Active) {
                val pagerMinHeight = resources.getDimensionPixelSize(R.dimen.fdp_carousel_pager_min_height_v2)
                val pagerHeight =
                    resources.getDimensionPixelSize(R.dimen.fdp_carousel_pager_height_v2)

                // V2 gives the pager a fixed height with a separate minimum.
                updateLayoutParams { height = pagerHeight }
                minimumHeight = pagerMinHeight

            }
            adapter = pagerAdapter
            pagerAdapter.setFlightFaresItemClickedListener {
                flightFareItemClicked(it)
            }
            // Landscape lets neighbors draw outside the bounds; portrait instead spaces pages with
            // a margin decoration.
            if (context.isLandscapeOrientation()) {
                clipToPadding = false
                clipChildren = false
            } else {
                offscreenPageLimit = 1
                this.addItemDecoration(
                    HorizontalMarginDecoration(
                        requireContext(),
                        R.dimen.fdp_carousel_current_item_horizontal_margin
                    )
                )
            }
            // Attached after the adapter is set, as the mediator requires. The empty configurator
            // leaves each page's tab as a plain indicator kept in sync with the pager.
            TabLayoutMediator(binding.overlayIndicators, this) { _, _ -> }.attach()
        }
    }

    private fun flightFareItemClicked(selectedFareFamily: FareFamily) {
        flightResultDetailsViewModel.trackClickedFareFees()
        parentFragmentManager.setFragmentResult(
            REQUEST_KEY_SELECTED_FARE_FAMILY,
            bundleOf(RESULT_SELECTED_FARE_FAMILY to selectedFareFamily.code))
        // Closing after posting the result ensures the code is stored before the screen pops.
        close()
    }

    companion object {
        /**
         * Public so the parent can register a result listener with the same keys; only newInstance
         * writes the private argument key.
         */
        const val REQUEST_KEY_SELECTED_FARE_FAMILY = "FlightFaresCarouselDialogFragment.SelectedFareFamliyResult"
        const val RESULT_SELECTED_FARE_FAMILY = "FlightFaresCarouselDialogFragment.SelectedFareFamliyResultBundle"
        private const val ARGUMENT_FARE_FAMILIES = "FlightFaresCarouselDialogFragment.SelectedFareFamilies"
        /**
         * Blur radius in pixels for RenderEffect on API 31 and above.
         */
        private const val BLUR_SIZE = 20.0f

        fun newInstance(selectedFareFamilyId: String) =
            FlightFaresCarouselFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGUMENT_FARE_FAMILIES, selectedFareFamilyId)
                }
            }
    }
}
