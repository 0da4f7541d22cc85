/*
 * Shows a cabin-class picker and per-passenger-type traveler counters, then hands the chosen
 * counts and cabin class to a listener. setArguments (or create) reads the counts and cabin class
 * from a Bundle, builds a TravelerCountsDelegate and calls updateView, which finds the child
 * views, sets each row's label and limits, wires the click actions and draws the counts. Each plus
 * or minus tap goes through the delegate, and the message it returns drives the fading error or
 * student warning text before the counts are redrawn. SavedState carries the delegate's bundle and
 * the cabin class across recreation. setArguments or onRestoreInstanceState must run before any
 * tap or onApplyButtonClicked, because the delegate and cabinClass are lateinit.
 */
package com.pelratra.android.elvavo.params.ptc

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.preferences.AppPreferences
import app.ptc.PtcRangeResolver
import app.ptc.asPtcConfig
import app.ptc.asPtcRange
import app.server.ServerConfigProvider
import com.pelratra.android.AppResources
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.core.util.BundleUtils
import com.pelratra.android.core.util.ParcelUtils
import com.pelratra.android.search.flight.data.model.CabinClassType
import com.pelratra.android.search.flight.data.model.ptc.AbstractPTCParams
import com.pelratra.android.search.flight.data.model.ptc.PTCParams
import com.pelratra.android.search.flight.data.model.ptc.PassengerTypeCode
import com.pelratra.android.elvavo.params.SearchOptionRow
import com.pelratra.android.elvavo.params.view.SlidingOptionsSelectorFrameLayout
import com.pelratra.android.tracking.elvavo.FlightSearchParamsTracker
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Implements KoinComponent so the `by inject()` fields below can resolve their dependencies
 * lazily, on first access, without a constructor parameter.
 */
class FlightSearchOptionsView : FrameLayout, KoinComponent {

    /**
     * Only stored for getArguments; the values are read from it once, in setArguments.
     */
    private var arguments: Bundle? = null

    /**
     * serverMonitor and ptcRangeProvider are two alternative sources of row ranges;
     * configurePtcRow picks one through appConfig's dynamic-PTC flag.
     */
    private val serverMonitor: ServerConfigProvider by inject()
    private val applicationSettings: AppPreferences by inject()
    private val ptcRangeProvider: PtcRangeResolver by inject()
    private val appConfig: AppConfig by inject()

    /**
     * Set only by setArguments or onRestoreInstanceState; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cabinClass: CabinClassType

    private lateinit var cabinClassSelector: SlidingOptionsSelectorFrameLayout
    private lateinit var economyClassLayout: View
    private lateinit var premiumEconomyClassLayout: View
    private lateinit var businessClassLayout: View
    private lateinit var firstClassLayout: View

    private lateinit var adultsLayout: SearchOptionRow
    private lateinit var studentsLayout: SearchOptionRow
    private lateinit var seniorsLayout: SearchOptionRow
    private lateinit var youthsLayout: SearchOptionRow
    private lateinit var childrenLayout: SearchOptionRow
    private lateinit var seatInfantsLayout: SearchOptionRow
    private lateinit var lapInfantsLayout: SearchOptionRow

    private lateinit var studentsDivider: View
    private lateinit var seniorsDivider: View

    /**
     * Holds the traveler counts. It is replaced on every setArguments and restore, and the click
     * lambdas read this property at tap time, so they always reach the current instance.
     */
    private lateinit var travelerCountsDelegate: TravelerCountsDelegate

    /**
     * Filled by findCabinClassViews; each updateView call overwrites the same four keys, so the
     * map never holds more than four entries.
     */
    @Transient
    private val cabinClassLayoutMap = mutableMapOf<CabinClassType, View>()

