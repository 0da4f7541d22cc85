/*
 * Backs the package travelers sheet by editing a PackagePTCDelegate set through setPtcDelegate.
 * Each counter tap or age pick changes the delegate and then fires optionsChangedCommand. Every
 * visible value is a map of that one event, so it is recomputed from the delegate after each
 * change. Age row taps emit showAgeSelectorDialogCommand, and the chosen age returns through
 * onChildAgeSelected. Done emits the delegate through closeDialogWithResult, while Cancel only
 * fires closeDialogCommand.
 */
package com.pelratra.android.frontdoor.searchforms.packages.parameters

import android.app.Application
import android.view.View
import androidx.lifecycle.map
import com.pelratra.android.R
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.frontdoor.searchforms.GuestCounterViewModel
import com.pelratra.android.elvavo.params.ptc.PackagePTCDelegate
import com.pelratra.android.tracking.elvavo.HotelSearchParamsTracker

class PackageTravelersViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Must be set through setPtcDelegate before any click listener runs. The mapped values only
     * read it once that call has emitted.
     */
    private lateinit var ptcDelegate: PackagePTCDelegate

    val showAgeSelectorDialogCommand = SingleLiveEvent<Pair<Int, Int>>()
    val closeDialogCommand = SingleLiveEvent<Unit>()
    val closeDialogWithResult = SingleLiveEvent<PackagePTCDelegate>()
    /**
     * This is the single trigger for every derived value below. Skipping the call after a delegate
     * change would leave counts, button states and age rows stale.
     */
    private val optionsChangedCommand = SingleLiveEvent<Unit>()

    val childAgesTitleVisible = optionsChangedCommand.map { ptcDelegate.getChildrenCount() > 0 }
    val childrenAgesListVisible = optionsChangedCommand.map { ptcDelegate.getChildrenCount() > 0 }
    val childrenAgesAdapterItems = optionsChangedCommand.map {
        ptcDelegate.getChildAges().mapIndexed { index, age ->
            val childNumber = index + 1
            val childAgeLabel: String
            // An age of 1 gets a fixed under-two label rather than the plural form. For age 5, the
            // value 5 picks the plural form and also fills the number.
            if (age == 1) {
                childAgeLabel = getString(R.string.PACKAGE_PARAMS_CHILD_UNDER_TWO_YEARS)
            } else {
                childAgeLabel = context.resources.getQuantityString(R.plurals.HOTEL_SEARCH_OPTIONS_CHILD_YEARS, age, age)
            }
            val childLabel = getString(R.string.HOTEL_SEARCH_OPTIONS_CHILD_NUMBER_LABEL, childNumber)
            // the last item keeps its space but hides the divider below it
            val bottomDividerVisibility = if (index != ptcDelegate.getChildAges().lastIndex) View.VISIBLE else View.INVISIBLE
            // Passing onSelectAgeClicked lets a tapped row report its 1-based child number back to
            // this view model.
            ChildAgeViewModel(childNumber, childLabel, childAgeLabel, bottomDividerVisibility, ::onSelectAgeClicked)
        }
    }

    val onDoneButtonClicked = View.OnClickListener {
        // This hands out the same delegate instance that the sheet has been editing.
        closeDialogWithResult.value = ptcDelegate
        HotelSearchParamsTracker.onHotelSearchOptionsApplyTapped()
    }
    val onCancelButtonClicked = View.OnClickListener { closeDialogCommand.call() }
    private val onAdultsDecrementButtonClicked = View.OnClickListener {
        ptcDelegate.decrementAdults()
        optionsChangedCommand.call()
        HotelSearchParamsTracker.onHotelSearchOptionsDecrementNumAdultsTapped()
    }
    private val onAdultsIncrementButtonClicked = View.OnClickListener {
        ptcDelegate.incrementAdults()
        optionsChangedCommand.call()
        HotelSearchParamsTracker.onHotelSearchOptionsIncrementNumAdultsTapped()
    }
    private val onChildrenDecrementButtonClicked = View.OnClickListener {
        ptcDelegate.decrementChildren()
        optionsChangedCommand.call()
        HotelSearchParamsTracker.onHotelSearchOptionsDecrementNumChildrenTapped()
    }
    private val onChildrenIncrementButtonClicked = View.OnClickListener {
        ptcDelegate.incrementChildren()
        optionsChangedCommand.call()
        HotelSearchParamsTracker.onHotelSearchOptionsIncrementNumChildrenTapped()
    }

    /**
     * Button enablement keeps adults between 1 and 4 from the UI side. At 1 the decrement button
     * is disabled, and at 4 the increment button is.
     */
    val adultsViewModel = GuestCounterViewModel(
        title = getString(R.string.FLIGHT_PTC_ADULTS_LABEL),
        count = optionsChangedCommand.map { ptcDelegate.adultsCount.toString() },
        decrementButtonEnabled = optionsChangedCommand.map { ptcDelegate.adultsCount > 1 },
        incrementButtonEnabled = optionsChangedCommand.map { ptcDelegate.adultsCount < 4 },
        decrementButtonClick = onAdultsDecrementButtonClicked,
        incrementButtonClick = onAdultsIncrementButtonClicked,
        contentDescriptionProvider = null,
    )
    /**
     * Children are kept between 0 and 3 the same way. With zero children, the age title and list
     * are hidden as well.
     */
    val childrenViewModel = GuestCounterViewModel(
        title = getString(R.string.HOTEL_SEARCH_OPTIONS_CHILDREN_LABEL),
        count = optionsChangedCommand.map { ptcDelegate.getChildrenCount().toString() },
        decrementButtonEnabled = optionsChangedCommand.map { ptcDelegate.getChildrenCount() > 0 },
        incrementButtonEnabled = optionsChangedCommand.map { ptcDelegate.getChildrenCount() < 3 },
        decrementButtonClick = onChildrenDecrementButtonClicked,
        incrementButtonClick = onChildrenIncrementButtonClicked,
        bottomSeparatorVisibility = false,
        contentDescriptionProvider = null
    )

    internal fun onSelectAgeClicked(childNumber: Int) {
        // childNumber is 1-based, so child 2 reads getChildAges()[1].
        showAgeSelectorDialogCommand.value = Pair(childNumber, ptcDelegate.getChildAges()[childNumber - 1])
    }

    fun onChildAgeSelected(childNumber: Int, childAge: Int) {
        // The delegate is updated first so that the refresh that follows reads the new age.
        ptcDelegate.setChildAge(childNumber, childAge)
        optionsChangedCommand.call()
    }

    fun setPtcDelegate(ptcDelegate: PackagePTCDelegate) {
        this.ptcDelegate = ptcDelegate
        // This is the first emission, and no mapped value computes anything before it.
        optionsChangedCommand.call()
    }
}
