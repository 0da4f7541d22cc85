/*
 * Holds the observable state of one leg of a flight search form: origin and destination airports,
 * the departure date and optional return date with their flexibility options, and the texts,
 * hints, colors and visibilities the bound views read. Views report clicks, focus changes, touches
 * and layout through the listener fields and public methods. Each change first writes the plain
 * fields and then calls private update methods that recompute the LiveData. Airports are picked
 * either inline, where focusing a field configures the Smarty list through the setupAdapter
 * callbacks, or, when useSmartyAdapterPage is set, by dispatching an intent command that opens a
 * separate page. The flags originHasFocus and destinationHasFocus are read by most update methods,
 * so they must be set before those methods run.
 */
package com.pelratra.android.frontdoor.searchforms.flight

import android.app.Application
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.datetime.epochMillisFromLocalDate
import app.dispatch.CommandDispatcher
import com.pelratra.android.elvavo.params.FlightSearchIntentFactory
import app.ui.action.HideKeyboardAction
import app.ui.action.ShowSoftKeyboardAction
import com.pelratra.android.R
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption
import com.pelratra.android.common.calendar.utilities.DatePickerAirportUtils
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.dateselector.calendar.net.FlightBuzzRequest
import com.pelratra.android.dateselector.flights.FlightDateSelectorParameters
import com.pelratra.android.dateselector.flights.FlightDateSelectorViewModel
import com.pelratra.android.frontdoor.searchforms.colorError
import com.pelratra.android.frontdoor.searchforms.hintColorNormal
import com.pelratra.android.frontdoor.searchforms.hintColorNormalV3
import com.pelratra.android.frontdoor.searchforms.iconColorNormal
import com.pelratra.android.frontdoor.searchforms.textColorNormal
import com.pelratra.android.frontdoor.searchforms.textColorNormalV3
import com.pelratra.android.frontdoor.searchforms.textColorSecondaryV3
import com.pelratra.android.search.flight.data.model.SearchTabType
import com.pelratra.android.smarty.SmartyAdapter
import com.pelratra.android.smarty.SmartyFieldVisibility
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import com.pelratra.android.tracking.elvavo.FlightSearchParamsTracker
import ui.action.ActionDispatcher
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * index is the zero-based position of the leg, and the title shows index + 1. The function
 * parameters send results back to the owning form: onFlightSelected when the leg is interacted
 * with, onDatesClicked with a ready date selector, and the two setupAdapter callbacks with the
 * nearby-airports checkbox state.
 */