    /**
     * Created without a Looper argument, so it posts to the thread that constructed the view; it
     * only schedules hideErrorMessage.
     */
    private val animationHandler = Handler()
    /**
     * Kept as a single instance so removeCallbacks can cancel exactly the pending auto-hide before
     * another message is shown.
     */
    private val hideErrorMessage = Runnable {
        animateHideError()
    }
    private lateinit var travelersErrorView: TextView

    /**
     * Cancels any pending hide, sets the text at alpha 0 and fades it in over 150 ms; only when
     * the fade ends is the hide posted, so an error stays fully visible for about 8 seconds.
     */
    private fun animateError(errorMessage: String) {
        animationHandler.removeCallbacks(hideErrorMessage)
        travelersErrorView.clearAnimation()
        travelersErrorView.alpha = 0f
        travelersErrorView.text = errorMessage
        travelersErrorView.animate().setDuration(ERROR_ANIMATION_DURATION).alpha(1f).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animationHandler.postDelayed(hideErrorMessage, ERROR_ANIMATION_HANDLER_DELAY_TIME)
            }
        }).start()

    }

    /**
     * Fades the message out and clears its text on either the end or the cancel callback. If
     * students are counted, the student warning then replaces the blank text, so that warning is
     * never left hidden.
     */
    private fun animateHideError() {
        travelersErrorView.clearAnimation()
        animationHandler.removeCallbacks(hideErrorMessage)
        // Sampled before the fade starts, so count changes made during the 150 ms fade do not
        // change which follow-up runs.
        val hasStudents = travelerCountsDelegate.buildPtcParams().studentsCount > 0
        val view = travelersErrorView
        view.animate().setDuration(ERROR_ANIMATION_DURATION).alpha(0f).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                view.text = null
                if (hasStudents) {
                    animateStudentWarning()
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                view.text = null
                if (hasStudents) {
                    animateStudentWarning()
                }
            }
        }).start()
    }

    private fun assignCabinClassListeners() {
        economyClassLayout.setOnClickListener { setCabinClass(CabinClassType.ECONOMY) }
        premiumEconomyClassLayout.setOnClickListener { setCabinClass(CabinClassType.PREMIUM_ECONOMY) }
        businessClassLayout.setOnClickListener { setCabinClass(CabinClassType.BUSINESS) }
        firstClassLayout.setOnClickListener { setCabinClass(CabinClassType.FIRST) }
    }

    /**
     * Each tap runs the delegate action first, passes its returned message (null when there is
     * nothing to report) to onTravelerCountsChange, and only then records the tracking event. A
     * null row gets no actions.
     */
    private fun assignDecrementIncrementActions(row: SearchOptionRow?, decrement: () -> String?, increment: () -> String?) {
        row?.apply {
            setDecrementAction {
                onTravelerCountsChange(decrement())
                FlightSearchParamsTracker.onDecrementTravelerTapped()
            }
        }

        row?.apply {
            setIncrementAction {
                onTravelerCountsChange(increment())
                FlightSearchParamsTracker.onIncrementTravelerTapped()
            }
        }
    }

    private fun assignTravelersListeners() {
        assignDecrementIncrementActions(adultsLayout, { travelerCountsDelegate.decrementAdults() }, { travelerCountsDelegate.incrementAdults() })
        assignDecrementIncrementActions(studentsLayout, { travelerCountsDelegate.decrementStudents() }, { travelerCountsDelegate.incrementStudents() })
        assignDecrementIncrementActions(seniorsLayout, { travelerCountsDelegate.decrementSeniors() }, { travelerCountsDelegate.incrementSeniors() })
        assignDecrementIncrementActions(youthsLayout, { travelerCountsDelegate.decrementYouths() }, { travelerCountsDelegate.incrementYouths() })
        assignDecrementIncrementActions(childrenLayout, { travelerCountsDelegate.decrementChildren() }, { travelerCountsDelegate.incrementChildren() })
        assignDecrementIncrementActions(seatInfantsLayout, { travelerCountsDelegate.decrementSeatInfants() }, { travelerCountsDelegate.incrementSeatInfants() })
        assignDecrementIncrementActions(lapInfantsLayout, { travelerCountsDelegate.decrementLapInfants() }, { travelerCountsDelegate.incrementLapInfants() })
    }

    /**
     * Tags the row with its passenger type and sets its label, description and count limits.
     */
    private fun configurePtcRow(row: SearchOptionRow?, ptcType: PassengerTypeCode) {
        row?.apply {
            tag = ptcType
            // With the flag on, the range comes from ptcRangeProvider; with it off, it comes from
            // the server config map keyed by ptcType.code. A null result from either source takes
            // the fallback branch.
            val range = if (appConfig.Feature_Dynamic_PTC()) {
                ptcRangeProvider.getRange(ptcType)
            } else {
                serverMonitor.serverConfig().flights.ptcRanges[ptcType.code]?.asPtcRange()
            }
            if (range != null) {
                setLabelText(range.label(context))
                setDescriptionText(range.description(context))
            } else {
                // No server-side range: fall back to the hardcoded ptcConfig values and log this state.
                val ptcConfig = ptcType.asPtcConfig()
                setLabelText(ptcConfig.uppercaseLabelStringId)
                setDescriptionText(ptcConfig.defaultAgeScopeId)
                AppLog.errorWithExtras(message = "No server-side ptc info for ptcConfig") {
                    addExtra("FlightsConfig", serverMonitor.serverConfig().flights)
                    addExtra("PtcConfig", ptcConfig)
                }
            }
            // The limits always come from the enum, whichever source supplied the texts.
            setMinimum(ptcType.minimum)
            setMaximum(ptcType.maximum)
        }
    }

    /**
     * When seniors or students are disabled, their rows and dividers are hidden and the delegate
     * moves those counts into adults, so hidden rows cannot hold travelers. With seniors off, the
     * adults row is configured as ADULTS_NO_SENIORS.
     */
    private fun configurePtcRows() {
        if (applicationSettings.isEnableSeniorForPTC) {
            configurePtcRow(adultsLayout, PassengerTypeCode.ADULTS)
            configurePtcRow(seniorsLayout, PassengerTypeCode.SENIORS)
            seniorsLayout.visibility = View.VISIBLE
            seniorsDivider.visibility = View.VISIBLE
        } else {
            configurePtcRow(adultsLayout, PassengerTypeCode.ADULTS_NO_SENIORS)
            seniorsLayout.visibility = View.GONE
            seniorsDivider.visibility = View.GONE
            travelerCountsDelegate.transferSeniorsToAdults()
        }

        if (applicationSettings.isEnableStudentForPTC) {
            configurePtcRow(studentsLayout, PassengerTypeCode.STUDENTS)
            studentsLayout.visibility = View.VISIBLE
            studentsDivider.visibility = View.VISIBLE
        } else {
            // The students row is not configured here, so it keeps whatever texts and limits the
            // layout gave it while hidden.
            studentsLayout.visibility = View.GONE
            studentsDivider.visibility = View.GONE
            travelerCountsDelegate.transferStudentsToAdults()
        }

        // These four rows are configured whatever the settings say.
        configurePtcRow(youthsLayout, PassengerTypeCode.YOUTHS)
        configurePtcRow(childrenLayout, PassengerTypeCode.CHILDREN)
        configurePtcRow(seatInfantsLayout, PassengerTypeCode.SEAT_INFANTS)
        configurePtcRow(lapInfantsLayout, PassengerTypeCode.LAP_INFANTS)
    }

    /**
     * Must run before layoutFromCabinClass is read, because the map it reads is only filled here.
     */
    private fun findCabinClassViews() {
        cabinClassSelector = findViewById(AppResources.ViewIds.cabinClassPickerLayout)
        economyClassLayout = findViewById(AppResources.ViewIds.economyLayout)
        premiumEconomyClassLayout = findViewById(AppResources.ViewIds.premiumEconomyLayout)
        businessClassLayout = findViewById(AppResources.ViewIds.businessLayout)
        firstClassLayout = findViewById(AppResources.ViewIds.firstClassLayout)

        cabinClassLayoutMap[CabinClassType.ECONOMY] = economyClassLayout
        cabinClassLayoutMap[CabinClassType.PREMIUM_ECONOMY] = premiumEconomyClassLayout
        cabinClassLayoutMap[CabinClassType.BUSINESS] = businessClassLayout
        cabinClassLayoutMap[CabinClassType.FIRST] = firstClassLayout
    }

    /**
     * Must run before configurePtcRows, which changes the visibility of these dividers and rows.
     */
    private fun findTravelersViews() {
        travelersErrorView = findViewById(AppResources.ViewIds.error)
        studentsDivider = findViewById(AppResources.ViewIds.studentsDivider)
        seniorsDivider = findViewById(AppResources.ViewIds.seniorsDivider)

        adultsLayout = findViewById(AppResources.ViewIds.adultsLayout)
        studentsLayout = findViewById(AppResources.ViewIds.studentsLayout)
        seniorsLayout = findViewById(AppResources.ViewIds.seniorsLayout)
        youthsLayout = findViewById(AppResources.ViewIds.youthsLayout)
        childrenLayout = findViewById(AppResources.ViewIds.childrenLayout)
        seatInfantsLayout = findViewById(AppResources.ViewIds.seatInfantsLayout)
        lapInfantsLayout = findViewById(AppResources.ViewIds.lapInfantsLayout)
    }

    /**
     * Looks up the view for the current cabinClass; throws if the map has no entry for it, for
     * example when findCabinClassViews has not run yet.
     */
    private val layoutFromCabinClass: View
        get() {
            val resultNullable = cabinClassLayoutMap[cabinClass]
            return resultNullable ?: throw NullPointerException("No view mapped for cabinClass: $cabinClass")
        }

    @JvmOverloads
    constructor(
            context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0,
            defStyleRes: Int = 0) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context)
    }

    interface OnSearchOptionsResultListener {
        fun onFlightSearchOptionsResult(ptcParams: AbstractPTCParams, cabinClass: CabinClassType?)
    }

    private fun init(context: Context) {
        // Inflates the layout and attaches it as children of this FrameLayout, so findViewById on
        // this view can reach them.
        View.inflate(context, AppResources.LayoutIds.flightsearch_params_search_options_fragment, this)
    }

    fun getArguments(): Bundle? {
        return this.arguments;
    }

    /**
     * A missing PTC extra falls back to a single adult, and a missing cabin class falls back to
     * ECONOMY; a null bundle gives both defaults. Each call rebuilds the delegate and reruns
     * updateView.
     */
    fun setArguments(value: Bundle?) {
        arguments = value;
        travelerCountsDelegate = TravelerCountsDelegate(context,
                PTCParams.readFromExtra(arguments, EXTRA_PTC_PARAMS) ?: PTCParams.singleAdult())
        cabinClass = arguments?.let { BundleUtils.getEnum(it, EXTRA_CABIN_CLASS, CabinClassType::class.java) } ?: CabinClassType.ECONOMY
        updateView()
    }

    /**
     * Decides which message to show after a tap. A new non-null message is animated in, but the
     * same message already on screen is not restarted, so its hide timer keeps running. With no
     * message: if other text is showing and students are counted, the student warning replaces it;
     * if no students are counted, the text fades out. Example: the text is an error, the tap
     * returns null and students are 0, so animateHideError runs. If the text is empty and students
     * are 1, the warning appears.
     */
    private fun onTravelerCountsChange(errorMessage: String?) {
        val existingErrorMessage = travelersErrorView.text.toString()
        val studentErrorMessage = context.getString(AppResources.StringResources.FLIGHT_TRAVELERS_WARNING_STUDENT_VERIFICATION)
        val hasStudents = travelerCountsDelegate.buildPtcParams().studentsCount > 0
        if (errorMessage != null) {
            if (errorMessage != existingErrorMessage) {
                animateError(errorMessage)
            }
        } else if (existingErrorMessage.isNotEmpty()) {
            if (existingErrorMessage != studentErrorMessage.toString() && hasStudents) {
                animateStudentWarning()
            } else if (!hasStudents) {
                animateHideError()
            }
        } else if (hasStudents) {
            animateStudentWarning()
        }

        // The counts are redrawn after every tap, whichever message branch ran.
        updateTravelersViews()
    }

    /**
     * Unlike updateView, a tap moves the selector with animation and also fires a tracking event.
     */
    private fun setCabinClass(cabinClass: CabinClassType) {
        this.cabinClass = cabinClass
        val cabinClassLayout = layoutFromCabinClass
        cabinClassSelector.selectOptionWithAnimation(cabinClassLayout)
        updateCabinClassSelectionState(cabinClassLayout)

        FlightSearchParamsTracker.onFlightCabinClassTapped()
    }

    /**
     * Marks as selected each mapped view whose id equals the target's id. A null target deselects
     * every view, because a non-null id never equals null.
     */
    private fun updateCabinClassSelectionState(viewToSelect: View?) {
        for (view in cabinClassLayoutMap.values) {
            view?.apply {
                isSelected = id == viewToSelect?.id
            }
        }
    }

    /**
     * The adult, student and senior rows get a flag that is true only when the delegate's
     * majorsCount is above 1; the four younger rows always get true.
     */
    private fun updateTravelersViews() {
        val params = travelerCountsDelegate.buildPtcParams()
        val multipleMajors = travelerCountsDelegate.majorsCount > 1
        adultsLayout.setCount(params.adultsCount, multipleMajors)
        studentsLayout.setCount(params.studentsCount, multipleMajors)
        seniorsLayout.setCount(params.seniorsCount, multipleMajors)
        youthsLayout.setCount(params.youthsCount, true)
        childrenLayout.setCount(params.childrenCount, true)
        seatInfantsLayout.setCount(params.seatInfantsCount, true)
        lapInfantsLayout.setCount(params.lapInfantsCount, true)
    }

    /**
     * The order matters. Cabin views are found before the selection reads them. Traveler views are
     * found before configurePtcRows touches them, and configurePtcRows moves hidden counts into
     * adults before the counts are drawn. Rerunning this method replaces the click listeners
     * instead of stacking them, because set*Listener keeps only one.
     */
    private fun updateView() {
        findCabinClassViews()
        assignCabinClassListeners()
        val cabinClassLayout = layoutFromCabinClass
        cabinClassSelector.selectOptionWithoutAnimation(cabinClassLayout)
        updateCabinClassSelectionState(cabinClassLayout)

        findTravelersViews()
        configurePtcRows()
        assignTravelersListeners()
        updateTravelersViews()

        // When PTC is not allowed, the whole counter section is replaced by the placeholder;
        // otherwise only the placeholder is hidden.
        if (!applicationSettings.isPtcAllowed) {
            findViewById<View>(AppResources.ViewIds.ptcSection).visibility = View.GONE
            findViewById<View>(AppResources.ViewIds.ptcPlaceholder).visibility = View.VISIBLE
        } else {
            findViewById<View>(AppResources.ViewIds.ptcPlaceholder).visibility = View.GONE
        }
    }

    /**
     * Builds the params fresh from the delegate, so the listener gets the counts as they stand at
     * the time of the click.
     */
    fun onApplyButtonClicked(callback: OnSearchOptionsResultListener) {
        val params = travelerCountsDelegate.buildPtcParams()
        callback.onFlightSearchOptionsResult(params!!, cabinClass)
    }

    /**
     * The delegate is first created with a single adult and then overwritten from the saved
     * bundle. updateView then finds the views again and redraws them. A state that is not a
     * SavedState goes straight to super.
     */
    public override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)

            cabinClass = state.cabinClass
            travelerCountsDelegate = TravelerCountsDelegate(context, PTCParams.singleAdult())
            travelerCountsDelegate.restoreInstanceState(state.travelerCountsDelegateBundle)
            updateView()
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * The delegate writes its own state into a fresh bundle, which SavedState stores next to the
     * cabin class.
     */
    public override fun onSaveInstanceState(): Parcelable {
        val parcelable = super.onSaveInstanceState() as Parcelable
        val bundle = Bundle()
        travelerCountsDelegate.saveInstanceState(bundle)

        return SavedState(parcelable, bundle, cabinClass)
    }

    /**
     * No duration is set and no hide is posted, so the warning stays until another message
     * replaces or hides it.
     */
    fun animateStudentWarning() {
        animationHandler.removeCallbacks(hideErrorMessage)
        travelersErrorView.clearAnimation()
        travelersErrorView.alpha = 0f
        travelersErrorView.text = travelersErrorView.context.getString(AppResources.StringResources.FLIGHT_TRAVELERS_WARNING_STUDENT_VERIFICATION)
        travelersErrorView.animate().alpha(1f).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                travelersErrorView.visibility = View.VISIBLE
            }
        }).start()
    }

    /**
     * Stores the view's super state, the delegate's bundle and the cabin class. Parcel read order
     * must match write order: super state, bundle, enum.
     */
    class SavedState : View.BaseSavedState {
        val travelerCountsDelegateBundle: Bundle?
        val cabinClass: CabinClassType

        constructor(superState: Parcelable, travelerCountsDelegateBundle: Bundle, cabinClass: CabinClassType) : super(superState) {
            this.travelerCountsDelegateBundle = travelerCountsDelegateBundle
            this.cabinClass = cabinClass
        }

        /**
         * Reads in the same order that writeToParcel writes.
         */
        constructor(parcel: Parcel) : super(parcel) {
            this.travelerCountsDelegateBundle = parcel.readBundle(Bundle::class.java.classLoader)
            this.cabinClass = ParcelUtils.readEnum(parcel, CabinClassType::class.java)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)

            dest.writeBundle(travelerCountsDelegateBundle)
            ParcelUtils.writeEnum(dest, cabinClass)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                    override fun createFromParcel(parcel: Parcel): SavedState {
                        return SavedState(parcel)
                    }

                    override fun newArray(size: Int): Array<SavedState?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    companion object {
        const val TAG: String = "FlightSearchOptionsFragment.TAG"

        private const val EXTRA_PTC_PARAMS: String = "FlightSearchOptionsFragment.EXTRA_PTC_PARAMS"
        private const val EXTRA_CABIN_CLASS: String = "FlightSearchOptionsFragment.EXTRA_CABIN_CLASS"
        /**
         * Used by both animateError and animateHideError as the fade time in milliseconds.
         */
        private const val ERROR_ANIMATION_DURATION = 150L
        /**
         * Delay in milliseconds between an error's fade-in ending and its automatic hide.
         */
        private const val ERROR_ANIMATION_HANDLER_DELAY_TIME = 8000L

        @JvmStatic
        fun create(context: Context, ptcParams: AbstractPTCParams, cabinClass: CabinClassType): FlightSearchOptionsView {
            val view = FlightSearchOptionsView(context)
            val extras = Bundle()
            extras.putParcelable(EXTRA_PTC_PARAMS, ptcParams)
            BundleUtils.putEnum(extras, EXTRA_CABIN_CLASS, cabinClass)
            view.setArguments(extras)

            return view
        }

        @JvmStatic
        fun createArgumentBundle(ptcParams: AbstractPTCParams, cabinClass: CabinClassType): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_PTC_PARAMS, ptcParams)
            BundleUtils.putEnum(bundle, EXTRA_CABIN_CLASS, cabinClass)
            return bundle
        }
    }
}
