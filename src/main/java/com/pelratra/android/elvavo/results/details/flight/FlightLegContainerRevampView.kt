/*
 * A LinearLayout that shows one flight leg as a tappable summary card with an expandable detail
 * card beneath it. configure picks the leg from a merged search result, wraps it in a
 * FlightSummaryLeg state object, adds the detail card and renders the text; readDetailsResponse
 * later swaps in a copy of that state carrying detail data and renders again. Each tap toggles
 * expansion on the state, starts a delayed transition and re-renders, with the tap listener
 * removed until the transition ends or is cancelled. The state and the card id survive recreation
 * through the nested SavedState, which rebuilds the views on restore.
 */
package com.pelratra.android.elvavo.results.details.flight

import android.animation.LayoutTransition
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.AbsSavedState
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import app.datetime.TimeFormatter
import com.pelratra.android.AppResources
import com.pelratra.android.AppResources.ColorIds
import com.pelratra.android.AppResources.StringResources
import com.pelratra.android.core.util.ViewIdProperty
import com.pelratra.android.databinding.FlightLegContainerRevampBinding
import com.pelratra.android.elvavo.model.flight.FlightDetailsResponse
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResult
import com.squareup.picasso.Picasso
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class FlightLegContainerRevampView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), FlightDetailsRenderer {

    companion object {
        /**
         * Expand and collapse durations are set on whole transition sets, which pass them to every
         * child, so a run lasts about twice this value.
         */
        const val EXPAND_ANIMATION_DURATION_MILLIS = 150L
        const val COLLAPSE_ANIMATION_DURATION_MILLIS = 100L
        /**
         * Arrow rotations in degrees: 180 flips the arrow, 0 leaves it as laid out.
         */
        const val POINTING_UP = 180f
        const val POINTING_DOWN = 0f

        @JvmStatic
        fun bindOperatingAirlinesText(textView: TextView, operatingAirlines: List<String>?) {
            if (operatingAirlines == null || operatingAirlines.isEmpty()) {
                textView.visibility = View.GONE
            } else {
                val codesCSV = operatingAirlines.joinToString(", ")
                textView.text = textView.context.getString(
                    StringResources.FLIGHT_RESULT_ROW_OPERATED_BY_TXT,
                    codesCSV
                )
                textView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Inflating with attachToParent true makes the layout's views children of this view, so the
     * findViewById properties below must stay declared after this one.
     */
    private val binding = FlightLegContainerRevampBinding.inflate(LayoutInflater.from(context), this, true)
    private val legSummaryCard: View = findViewById(AppResources.ViewIds.legSummaryCard)

    private val cardCollapsedView: ViewGroup = findViewById(AppResources.ViewIds.cardCollapsed)
    private val cardExpandedView: ViewGroup = findViewById(AppResources.ViewIds.cardExpanded)
    private val arrivalDateView: TextView = findViewById(AppResources.ViewIds.arrivalDate)
    private val arrivalTimeView: TextView = findViewById(AppResources.ViewIds.arrivalTime)
    private val destinationAirportCodeView: TextView = findViewById(AppResources.ViewIds.destinationAirportCode)
    private val arrowView: View = findViewById(AppResources.ViewIds.arrow)

    /**
     * The id given to the detail card in setupViews; it is saved in SavedState so a restored view
     * reuses it.
     */
    private var cardViewId: Int by ViewIdProperty()

    /**
     * The card is looked up by id on every access, so this only works once setupViews has added
     * it.
     */
    private val cardView: FlightLegCardRevampView
        get() = findViewById(cardViewId)

    /**
     * The toggle comes first so animateExpandCollapse sees the new state, and the transition
     * starts before updateUi so the visibility changes it makes become the animated end state.
     */
    private val clickListener = View.OnClickListener {
        flightSummaryLeg.toggleExpansion()
        animateExpandCollapse(this@FlightLegContainerRevampView)
        updateUi()
    }

    /**
     * Set by configure or by a restore; readDetailsResponse and onSaveInstanceState check
     * isInitialized because reading it earlier throws.
     */
    private lateinit var flightSummaryLeg: FlightSummaryLeg

    /**
     * Reattaches the tap listener that animateExpandCollapse removed, on both end and cancel, so
     * taps during an animation are ignored without the card staying dead afterwards.
     */
    private val transitionListener = object : Transition.TransitionListener {
        override fun onTransitionStart(transition: Transition) {
        }

        override fun onTransitionEnd(transition: Transition) {
            legSummaryCard.setOnClickListener(clickListener)
        }

        override fun onTransitionCancel(transition: Transition) {
            legSummaryCard.setOnClickListener(clickListener)
        }

        override fun onTransitionPause(transition: Transition) {
        }

        override fun onTransitionResume(transition: Transition) {
        }
    }

    init {
        // This view's own layoutTransition may be absent, hence the safe call, while the expanded
        // container must have one or this line throws.
        layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)
        cardExpandedView.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
    }

    private fun animateCollapse(root: ViewGroup) {
        // The transition is scoped to the grandparent so that views around this leg that move when
        // it changes size animate too; the view must sit at least two levels inside a ViewGroup.
        val parent = root.parent.parent as ViewGroup

        val afterCollapse = TransitionSet().apply {
            ordering = TransitionSet.ORDERING_TOGETHER
            addTransition(Fade(Fade.OUT))
            addTransition(androidx.transition.ChangeTransform())
            addTransition(androidx.transition.ChangeBounds())
            addTransition(SectionTransition())
        }
        val beforeCollapse = Fade(Fade.IN)

        // Sequential ordering runs the fade-out, transform, bounds and section changes together
        // first, then the fade-in: about 100 ms plus 100 ms for a collapse.
        val transitions = TransitionSet().apply {
            ordering = TransitionSet.ORDERING_SEQUENTIAL
            addTransition(afterCollapse)
            addTransition(beforeCollapse)
            interpolator = DecelerateInterpolator()
            duration = COLLAPSE_ANIMATION_DURATION_MILLIS
            addListener(transitionListener)
        }

        TransitionManager.beginDelayedTransition(parent, transitions)
    }

    /**
     * Same structure as animateCollapse; only the 150 ms duration differs, so an expand takes
     * about 300 ms.
     */
    private fun animateExpand(root: ViewGroup) {
        val parent = root.parent.parent as ViewGroup

        val afterExpand = TransitionSet().apply {
            ordering = TransitionSet.ORDERING_TOGETHER
            addTransition(Fade(Fade.OUT))
            addTransition(androidx.transition.ChangeTransform())
            addTransition(androidx.transition.ChangeBounds())
            addTransition(SectionTransition())
        }
        val beforeExpand = Fade(Fade.IN)

        val transitions = TransitionSet().apply {
            ordering = TransitionSet.ORDERING_SEQUENTIAL
            addTransition(afterExpand)
            addTransition(beforeExpand)
            interpolator = DecelerateInterpolator()
            duration = EXPAND_ANIMATION_DURATION_MILLIS
            addListener(transitionListener)
        }

        TransitionManager.beginDelayedTransition(parent, transitions)
    }

    private fun animateExpandCollapse(root: ViewGroup) {
        // Removed for the length of the transition; transitionListener puts it back.
        legSummaryCard.setOnClickListener(null)
        // The caller has already toggled the state, so true here means the card is opening.
        if (flightSummaryLeg.expanded) {
            animateExpand(root)
        } else {
            animateCollapse(root)
        }
    }

    /**
     * A null date leaves the previous text in place; the pattern comes from a string resource so
     * it follows the locale's resources.
     */
    private fun formatDate(textView: TextView, dateTime: LocalDateTime?) {
        if (dateTime != null) {
            textView.text = textView.context
                .getString(StringResources.WEEKDAY_COMMA_MONTH_DAY)
                .let { dateTime.format(DateTimeFormatter.ofPattern(it)) }
        }
    }

    private fun formatTime(textView: TextView, dateTime: LocalDateTime?) {
        if (dateTime != null) {
            textView.text = TimeFormatter.formatTimeComponent(textView.context, dateTime)
        }
    }

    /**
     * A null or empty URL leaves whatever image the view already shows.
     */
    private fun loadAirlineLogo(imageView: ImageView, logoUrl: String?) {
        if (!logoUrl.isNullOrEmpty()) {
            Picasso.get().load(logoUrl).into(imageView)
        }
    }

    private fun setHeaderText(legIndex: Int) {
        // Multi-city headers use a 1-based number, so leg index 0 shows as leg 1.
        binding.titleAndDate.text = if (flightSummaryLeg.isMulticityLeg) {
            context.getString(StringResources.FLIGHT_SUMMARY_LEG_HEADER_MULTICITY, legIndex + 1)
        } else {
            val dateFormatter = DateTimeFormatter.ofPattern(context.getString(StringResources.MONTH_DAY))
            val dateString = dateFormatter.format(flightSummaryLeg.resultLeg.getDepartureDateTime())

            // Only index 0 (departure) and 1 (return) are allowed; configure keeps to these
            // because a result with more than two legs counts as multi-city.
            when (legIndex) {
                0 -> context.getString(StringResources.FLIGHT_DETAILS_DEPARTURE_AND_DATE, dateString)
                1 -> context.getString(StringResources.FLIGHT_DETAILS_RETURN_AND_DATE, dateString)
                else -> throw IllegalArgumentException()
            }
        }
    }

    /**
     * Creates the detail card under the id cardViewId so cardView can find it, wires the tap
     * listener and binds the state to the layout.
     */
    private fun setupViews() {
        val flightLegCardRevampView = FlightLegCardRevampView(context).apply {
            id = cardViewId
        }
        cardExpandedView.addView(flightLegCardRevampView)
        legSummaryCard.setOnClickListener(clickListener)

        binding.viewModel = flightSummaryLeg
    }

    private fun updateArrivalDate() {
        formatDate(arrivalDateView, flightSummaryLeg.resultLeg.arrivalDateTime)
        val departureDate = flightSummaryLeg.resultLeg.getDepartureDateTime().toLocalDate()
        // A positive day count means the leg lands on a later calendar day, for example leaving
        // late one evening and landing the next morning, and that date is shown in the negative
        // color.
        if (TimeFormatter.daysBetween(departureDate, flightSummaryLeg.resultLeg.arrivalDateTime.toLocalDate()) > 0) {
            arrivalDateView.setTextColor(ContextCompat.getColor(context, ColorIds.foreground_negative_default))
        } else {
            arrivalDateView.setTextColor(ContextCompat.getColor(context, ColorIds.foreground_neutral_default))
        }
    }

    private fun updateArrowRotation() {
        arrowView.rotation = if (flightSummaryLeg.expanded) POINTING_UP else POINTING_DOWN
    }

    private fun updateUi() {
        setHeaderText(flightSummaryLeg.legIndex)
        loadAirlineLogo(binding.headerLogo, flightSummaryLeg.airlineLogoUrl)
        binding.airlineNameAndLegDuration.text = resources.getString(
            StringResources.FLIGHT_DETAILS_AIRLINE_NAME_DOT_LEG_DURATION,
            flightSummaryLeg.airlineName,
            flightSummaryLeg.durationHHMM
        )

        formatDate(binding.departureDate, flightSummaryLeg.resultLeg.getDepartureDateTime())
        formatTime(binding.departureTime, flightSummaryLeg.resultLeg.getDepartureDateTime())
        binding.originAirport.text = flightSummaryLeg.resultLeg.originAirportCode

        updateArrivalDate()
        formatTime(arrivalTimeView, flightSummaryLeg.resultLeg.arrivalDateTime)
        destinationAirportCodeView.text = flightSummaryLeg.resultLeg.getDestinationAirportCode()

        binding.legLayover.apply {
            setLayoversCount(flightSummaryLeg.resultLeg.getLayoverCount())
            setLayoverLabels(flightSummaryLeg.resultLeg.getLayoverLabels())

            // Detail data exists only after readDetailsResponse; the subtitle uses the first
            // segment's layover minutes, and first() throws if segments is empty.
            flightSummaryLeg.detailLeg?.let { leg ->
                setLayoverSubtitleText(leg.segments.first().layoverMinutes)
            }
        }

        updateArrowRotation()
        updateVisibility()
    }

    private fun updateVisibility() {
        // Both visibilities come from the state object, so expansion changes only through
        // toggleExpansion.
        cardCollapsedView.visibility = flightSummaryLeg.visibleWhenCollapsed
        cardExpandedView.visibility = flightSummaryLeg.visibleWhenExpanded
    }

    override fun configure(result: MergedFlightSearchResult?, legIndex: Int) {
        // A null result leaves the view unconfigured, and flightSummaryLeg stays unset.
        if (result == null) return

        val resultLeg = result.legs[legIndex]
        // Three or more legs count as multi-city; one or two legs get departure and return
        // headers.
        val isMultiCity = result.legs.size > 2
        flightSummaryLeg = FlightSummaryLeg(legIndex, isMultiCity, resultLeg)
        setupViews()
        // Must follow setupViews, since cardView resolves only after the card is added.
        cardView.configure(flightSummaryLeg.resultLeg)
        updateUi()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Only this class's own state is unpacked; any other state goes to the superclass
        // unchanged.
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)

            cardViewId = state.cardViewId
            flightSummaryLeg = state.flightSummaryLeg

            setupViews()
            updateUi()
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        // Before configure there is nothing of ours to save, and EMPTY_STATE stands in when the
        // superclass returns null, because the return type is non-null.
        if (!::flightSummaryLeg.isInitialized) return superState ?: AbsSavedState.EMPTY_STATE
        return SavedState(superState, this)
    }

    override fun readDetailsResponse(response: FlightDetailsResponse, legnum: Int, showCarryOnWarning: Boolean) {
        // Detail responses that arrive before configure are dropped.
        if (::flightSummaryLeg.isInitialized) {
            val detailLeg = response.legs[legnum]
            // copy keeps leg index, multi-city flag and result leg and replaces only the detail
            // leg, so the binding must be given the new object.
            flightSummaryLeg = flightSummaryLeg.copy(detailLeg = detailLeg)

            binding.viewModel = flightSummaryLeg

            cardView.readDetailsResponse(response, legnum)
            updateUi()
        }
    }

    private class SavedState : BaseSavedState {

        internal val cardViewId: Int
        internal val flightSummaryLeg: FlightSummaryLeg

        constructor(superState: Parcelable?, widget: FlightLegContainerRevampView) : super(superState) {
            cardViewId = widget.cardViewId
            flightSummaryLeg = widget.flightSummaryLeg
        }

        /**
         * Fields are read in the order writeToParcel writes them: superclass state, card id, then
         * the leg; the non-null assertion throws if the leg is missing.
         */
        private constructor(parcel: Parcel) : super(parcel) {
            cardViewId = parcel.readInt()
            flightSummaryLeg = parcel.readParcelable<FlightSummaryLeg>(FlightSummaryLeg::class.java.classLoader)!!
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeInt(cardViewId)
            dest.writeParcelable(flightSummaryLeg, flags)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    return SavedState(parcel)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