class FlightSearchLegViewModel(
        app: Application,
        index: Int,
        var origin: FlightSearchAirportParams?,
        var destination: FlightSearchAirportParams?,
        var departureDate: LocalDate,
        var departureFlex: DatePickerFlexibleDateOption,
        var returnDate: LocalDate?,
        var returnFlex: DatePickerFlexibleDateOption?,
        var pageType: SearchTabType,
        val smartyAdapter: SmartyAdapter,
        private val autoFocusDestination: Boolean,
        private val isDatesVisible: Boolean,
        private val onFlightSelected: (legViewModel: FlightSearchLegViewModel, disableAutoScroll: Boolean) -> Unit,
        private val onOriginDestinationSwapped: () -> Unit,
        private val onCloseClick: (FlightSearchLegViewModel) -> Unit,
        private val setupAdapterForOrigin: (visibility: SmartyFieldVisibility) -> Unit,
        private val setupAdapterForDestination: (visibility: SmartyFieldVisibility) -> Unit,
        private val onDatesClicked: (FlightSearchLegViewModel, FlightDateSelectorViewModel) -> Unit,
        private val actionDispatcher: ActionDispatcher,
        private val eventDispatcher: CommandDispatcher<FlightSearchFormCommand>,
        private val appConfig: AppConfig,
        private val i18NUtils: StringResources,
        private val useSmartyAdapterPage: Boolean,
        private val smartyFlightLauncher: FlightSearchIntentFactory) : BaseViewModel(app) {

    /**
     * Updated from the view's grandparent on every layout pass and used as the leg height while a
     * field is focused in inline mode. It starts at -2, the same value restored when no field is
     * focused.
     */
    private var maxHeight = -2

    /**
     * Reset to false when the field gains focus and set to true by setInputChange; hasInputChanged
     * reads the one belonging to the focused field.
     */
    private var destinationHasChanged: Boolean = false
    private var originHasChanged: Boolean = false
    /**
     * Marks a leg hidden by hideTemporarily, so showTemporarilyHidden brings back only those legs
     * and not ones hidden through hide().
     */
    private var temporaryHidden: Boolean = false
    /**
     * Makes the destination autofocus in onLayoutUpdateListener run on the first layout pass only.
     */
    private var viewLaidOut: Boolean = false
    /**
     * The update methods read these plain flags, while the views observe originLiveFocus and
     * destinationLiveFocus. The two are written separately, and swapOriginDestination, for
     * example, sets a live value without setting its flag.
     */
    var originHasFocus = false
    var destinationHasFocus = false
    /**
     * Patterns come from localized string resources and are built once. The V3 pattern is used
     * when isFDSearchV3 is true, and the weekday formatter fills the flex line in V3 when a date
     * is not flexible.
     */
    private val dateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern(getString(R.string.WEEKDAY_COMMA_MONTH_DAY))
    private val dayOfWeekFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern(getString(R.string.SHORT_DAY_OF_WEEK))
    private val dateTimeFormatterV3: DateTimeFormatter = DateTimeFormatter.ofPattern(getString(R.string.DAY_MONTH))

    val deleteButtonEnabled = MutableLiveData<Boolean>(true)
    /**
     * The setter keeps title in step with the position: assigning 2 renders the multicity leg
     * header with 3.
     */
    var index: Int = index
        set(value) {
            field = value
            // Same format as the initial title, so a renumbered leg reads like a freshly created
            // one.
            title.value = getString(R.string.FLIGHT_SUMMARY_LEG_HEADER_MULTICITY, (value + 1))
        }
    val originText = MutableLiveData<String>("")
    val destinationText = MutableLiveData<String>("")
    val originAirportCodeAndFullDisplayNameText = MutableLiveData<String>("")
    /**
     * Empty while the field shows airport text, so the text itself is read aloud. When the text is
     * empty it falls back to the "where from" accessibility prompt.
     */
    val originAirportCodeAndFullDisplayNameTextContentDescription: LiveData<String> = originAirportCodeAndFullDisplayNameText.map {
        if (!it.isNullOrEmpty()) "" else getString(R.string.ACCESSIBILITY_WHERE_FROM_CONTENT_DESCRIPTION) }
    val destinationAirportCodeAndFullDisplayNameText = MutableLiveData<String>("")
    val destinationAirportCodeAndFullDisplayNameTextContentDescription: LiveData<String> = destinationAirportCodeAndFullDisplayNameText.map {
        if (!it.isNullOrEmpty()) "" else getString(R.string.ACCESSIBILITY_WHERE_TO_CONTENT_DESCRIPTION) }
    val visible = MutableLiveData<Boolean>(true)
    /**
     * Only multicity legs show a header. Outside V3, updateHeaderVisibility also hides it while
     * either field is focused.
     */
    val headerVisible = MutableLiveData<Boolean>(pageType.isMulticity)
    val smartyVisible = MutableLiveData<Boolean>(false)
    val datesVisible = MutableLiveData<Boolean>(isDatesVisible)
    val returnDateVisible = MutableLiveData<Boolean>(false)
    val departureFlexDateVisible = MutableLiveData<Boolean>(false)
    val returnFlexDateVisible = MutableLiveData<Boolean>(false)
    val swapButtonVisible = MutableLiveData<Boolean>(false)
    val progressVisible = MutableLiveData<Boolean>(false)
    val originNearbyVisible = MutableLiveData<Boolean>(false)
    val destinationNearbyVisible = MutableLiveData<Boolean>(false)
    val scrollToTop = MutableLiveData<Boolean>(false)
    /**
     * Both flags are false at this point, so each field starts unfocused.
     */
    val originLiveFocus = MutableLiveData<Boolean>(originHasFocus)
    val destinationLiveFocus = MutableLiveData<Boolean>(destinationHasFocus)
    val onStartSwapAnimation = SingleLiveEvent<Unit>()
    val onMultiCitySwitch = SingleLiveEvent<SearchTabType>()

    /**
     * Colors start in the normal state. highlightErrors switches them to colorError and hideErrors
     * restores them.
     */
    val originIconColor = MutableLiveData<Int>(iconColorNormal)
    val originTextColor = MutableLiveData<Int>(getTextFormColorNormal())
    val originHintTextColor = MutableLiveData<Int>(getHintTextFormColorNormal())
    val destinationIconColor = MutableLiveData<Int>(iconColorNormal)
    val destinationTextColor = MutableLiveData<Int>(getTextFormColorNormal())
    val destinationHintTextColor = MutableLiveData<Int>(getHintTextFormColorNormal())
    val datesIconColor = MutableLiveData<Int>(iconColorNormal)
    val datesTextColor = MutableLiveData<Int>(getTextFormColorNormal())
    val flexDateTextColor = MutableLiveData<Int>(textColorSecondaryV3)
    /**
     * Hint string resource IDs. focusOrigin and focusDestination switch them to the focused
     * variants, and the unFocus methods switch them back.
     */
    val originHint = MutableLiveData<Int>(ORIGIN_HINT)
    val destinationHint = MutableLiveData<Int>(DESTINATION_HINT)

    val departureDateText = MutableLiveData<String>("")
    val returnDateText = MutableLiveData<String>("")
    val departureDateFlexText = MutableLiveData<String>("")
    val returnDateFlexText = MutableLiveData<String>("")
    val title = MutableLiveData<String>(getString(R.string.FLIGHT_SUMMARY_LEG_HEADER_MULTICITY, (index + 1)))
    /**
     * Holds -2 until a field gains focus in inline mode, when updateSmartyVisibility raises it to
     * maxHeight.
     */
    val height = MutableLiveData<Int>(-2)

    /**
     * A press or drag on the list hides the keyboard. Returning false leaves the event unconsumed,
     * so the list still scrolls.
     */
    val onListTouchListener = View.OnTouchListener { _, e ->
        if (e.actionMasked == MotionEvent.ACTION_DOWN || e.actionMasked == MotionEvent.ACTION_MOVE) {
            actionDispatcher.dispatch(HideKeyboardAction)
        }
        return@OnTouchListener false
    }

    /**
     * Passes each touch on an edit text to its parent view as well. Returning false lets the edit
     * text handle the same event too.
     */
    val editTextTouchListener = View.OnTouchListener { v, e ->
        (v.parent as View).onTouchEvent(e)
        return@OnTouchListener false
    }

    /**
     * Placed after every LiveData it writes, because Kotlin runs property initializers and init
     * blocks in declaration order and an earlier position would meet uninitialized properties.
     */
    init {
        updateSwapButtonVisibility()
        updateDatesText()
        updateNearbyLabelsVisibility()
        updateOriginField()
        updateDestinationField()
    }

    /**
     * Acts only in inline mode and only on gaining focus. Focus is released elsewhere, by collapse
     * or the update methods. The flags are set first because every update call below reads them.
     * focusOrigin empties this field, and then unFocusDestination restores the other field's
     * airport name.
     */
    val onOriginFocusChange = View.OnFocusChangeListener { _, hasFocus ->
        if (!useSmartyAdapterPage && hasFocus) {
            originHasFocus = true
            destinationHasFocus = false
            originHasChanged = false
            updateHeaderVisibility()
            updateSmartyVisibility()
            updateSwapButtonVisibility()
            updateNearbyLabelsVisibility()
            focusOrigin()
            unFocusDestination()
        }
    }

    /**
     * Mirror of the origin listener: the destination takes focus, the origin gives it up, and the
     * destination's change flag is reset.
     */
    val onDestinationFocusChange = View.OnFocusChangeListener { _, hasFocus ->
        if (!useSmartyAdapterPage && hasFocus) {
            destinationHasFocus = true
            originHasFocus = false
            destinationHasChanged = false
            updateHeaderVisibility()
            updateSmartyVisibility()
            updateSwapButtonVisibility()
            updateNearbyLabelsVisibility()
            focusDestination()
            unFocusOrigin()
        }
    }

    /**
     * The keyboard is hidden only when the origin is not focused either, so moving between fields
     * keeps it open.
     */
    private fun clearDestinationFocus() {
        destinationHasFocus = false
        destinationLiveFocus.value = destinationHasFocus
        if (!originHasFocus) {
            actionDispatcher.dispatch(HideKeyboardAction)
        }
    }

    private fun clearOriginFocus() {
        originHasFocus = false
        originLiveFocus.value = originHasFocus
        if (!destinationHasFocus) {
            actionDispatcher.dispatch(HideKeyboardAction)
        }
    }

    /**
     * Empties the field so the user types a fresh query, and reports the selection with
     * disableAutoScroll set to true. It then configures the list for the destination, with the
     * nearby checkbox pre-checked when the current destination already includes nearby airports.
     */
    private fun focusDestination() {
        destinationHint.value = DESTINATION_HINT_FOCUSED
        setDestinationText("")
        onFlightSelected(this, true)
        setupAdapterForDestination(getNearbyAirportsConfig(destination))
        scrollToTop.value = true
        FlightSearchParamsTracker.onFlightDestinationTapped(pageType)
    }

    /**
     * Same sequence as focusDestination, applied to the origin field and its adapter callback.
     */
    private fun focusOrigin() {
        originHint.value =ORIGIN_HINT_FOCUSED
        setOriginText("")
        onFlightSelected(this, true)
        setupAdapterForOrigin(getNearbyAirportsConfig(origin))
        scrollToTop.value = true
        FlightSearchParamsTracker.onFlightOriginTapped(pageType)
    }

    /**
     * V3 styling requires both the feature flag and the separate Smarty page, so the inline mode
     * always uses the older colors.
     */
    private fun getHintTextFormColorNormal(): Int {
        return if (isFDSearchV3()) {
            hintColorNormalV3
        } else {
            hintColorNormal
        }
    }

    /**
     * A null airport yields the unchecked state, so an empty field always opens with nearby
     * airports off.
     */
    private fun getNearbyAirportsConfig(searchParams: FlightSearchAirportParams?): SmartyFieldVisibility {
        return if (searchParams != null && searchParams.isIncludeNearbyAirports) SmartyFieldVisibility.ENABLED_PRECHECKED else SmartyFieldVisibility.ENABLED_UNCHECKED
    }

    private fun getTextFormColorNormal(): Int {
        return if (isFDSearchV3()) {
            textColorNormalV3
        } else {
            textColorNormal
        }
    }

    private fun isFDSearchV3(): Boolean {
        !appConfig.Feature_AA_Android_Client()
        return appConfig.Feature_FD_Search_V3() && useSmartyAdapterPage
    }

    private fun setDestinationAirportCodeAndFullDisplayNameText(value: String) {
        destinationAirportCodeAndFullDisplayNameText.value = value
    }

    private fun setOriginAirportCodeAndFullDisplayNameText(value: String) {
        originAirportCodeAndFullDisplayNameText.value  = value
    }

    /**
     * Runs only after the swap animation ends, through onEndSwapAnimation, so the texts change
     * once the animation is over. If one field was focused, its flag is cleared and the other
     * field's live focus is raised. The owning form is notified after both fields and labels are
     * refreshed.
     */
    private fun swapOriginDestination() {
        val temp = origin
        origin = destination
        destination = temp

        updateOriginField()
        updateDestinationField()

        if (originHasFocus) {
            originHasFocus = false
            destinationLiveFocus.value = true
        } else if (destinationHasFocus) {
            destinationHasFocus = false
            originLiveFocus.value = true
        }

        updateNearbyLabelsVisibility()

        onOriginDestinationSwapped()
        FlightSearchParamsTracker.onOriginDestinationSwap()

    }

    /**
     * Both lines use one isFDSearchV3 result, so departure and return are always formatted in the
     * same style.
     */
    private fun updateDatesText() {
        updateDepartureDate(isFDSearchV3())
        updateReturnDate(isFDSearchV3())
    }

    /**
     * The flex line shows the flexibility label only for a flexible departure outside multicity.
     * In V3 it otherwise shows the short weekday, and in all remaining cases it stays hidden. For
     * example, an exact departure in V3 shows the weekday under the date.
     */
    private fun updateDepartureDate(isFDSearchV3: Boolean) {
        departureDateText.value = if (isFDSearchV3) dateTimeFormatterV3.format(departureDate) else dateTimeFormatter.format(departureDate)

        // The label is resolved even when it ends up unused, with the V3 string ID chosen to match
        // the layout.
        val departureFlexText = getString(if (isFDSearchV3) departureFlex.displayStringIdV3 else departureFlex.displayStringId)
        departureFlexDateVisible.value = false
        if (departureFlex.isFlexible && !pageType.isMulticity) {
            departureDateFlexText.value = departureFlexText
            departureFlexDateVisible.value = true
        } else if (isFDSearchV3) {
            departureDateFlexText.value = dayOfWeekFormatter.format(departureDate)
            departureFlexDateVisible.value = true
        }
    }

    /**
     * Splits displayName at the first comma only and keeps the trimmed rest. "Paris, Charles de
     * Gaulle, France" yields "Charles de Gaulle, France", which joins the code through the string
     * resource. With only a code the code is shown; otherwise the details, possibly empty, are
     * shown.
     */
    private fun updateDestinationAirportCodeAndDisplayDetails() {
        val airportCode = destination?.airportCode ?: ""
        val airportDisplayDetails = destination?.displayName?.split(",", limit = 2)?.getOrNull(1)?.trim() ?: ""
        val airportCodeAndFullDisplayNameText = when {
            (airportCode.isNotEmpty() && airportDisplayDetails.isNotEmpty()) -> getString(
                R.string.AIRPORT_CODE_AND_FULL_DESTINATION_NAME,
                airportCode,
                airportDisplayDetails
                )
                (airportCode.isNotEmpty()) -> airportCode
                else -> airportDisplayDetails
        }
        setDestinationAirportCodeAndFullDisplayNameText(airportCodeAndFullDisplayNameText)
    }

    /**
     * In V3 this also refreshes the code-and-details line and shows the part of
     * cheddarSearchFormName before its first comma. Outside V3, a rail location with a short name
     * combines that name with the city name through the parenthetical resource. A rail location
     * without a short name shows the city, and any other location shows cheddarSearchFormName. A
     * null destination gives "".
     */
    private fun updateDestinationField() {
        val displayName = if (isFDSearchV3()) {
            updateDestinationAirportCodeAndDisplayDetails()
            destination?.cheddarSearchFormName?.split(",")?.getOrNull(0)?.trim() ?: ""
        } else {
            // Display rail station code for rail destinations
            when {
                (destination?.isLocationTypeRail() == true) -> when {
                    (destination?.shortDisplayName.isNullOrEmpty() == false) -> i18NUtils.getString(R.string.NAME_AND_PARENTHETICAL_CODE, destination?.shortDisplayName, destination?.cityName ?: "" )
                    else -> destination?.cityName ?: ""
                }
                else -> destination?.cheddarSearchFormName ?: ""
            }
        }
        setDestinationText(displayName)
    }

    /**
     * In V3 the header ignores focus. Otherwise it hides while either field is focused.
     */
    private fun updateHeaderVisibility() {
        headerVisible.value =  if (isFDSearchV3()) {
            pageType.isMulticity
        } else {
            pageType.isMulticity && !originHasFocus && !destinationHasFocus
        }
    }

    /**
     * A nearby label is hidden while its own field is focused, because the field then shows the
     * typed query instead of the airport.
     */
    private fun updateNearbyLabelsVisibility() {
        originNearbyVisible.value = !originHasFocus && origin?.isIncludeNearbyAirports == true
        destinationNearbyVisible.value = !destinationHasFocus && destination?.isIncludeNearbyAirports == true
    }

    /**
     * Same derivation as updateDestinationAirportCodeAndDisplayDetails, applied to the origin.
     */
    private fun updateOriginAirportCodeAndDisplayName() {
        val airportCode = origin?.airportCode ?: ""
        val airportDisplayDetails = origin?.displayName?.split(",", limit = 2)?.getOrNull(1)?.trim() ?: ""
        val airportCodeAndFullDisplayNameText = when {
            (airportCode.isNotEmpty() && airportDisplayDetails.isNotEmpty()) -> getString(
                R.string.AIRPORT_CODE_AND_FULL_DESTINATION_NAME,
                airportCode,
                airportDisplayDetails
            )
            (airportCode.isNotEmpty()) -> airportCode
            else -> airportDisplayDetails
        }
        setOriginAirportCodeAndFullDisplayNameText(airportCodeAndFullDisplayNameText)
    }

    /**
     * Same rules as updateDestinationField, applied to origin.
     */
    private fun updateOriginField() {
        val displayName = if (isFDSearchV3()) {
            updateOriginAirportCodeAndDisplayName()
            origin?.cheddarSearchFormName?.split(",")?.getOrNull(0)?.trim() ?: ""
        } else {
            // Display rail station code for rail origins
            when {
                (origin?.isLocationTypeRail() == true) -> when {
                    (origin?.shortDisplayName.isNullOrEmpty() == false) -> i18NUtils.getString(R.string.NAME_AND_PARENTHETICAL_CODE, origin?.shortDisplayName, origin?.cityName ?: "")
                    else -> origin?.cityName ?: ""
                }
                else -> origin?.cheddarSearchFormName ?: ""
            }
        }
        setOriginText(displayName)
    }

    /**
     * The return line appears only for round trips with a return date. A null returnFlex gives an
     * empty label, and the flex line then shows only in V3, as the weekday.
     */
    private fun updateReturnDate(isFDSearchV3: Boolean) {
        if (pageType.isRoundTrip && returnDate != null) {
            returnDateVisible.value = true
            returnDateText.value = if (isFDSearchV3) dateTimeFormatterV3.format(returnDate) else dateTimeFormatter.format(returnDate)
            val returnFlexText = returnFlex?.let { getString(if (isFDSearchV3) it.displayStringIdV3 else it.displayStringId) }  ?: ""
            returnFlexDateVisible.value = false
            if (returnFlex?.isFlexible == true) {
                returnDateFlexText.value = returnFlexText
                returnFlexDateVisible.value = true
            } else if (isFDSearchV3) {
                returnDateFlexText.value = dayOfWeekFormatter.format(returnDate)
                returnFlexDateVisible.value = true
            }
        } else {
            returnDateVisible.value = false
        }
    }

    /**
     * Does nothing in page mode. Inline, a focused field shows the list, hides the dates and
     * stretches the leg to the last measured maxHeight; with no focus these revert and the height
     * returns to -2.
     */
    private fun updateSmartyVisibility() {
        if (useSmartyAdapterPage) return

        smartyVisible.value = originHasFocus || destinationHasFocus
        datesVisible.value = smartyVisible.value != true
        height.value = when {
            originHasFocus || destinationHasFocus -> maxHeight
            else -> -2
        }
    }

    private fun updateSwapButtonVisibility() {
        // Hide the swap button if we have a destination without an airport code.
        swapButtonVisible.value = destination == null || destination?.airportCode != null
    }

    /**
     * Clears whichever flags are set. If both are set, clearOriginFocus keeps the keyboard open
     * and clearDestinationFocus then hides it. All derived state is recomputed afterwards.
     */
    fun collapse() {
        if (originHasFocus) {
            clearOriginFocus()
        }
        if (destinationHasFocus) {
            clearDestinationFocus()
        }

        updateSwapButtonVisibility()
        updateHeaderVisibility()
        updateSmartyVisibility()
        updateNearbyLabelsVisibility()
    }

    fun disableDeleteButton() {
        deleteButtonEnabled.value = false
    }

    fun enableDeleteButton() {
        deleteButtonEnabled.value = true
    }

    /**
     * The origin takes precedence when both flags are set. A null LiveData value or no focus gives
     * "".
     */
    fun getTextInSearchBox(): String = when {
        originHasFocus -> originText.value
        destinationHasFocus -> destinationText.value
        else -> null
    } ?: ""

    fun hasFocus(): Boolean  = originHasFocus || destinationHasFocus

    /**
     * With no focused field this reports the destination flag.
     */
    fun hasInputChanged(): Boolean = if (originHasFocus) originHasChanged else destinationHasChanged

    /**
     * When the origin is focused but empty, the check falls through to the destination branch, so
     * it returns false unless the destination is also focused and has text.
     */
    fun hasTextInSearchBox(): Boolean = when {
        originHasFocus && !originText.value.isNullOrEmpty() -> true
        destinationHasFocus -> !destinationText.value.isNullOrEmpty()
        else -> false
    }

    fun hide() {
        visible.value = false
    }

    /**
     * Resets every color highlightErrors can set. The flex date returns to textColorSecondaryV3
     * whatever the V3 state.
     */
    fun hideErrors() {
        originIconColor.value = iconColorNormal
        originTextColor.value = getTextFormColorNormal()
        originHintTextColor.value = getHintTextFormColorNormal()
        destinationIconColor.value = iconColorNormal
        destinationTextColor.value = getTextFormColorNormal()
        destinationHintTextColor.value = getHintTextFormColorNormal()
        datesIconColor.value = iconColorNormal
        datesTextColor.value = getTextFormColorNormal()
        flexDateTextColor.value = textColorSecondaryV3
    }

    fun hideProgress() {
        progressVisible.value = false
    }

    /**
     * Unlike showSmarty, this runs in page mode too and leaves height unchanged.
     */
    fun hideSmarty() {
        smartyVisible.value = false
        datesVisible.value = true
    }

    /**
     * A leg that is already invisible is not marked, so it stays hidden after
     * showTemporarilyHidden.
     */
    fun hideTemporarily() {
        if (visible.value == true) {
            visible.value = false
            temporaryHidden = true
        }
    }

    /**
     * Only sets error colors, and returns true if any field was flagged. The origin is flagged
     * when missing, when its code is null, or when it matches the destination's code. The
     * destination is flagged when missing or when its code matches the origin's. Origin and
     * destination both "JFK" therefore flag both fields. Dates are flagged when the departure is
     * before today, the return is before the departure, or the next leg departs before this one.
     */
    fun highlightErrors(nextFlightDeparture: LocalDate?): Boolean {
        var hasError = false

        origin?.airportCode.let {
            if (origin == null || it == destination?.airportCode || it == null) {
                hasError = true
                originIconColor.value = colorError
                originTextColor.value = colorError
                originHintTextColor.value = colorError
            }
        }

        destination?.airportCode.let {
            if (destination == null || it == origin?.airportCode) {
                hasError = true
                destinationIconColor.value = colorError
                destinationTextColor.value = colorError
                destinationHintTextColor.value = colorError
            }
        }

        if (departureDate.isBefore(LocalDate.now()) ||
                returnDate != null && returnDate!!.isBefore(departureDate) ||
                nextFlightDeparture != null && nextFlightDeparture.isBefore(departureDate)) {
            hasError = true
            datesIconColor.value = colorError
            datesTextColor.value = colorError
            flexDateTextColor.value = colorError
        }

        return hasError
    }

    fun isEmpty(): Boolean = origin == null && destination == null

    fun onCloseClick() {
        onCloseClick.invoke(this)
        FlightSearchParamsTracker.onMulticityRemoveLegTapped()
    }

    /**
     * Multicity counts as one way here. The fare request is built only when both codes are known.
     * A missing return date falls back to the departure millis, and a missing returnFlex falls
     * back to departureFlex. The earliest selectable date is derived from the origin when one is
     * set. The leg is reported with auto-scroll allowed before the date selector is handed over.
     */
    fun onDatesClick() {
        val oneWay = pageType.isOneWay || pageType.isMulticity
        val originAirportCode = origin?.airportCode
        val destinationAirportCode = destination?.airportCode

        val flightBuzzRequest = if (originAirportCode != null && destinationAirportCode != null) FlightBuzzRequest(originAirportCode, destinationAirportCode, oneWay) else null
        val data = FlightDateSelectorParameters(
                departureDate.epochMillisFromLocalDate(),
                returnDate?.epochMillisFromLocalDate() ?: departureDate.epochMillisFromLocalDate(),
                originAirportCode,
                destinationAirportCode,
                oneWay,
                -1,
                pageType.isMulticity,
                getString(R.string.CALENDAR_RETURN_LABEL),
                flightBuzzRequest,
                departureFlex,
                returnFlex ?: departureFlex,
                origin?.let { DatePickerAirportUtils.getEarliestPossibleDepartureDateForDatePicker(it) },
                null,
                pageType.googleAnalyticsKey)

        onFlightSelected(this, false)
        onDatesClicked(this, FlightDateSelectorViewModel(data, appConfig.Feature_Flight_Calendar_A11Y_Color(), "frontdoor"))
        FlightSearchParamsTracker.onFlightDatesTapped(pageType)
    }

    /**
     * In page mode it dispatches an intent carrying the current origin, destination and dates.
     * Inline, it raises live focus and dispatches the keyboard action 50 ms later through a
     * Handler on the calling thread's looper.
     */
    fun onDestinationClick() {
        if (useSmartyAdapterPage) {
            onFlightSelected(this, false)
            FlightSearchParamsTracker.onFlightDestinationTapped(pageType)
            val intent = smartyFlightLauncher.buildIntentForDestination(true,
                    pageType,
                    origin,
                    destination,
                    departureDate,
                    returnDate,
                    true)
            eventDispatcher.dispatch(SmartyDestinationIntentCommand(intent))

        } else {
            destinationLiveFocus.value = true
            Handler().postDelayed({ actionDispatcher.dispatch(ShowSoftKeyboardAction) }, ON_CLICK_KEYBOARD_APPEARANCE_DELAY)
        }
    }

    fun onEndSwapAnimation() {
        swapOriginDestination()
    }

    /**
     * Reads the grandparent's measured height on every layout, so maxHeight follows resizes. Only
     * the first layout triggers the optional destination autofocus: focus is posted to the looper,
     * and the keyboard follows 600 ms later.
     */
    fun onLayoutUpdateListener() = View.OnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
        maxHeight = (v.parent.parent as View).measuredHeight
        if (!viewLaidOut) {
            viewLaidOut = true
            if (autoFocusDestination) {
                Handler().post { destinationLiveFocus.value = true }
                Handler().postDelayed({ actionDispatcher.dispatch(ShowSoftKeyboardAction) }, 600)
            }
        }
    }

    /**
     * Same as onDestinationClick, except the intent receives only the page type and the current
     * origin.
     */
    fun onOriginClick() {
        if (useSmartyAdapterPage) {
            onFlightSelected(this, false)
            FlightSearchParamsTracker.onFlightOriginTapped(pageType)
            val intent = smartyFlightLauncher.buildIntentForOrigin(true,
                    pageType,
                    origin)
            eventDispatcher.dispatch(SmartyOriginIntentCommand(intent))
        } else {
            originLiveFocus.value = true
            Handler().postDelayed({ actionDispatcher.dispatch(ShowSoftKeyboardAction) }, ON_CLICK_KEYBOARD_APPEARANCE_DELAY)
        }
    }

    /**
     * Only starts the animation; the actual exchange happens in onEndSwapAnimation.
     */
    fun onSwapClick() {
        onStartSwapAnimation.call()
    }

    fun setDestinationText(destinationText: String) {
        this.destinationText.value = destinationText
    }

    /**
     * With no focused field, the destination is marked as changed.
     */
    fun setInputChange() {
        when {
            originHasFocus -> originHasChanged = true
            else -> destinationHasChanged = true
        }
    }

    fun setOriginText(originText: String) {
        this.originText.value = originText
    }

    /**
     * Multicity legs use an exact departure and no return flexibility, and a destination without
     * an airport code is dropped and its text cleared. returnDate itself is kept.
     */
    fun setupForMulticity() {
        departureFlex = DatePickerFlexibleDateOption.EXACT
        returnFlex = null

        destination?.airportCode.let {
            if (it == null) {
                destination = null
                updateDestinationField()
            }
        }
    }

    fun show() {
        visible.value = true
    }

    fun showProgress() {
        progressVisible.value = true
    }

    fun showSmarty() {
        if (useSmartyAdapterPage) return
        smartyVisible.value = true
        datesVisible.value = false
    }

    fun showTemporarilyHidden() {
        if (temporaryHidden) {
            visible.value = true
            temporaryHidden = false
        }
    }

    /**
     * Carries only the departure side; the return date and return flexibility are left out.
     */
    fun toMulticityLeg() =
        MulticityFlightParams(origin, destination, departureDate, departureFlex)

    /**
     * Restores the idle hint and replaces the typed query with the selected destination's name.
     */
    fun unFocusDestination() {
        destinationHint.value = DESTINATION_HINT
        updateDestinationField()
    }

    fun unFocusOrigin() {
        originHint.value = ORIGIN_HINT
        updateOriginField()
    }

    /**
     * Reapplies the nearby checkbox state for the current destination to the list.
     */
    fun updateAdapterForDestination() {
        setupAdapterForDestination(getNearbyAirportsConfig(destination))
    }

    /**
     * All four values are stored before the texts are recomputed, so a null returnDate hides the
     * return line.
     */
    fun updateDates(departureDate: LocalDate,
            departureFlex: DatePickerFlexibleDateOption,
            returnDate: LocalDate?,
            returnFlex: DatePickerFlexibleDateOption?) {

        this.departureDate = departureDate
        this.departureFlex = departureFlex
        this.returnDate = returnDate
        this.returnFlex = returnFlex

        updateDatesText()
    }

    /**
     * With clearFocus left at its default of true, focus leaves the destination and the keyboard
     * may hide; with false the current focus is kept. Visibility and labels are recomputed either
     * way.
     */
    fun updateDestination(newDestination: FlightSearchAirportParams?, clearFocus: Boolean = true) {
        destination = newDestination

        if (clearFocus) {
            clearDestinationFocus()
        }

        updateDestinationField()
        updateSwapButtonVisibility()
        updateHeaderVisibility()
        updateSmartyVisibility()
        updateNearbyLabelsVisibility()
    }

    /**
     * After a confirmed origin with no destination yet, focus moves straight to the destination
     * and the keyboard is shown. That branch skips the visibility refreshes; otherwise they run as
     * in updateDestination.
     */
    fun updateOrigin(newOrigin: FlightSearchAirportParams?, clearFocus: Boolean = true) {
        origin = newOrigin

        if (clearFocus) {
            clearOriginFocus()
        }

        updateOriginField()

        if (destination == null && clearFocus) {
            destinationHasFocus = true
            destinationLiveFocus.value = true
            actionDispatcher.dispatch(ShowSoftKeyboardAction)
        } else {
            updateSwapButtonVisibility()
            updateHeaderVisibility()
            updateSmartyVisibility()
            updateNearbyLabelsVisibility()
        }
    }

    /**
     * Unlike updateOrigin, this always clears origin focus and never moves focus to the
     * destination.
     */
    fun updateOriginFromDest(newOrigin: FlightSearchAirportParams?) {
        origin = newOrigin

        clearOriginFocus()
        updateOriginField()
        updateSwapButtonVisibility()
        updateHeaderVisibility()
        updateSmartyVisibility()
        updateNearbyLabelsVisibility()
    }

    /**
     * The event lets views react to the new type. Header and dates are recomputed because
     * multicity and round trip change the header, the flex lines and the return line.
     */
    fun updatePageType(pageType: SearchTabType) {
        this.pageType = pageType
        onMultiCitySwitch.value = pageType
        updateHeaderVisibility()
        updateDatesText()
    }

    companion object {
        private const val DEFAULT_HEIGHT = -2
        /**
         * Delay in milliseconds between raising focus on click and showing the keyboard.
         */
        private const val ON_CLICK_KEYBOARD_APPEARANCE_DELAY = 50L
        /**
         * Hint resources swapped in and out by the focus methods.
         */
        private val ORIGIN_HINT = R.string.SMARTY_HINT_FLIGHT_SEARCH_ORIGIN
        private val ORIGIN_HINT_FOCUSED = R.string.SMARTY_HINT_FLIGHT_SEARCH_ORIGIN_FOCUSED
        private val DESTINATION_HINT = R.string.SMARTY_HINT_FLIGHT_SEARCH_DESTINATION
        private val DESTINATION_HINT_FOCUSED = R.string.SMARTY_HINT_FLIGHT_SEARCH_DESTINATION_FOCUSED
    }

}
