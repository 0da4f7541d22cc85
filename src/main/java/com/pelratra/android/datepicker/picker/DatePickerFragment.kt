/*
 * Shows a full-screen bottom sheet for picking a date, backed by a view model built from the date
 * and search parameters stored in the fragment arguments. The companion show() writes those
 * arguments, and the Koin factory reads them back when the view model is first created. Once the
 * view exists, the buttons call view model callbacks and view states are collected while the view
 * is started. Each state drives the selected date preview, the flex date chips, the price summary
 * and whether the buttons are enabled. The view model also reloads its data on every resume.
 */
package com.pelratra.android.datepicker.picker

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import calendar.viewmodel.BaseCalendarViewModel
import chips2.FragmentDatePickerBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelratra.android.common.calendar.domain.CalendarDate
import calendar.dates.FlexType
import com.pelratra.android.core.toolkit.text.addBlurMask
import com.pelratra.android.core.ui.tooling.widget.dialog.setFullScreen
import com.pelratra.android.datepicker.SearchParameters
import app.datepicker.chip.bind
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.action.bindTo
import ui.summary.bindChips
import ui.summary.R

/**
 * Bottom sheet that presents a date picker with flexible date options and a price summary.
 */
class DatePickerFragment : BottomSheetDialogFragment() {

    companion object {

        const val REQUEST_KEY = "datePickerResult"

        private const val TAG = "DatePickerFragment"

        private const val ARG_KEY_DATE = "initialDate"
        private const val ARG_KEY_PARAMS = "searchParams"

        const val RESULT_BUNDLE_KEY = "date"

        private const val BLUR_RADIUS = 15f

        /**
         * Creates and shows a new instance of [DatePickerFragment], unless one is already shown.
         *
         * @param initialDate initial calendar date.
         * @param searchParams search parameters passed to the view model.
         */
        @JvmStatic
        fun show(fragmentManager: FragmentManager, initialDate: CalendarDate, searchParams: SearchParameters) {
            // The lookup uses the same TAG that is passed to show() below, so it only detects
            // sheets opened through this method.
            if (fragmentManager.findFragmentByTag(TAG) != null) {
                // Do not display second fragment
                return
            }
            val fragment = DatePickerFragment().apply {
                arguments = bundleOf(
                    ARG_KEY_DATE to initialDate,
                    ARG_KEY_PARAMS to searchParams,
                )
            }
            fragment.show(fragmentManager, TAG)
        }
    }

    /**
     * Both arguments are mandatory; if either is absent, requireNotNull throws
     * IllegalArgumentException with the quoted message. They are read as plain Parcelable and
     * handed to Koin in the order date, then parameters. The typed getParcelable overload is only
     * used from API 33.
     */
    private val _viewModel: BaseCalendarViewModel by viewModel {
        val initialDate = requireNotNull(
            if (Build.VERSION.SDK_INT >= 33) {
                requireArguments().getParcelable(ARG_KEY_DATE, Parcelable::class.java)
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getParcelable<Parcelable>(ARG_KEY_DATE)
            }
        ) { "Mandatory '$ARG_KEY_DATE' argument is missing" }
        val searchParams = requireNotNull(
            if (Build.VERSION.SDK_INT >= 33) {
                requireArguments().getParcelable(ARG_KEY_PARAMS, Parcelable::class.java)
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getParcelable<Parcelable>(ARG_KEY_PARAMS)
            }
        ) { "Mandatory '$ARG_KEY_PARAMS' argument is missing" }
        parametersOf(initialDate, searchParams)
    }

    /**
     * The cast throws ClassCastException unless Koin supplies a DatePickerViewModel for this
     * declaration.
     */
    private val viewModel: DatePickerViewModel
        get() = _viewModel as DatePickerViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setFullScreen()
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_date_picker, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, returning to the sheet from the background loads the
        // data again.
        viewModel.loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout is already inflated in onCreateView, so the binding attaches to that view
        // rather than inflating a new one.
        val binding = FragmentDatePickerBinding.bind(view)

        setupUi(binding)
        observeViewModel(binding)
    }

    private fun setupUi(binding: FragmentDatePickerBinding) = binding.run {
        doneBtn.setOnClickListener { viewModel.onDoneClicked() }
        resetBtn.setOnClickListener { viewModel.onResetClicked() }
        dismissIv.setOnClickListener { viewModel.onDismissClicked() }

        // Blur only the title of the loading view
        priceInfoShimmerTitleTv.let {
            // The blur is applied once, to the text the layout already holds.
            it.text = it.text.addBlurMask(BLUR_RADIUS)
        }
    }

    private fun observeViewModel(binding: FragmentDatePickerBinding): Unit = with(viewModel) {
        actions.bindTo(this@DatePickerFragment)

        // Collect view states only while the view lifecycle is at least started
        val lifecycle = viewLifecycleOwner.lifecycle
        // The coroutine is scoped to the view lifecycle, and repeatOnLifecycle cancels collection
        // on stop and restarts it on start. Every restart binds the current state again.
        lifecycle.coroutineScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewState.collect {
                    binding.bind(it)
                }
            }
        }
    }

    private fun FragmentDatePickerBinding.bind(viewState: DatePickerViewState) {
        // A null selected date leaves the preview showing whatever was last bound.
        viewState.selectedDate?.let {
            selectedDatePreviewInclude.bind(it, viewModel::onActiveDateTypeChanged)
        }

        bindFlexDateItems(flexDateTypesChipsContainer, viewState.flexDateTypeItems, viewModel::onFlexDateTypeChanged)

        val priceSummary = viewState.priceSummary

        priceInfoTitleTv.text = priceSummary?.title
        priceInfoSubtitleTv.text = priceSummary?.subtitle

        val summaryAvailable = priceSummary != null
        val isLoading = viewState.isLoading

        // With a summary and loading, the shimmer and subtitle show while the title hides. With a
        // summary and no loading, the title and subtitle show. Without a summary, all three are
        // hidden whatever the loading flag says.
        priceInfoTitleTv.isVisible = summaryAvailable && isLoading.not()
        priceInfoSubtitleTv.isVisible = summaryAvailable
        priceInfoShimmerContainer.isVisible = isLoading && summaryAvailable

        // One flag controls both buttons, so they are always enabled or disabled together.
        doneBtn.isEnabled = viewState.areActionButtonsEnabled
        resetBtn.isEnabled = viewState.areActionButtonsEnabled
    }

    /**
     * A clicked chip's id is taken as an index into FlexType.values(). For example, id 1 selects
     * the second entry, and an id outside the range is ignored by getOrNull.
     */
    private fun bindFlexDateItems(
        viewGroup: ViewGroup,
        items: List<DatePickerViewState.FlexDateTypeItem>,
        onFlexTypeClickListener: (FlexType) -> Unit
    ) = viewGroup.bindChips(items.map { it.chip }) {
        // Chip view ids are the ordinals of the flex date types
        FlexType.values().getOrNull(it.id)?.let(onFlexTypeClickListener)
    }
}
