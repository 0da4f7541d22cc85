/*
 * Runs a flight price calendar screen that shows a departure price list and a return price list,
 * each held by its own PriceCalendarViewModel. A selection in either list updates the journey, the
 * interactor and the parent date selector. onStart sets up the interactor and subscribes to
 * departure results, and also to return results unless the journey is one-way; results arrive on
 * the main scheduler and onStop disposes the subscriptions. Loading, error and content visibility
 * live in a few flags and reach bound views through notifyPropertyChanged. setFragmentCallback and
 * a setup call must come before results, error buttons or info clicks are used.
 */
package com.pelratra.android.dateselector.flights.pricecalendar

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import com.drarivel.mobile.R
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.view.DebouncedClickListener
import com.pelratra.android.core.w.CrashReporter
import com.pelratra.android.dateselector.BaseDateSelectorViewModel
import com.pelratra.android.dateselector.DateSelectionCallback
import com.pelratra.android.dateselector.DateSelectorParentViewModel
import app.datetime.epochMillisFromLocalDate
import app.datetime.WeekDateUtils.localDateFromEpochMillis
import com.pelratra.android.dateselector.pricecalendar.DatePriceAdapter
import com.pelratra.android.dateselector.pricecalendar.PriceCalendarViewModel
import com.pelratra.android.dateselector.widgets.ErrorViewModel
import com.pelratra.android.n1.b.a.a.PriceCalendarInteractor
import com.pelratra.android.n1.b.a.a.PriceCalendarResult
import schedulers.SchedulersProvider
import kotlinx.android.parcel.Parcelize
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.core.component.inject
import java.time.LocalDate

/**
 * Collaborators are injected lazily through Koin. The init block builds both calendar view models
 * right away, passing each the negated animationsDisabled flag and its own selection listener.
 */
class PriceCalendarFragmentViewModel(
    position: Int,
    iconResourceId: Int,
    animationsDisabled: Boolean
) : BaseDateSelectorViewModel(position, iconResourceId), org.koin.core.component.KoinComponent {

    private val interactor by inject<PriceCalendarInteractor>()
    private val schedulersProvider by inject<SchedulersProvider>()
    private val appConfig by inject<AppConfig>()
    private val priceCalendarTracker by inject<PriceCalendarTracker>()

    /**
     * Dates are epoch milliseconds, and returnDate is null unless given. The Parcelize annotation
     * generates the Parcelable implementation, so a journey can be written to a bundle.
     */
    @Parcelize
    data class Journey(
        val originIata: String?,
        val destinationIata: String?,
        val departureDate: Long,
        val isOneWay: Boolean,
        val returnDate: Long? = null
    ) : Parcelable

    /**
     * When true, onStart skips subscribing, and isErrorGone becomes false.
     */
    private var hasError = false
    private var generalErrorIcon: Drawable? = null
    /**
     * Stays null until the first reload. Each reload disposes the current container and replaces
     * it with a new one.
     */
    private var disposables: CompositeDisposable? = null

    /**
     * Implemented by the hosting fragment. fragmentCallback is lateinit and read without a check,
     * so any result, close request or info click before setFragmentCallback throws.
     */
    interface FragmentCallback {
        fun onSuccess()
        fun requestClose()
        fun showInfo()
        fun startDepartureEnterAnimations()
        fun startReturnEnterAnimations()
    }

    /**
     * Passed to both result observables on the next reload.
     */
    var isDirectFlightOnly = false
        set(value) {
            field = value
            notifyPropertyChanged(17)
        }

    var isInfoButtonEnabled = false
        private set

    var showInfoButton = false
        set(value) {
            field = value
            notifyPropertyChanged(37)
        }

    var isContentGone = false
        private set

    var hasPrices = true
        private set

    /**
     * The stored value is the requested value ANDed with the feature flag. Setting true while the
     * feature is off still stores false.
     */
    var directFlightFilterVisibility = false
        set(value) {
            field = value && appConfig.Feature_Price_Graph_NonStop_Filter()
            notifyPropertyChanged(16)
        }

    /**
     * Must be set through setFragmentCallback before use.
     */
    private lateinit var fragmentCallback: FragmentCallback
    lateinit var departureCalendarViewModel: PriceCalendarViewModel
    lateinit var returnCalendarViewModel: PriceCalendarViewModel
    var errorViewModel: ErrorViewModel? = null
    var isGraphAnimateToTop = false
    var journey: Journey? = null

    var generalErrorTitle: String? = null
        private set
    var generalErrorMessage: String? = null
        private set
    var generalErrorButtonText: String? = null
        private set

    /**
     * Also changes isReturnGone, so the return list stays visible in header mode even for one-way
     * journeys.
     */
    var isInHeaderMode = false
        set(value) {
            field = value
            notifyPropertyChanged(73)
        }

    /**
     * Steps run in order: track the selection, store the new date on the journey, inform the
     * interactor and the parent, then mark the date in the departure calendar.
     */
    private val departureSelectedListener = object : DatePriceAdapter.OnItemSelectedListener {
        override fun onItemSelected(dateInMillis: Long) {
            priceCalendarTracker.trackFlightPriceCalendarDepartureSelected()
            val departureDate = localDateFromEpochMillis(dateInMillis)
            // With a null journey the copy is skipped and journey stays null, but the remaining
            // steps still run.
            journey = journey?.copy(departureDate = dateInMillis)
            interactor.onDepartureSelectionUpdate(departureDate)
            parentViewModel?.onStartDateSelected(this@PriceCalendarFragmentViewModel, departureDate)
            setSelectedDate(departureCalendarViewModel, dateInMillis)
        }
    }

    private val returnSelectedListener = object : DatePriceAdapter.OnItemSelectedListener {
        override fun onItemSelected(dateInMillis: Long) {
            priceCalendarTracker.trackFlightPriceCalendarReturnSelected()
            val returnDate = localDateFromEpochMillis(dateInMillis)
            journey = journey?.copy(returnDate = dateInMillis)
            interactor.onReturnSelectionUpdate(returnDate)
            parentViewModel?.onEndDateSelected(this@PriceCalendarFragmentViewModel, returnDate)
            setSelectedDate(returnCalendarViewModel, dateInMillis)
        }
    }

    init {
        initialize(animationsDisabled)
    }

    private fun initialize(animationsDisabled: Boolean) {
        departureCalendarViewModel = PriceCalendarViewModel(!animationsDisabled, departureSelectedListener)
        returnCalendarViewModel = PriceCalendarViewModel(!animationsDisabled, returnSelectedListener)
    }

    fun setFragmentCallback(callback: FragmentCallback) {
        fragmentCallback = callback
    }

    /**
     * The return list is hidden only for a known one-way journey outside header mode. A null
     * journey leaves it shown.
     */
    val isReturnGone: Boolean
        get() = journey?.isOneWay == true && !isInHeaderMode

    val isLoaderGone: Boolean
        get() = !isContentGone

    val isErrorGone: Boolean
        get() = !hasError

    /**
     * One-way journeys center the content. Round trips and a null journey align it to the top.
     */
    val contentGravity: Int
        get() {
            return if (journey?.isOneWay == true) {
                Gravity.CENTER
            } else {
                Gravity.TOP
            }
        }

    /**
     * Both flags must be true for the info button to show.
     */
    val infoVisibility: Int
        get() {
            return if (isInfoButtonEnabled && showInfoButton) View.VISIBLE else View.GONE
        }

    /**
     * Rebuilds a view model from saved state, always with animations enabled, since it passes
     * false for animationsDisabled. The setters of isInHeaderMode and showInfoButton fire property
     * notifications during construction.
     */
    constructor(
        isFragmentSelected: Boolean,
        position: Int,
        iconResourceId: Int,
        journey: Journey?,
        hasError: Boolean,
        hasPrices: Boolean,
        inHeaderMode: Boolean,
        isInfoButtonEnabled: Boolean,
        showInfoButton: Boolean,
        graphAnimateToTop: Boolean?,
        generalErrorTitle: String?,
        generalErrorMessage: String?,
        generalErrorButtonText: String?
    ) : this(position, iconResourceId, false) {
        this.isFragmentSelected = isFragmentSelected
        this.journey = journey
        this.hasError = hasError
        this.hasPrices = hasPrices
        this.isInHeaderMode = inHeaderMode
        this.isInfoButtonEnabled = isInfoButtonEnabled
        this.showInfoButton = showInfoButton
        // A null value keeps the default of false.
        if (graphAnimateToTop != null) {
            this.isGraphAnimateToTop = graphAnimateToTop
        }
        this.generalErrorTitle = generalErrorTitle
        this.generalErrorMessage = generalErrorMessage
        this.generalErrorButtonText = generalErrorButtonText
    }

    override fun onDepartureUpdated(departureDate: Long) {
        // no-op
    }

    override fun onReturnUpdated(returnDate: Long) {
        // no-op
    }

    /**
     * After the base handling, a selected fragment re-requests the date range. It does this only
     * when reload has already created the disposables container and its g() result is above zero,
     * so a fragment that has not started yet does not query.
     */
    override fun onFragmentSelected(selected: Boolean) {
        super.onFragmentSelected(selected)
        if (selected) {
            // if we've already started, update the date range
            if (disposables != null && disposables!!.g() > 0) {
                setLoading(true)
                // startDate and endDate come from the parent when one is set, and otherwise from
                // the fallbacks at the end of this class.
                interactor.onDateRangeUpdated(startDate, endDate)
            }
            // Enter animations are re-armed on both lists every time the fragment becomes
            // selected.
            departureCalendarViewModel.recyclerViewAdapter.setAnimationActive()
            returnCalendarViewModel.recyclerViewAdapter.setAnimationActive()
        }
    }

    /**
     * Does nothing without a journey. The old subscriptions are disposed first so results from a
     * previous filter state cannot update the calendars. An error on either stream swaps in the
     * general error view.
     */
    private fun reload() {
        val journey = this.journey
        if (journey != null) {
            disposables?.dispose()

            val departureDisposable = interactor.getDepartureResultObservable(journey, isDirectFlightOnly)
                .observeOn(schedulersProvider.main())
                .subscribe({ results ->
                    updateDepartureResults(results)
                }, {
                    showError()
                })

            // One-way journeys get no return subscription, so the container holds a single
            // disposable.
            val returnDisposable =
                if (journey.isOneWay.not()) {
                    interactor.getReturnResultObservable(journey, isDirectFlightOnly)
                        .observeOn(schedulersProvider.main())
                        .subscribe({ results ->
                            updateReturnResults(results)
                        }, {
                            showError()
                        })
                } else {
                    null
                }

            disposables = CompositeDisposable().also { compositeDisposable ->
                compositeDisposable.b(departureDisposable)
                returnDisposable?.let {
                    compositeDisposable.b(returnDisposable)
                }
            }
        }
    }

    fun onInfoClicked() {
        fragmentCallback.showInfo()
    }

    /**
     * Tracking runs before the flag changes. The reload then resubscribes with the new filter. It
     * does not call setLoading, so the loader is not shown again for a filter change.
     */
    fun onDirectFlightCheckChanged(isChecked: Boolean) {
        if (isChecked) {
            priceCalendarTracker.trackFlightPriceCalendarDirectFlightChecked()
        } else {
            priceCalendarTracker.trackFlightPriceCalendarDirectFlightUnChecked()
        }
        isDirectFlightOnly = isChecked
        reload()
    }

    override fun refreshLayout() {
        departureCalendarViewModel.recyclerViewAdapter.refreshLayout()
        returnCalendarViewModel.recyclerViewAdapter.refreshLayout()
    }

    /**
     * An error state, such as missing airports, stays on screen until its button acts, instead of
     * being replaced by a load.
     */
    fun onStart() {
        if (!hasError) {
            setUpSubscriptions()
        }
    }

    /**
     * Shared by onStart and the retry button of the general error. It shows the loader, prepares
     * the interactor, then subscribes.
     */
    private fun setUpSubscriptions() {
        setLoading(true)
        interactor.setup()
        reload()
    }

    /**
     * The container is disposed but not cleared, so disposables stays non-null afterwards.
     */
    fun onStop() {
        disposables?.dispose()
    }

    /**
     * Calls the single-argument setup first, which needs a non-null context. The parent is
     * assigned after that call, and then the interactor is asked whether the direct-flight filter
     * applies to the journey's airports.
     */
    fun setup(context: Context?, parentViewModel: DateSelectorParentViewModel) {
        setup(context)
        this.parentViewModel = parentViewModel
        interactor.checkDirectFlightFilterSupported(journey?.originIata, journey?.destinationIata)
            .U(schedulersProvider.io())
            .I(schedulersProvider.main())
            .S({ visible ->
                this.directFlightFilterVisibility = visible
            }, { ex ->
                CrashReporter.crashlytics(ex)
                // A failed check is reported and hides the filter rather than leaving its last
                // value.
                this.directFlightFilterVisibility = false
            })

        // The parent becomes the date selection callback only when it implements that interface.
        if (parentViewModel is DateSelectionCallback) {
            this.dateSelectionCallback = parentViewModel
        }
    }

    fun setup(context: Context?) {
        // A null context throws here, before any error state is built.
        departureCalendarViewModel.setup(context!!)
        returnCalendarViewModel.setup(context)

        // Either airport code being null, or the journey itself being null, marks the screen as
        // erroneous with the missing-airports error.
        if (journey?.originIata == null || journey?.destinationIata == null) {
            createMissingAirportsErrorViewModel(context)
            setHasError(true)
        }

        departureCalendarViewModel.setTitle(context.getString(R.string.MM_SELECTOR_CALENDAR_FLIGHTS_PRICE_GRAPH_PRICE_PER_PERSON_DEPARTURE))
        returnCalendarViewModel.setTitle(context.getString(R.string.MM_SELECTOR_CALENDAR_FLIGHTS_PRICE_GRAPH_PRICE_PER_PERSON_RETURN))

        // General error texts and icon are loaded on every setup, so a later showError uses the
        // current context's strings.
        generalErrorTitle = context.getString(R.string.MM_SELECTOR_CALENDAR_FLIGHTS_PRICE_GRAPH_DIALOG_ERROR_TITLE)
        generalErrorMessage = context.getString(R.string.MM_SELECTOR_CALENDAR_FLIGHTS_PRICE_GRAPH_DIALOG_ERROR_MESSAGE)
        generalErrorIcon = g.a.k.a.a.d(context, R.drawable.icon_straight_face)
        generalErrorButtonText = context.getString(R.string.MM_SELECTOR_CALENDAR_FLIGHTS_PRICE_GRAPH_DIALOG_ERROR_BUTTON)

        // Shows the general error only when no error view exists yet. This keeps the
        // missing-airports error from being overwritten and covers a hasError state restored by
        // the secondary constructor.
        if (hasError && errorViewModel == null) {
            showError()
        }
    }

    /**
     * Unlike the general error, this error's button closes the screen instead of retrying.
     */
    private fun createMissingAirportsErrorViewModel(context: Context) {
        val message =
            context.getString(R.string.MM_SELECTOR_CALENDAR_FLIGHTS_PRICE_GRAPH_DIALOG_NO_AIRPORTS_MESSAGE)
        val title =
            context.getString(R.string.MM_SELECTOR_CALENDAR_FLIGHTS_PRICE_GRAPH_DIALOG_NO_AIRPORTS_TITLE)
        val btnText =
            context.getString(R.string.MM_SELECTOR_CALENDAR_FLIGHTS_PRICE_GRAPH_DIALOG_NO_AIRPORTS_BUTTON)
        errorViewModel = ErrorViewModel(title, message, btnText)
        errorViewModel?.apply {
            setIconDrawable(g.a.k.a.a.d(context, R.drawable.icon_plane_cancelled))
            setButtonClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(view: View) {
                    requestClose()
                }
            })
        }
    }

    private fun requestClose() {
        fragmentCallback.requestClose()
    }

    /**
     * Runs on every departure emission. It clears loading and error, loads the prices with their
     * lowest and highest bounds, starts the enter animations, then selects and scrolls to the date
     * the result reports as selected.
     */
    private fun updateDepartureResults(result: PriceCalendarResult) {
        setSuccessState()
        val selectedMillis = result.selectedDate.epochMillisFromLocalDate()
        departureCalendarViewModel.setItems(result.datePrices, result.lowestPrice, result.highestPrice)
        fragmentCallback.startDepartureEnterAnimations()
        setSelectedDate(departureCalendarViewModel, selectedMillis)
        departureCalendarViewModel.moveToDateInMillis(selectedMillis)
    }

    /**
     * Mirrors updateDepartureResults for the return list and its animations.
     */
    private fun updateReturnResults(result: PriceCalendarResult) {
        setSuccessState()
        val selectedMillis = result.selectedDate.epochMillisFromLocalDate()
        returnCalendarViewModel.setItems(result.datePrices, result.lowestPrice, result.highestPrice)
        fragmentCallback.startReturnEnterAnimations()
        setSelectedDate(returnCalendarViewModel, selectedMillis)
        returnCalendarViewModel.moveToDateInMillis(selectedMillis)
    }

    /**
     * Both streams call this, so either result alone clears the loader and the error view.
     */
    private fun setSuccessState() {
        setLoading(false)
        setHasError(false)
        fragmentCallback.onSuccess()
    }

    private fun setSelectedDate(viewModel: PriceCalendarViewModel, dateInMillis: Long) {
        viewModel.setSelectedDate(dateInMillis)
    }

    /**
     * Each change notifies two bound property ids.
     */
    private fun setHasError(hasError: Boolean) {
        this.hasError = hasError
        notifyPropertyChanged(22)
        notifyPropertyChanged(23)
    }

    /**
     * isLoaderGone is the inverse of isContentGone, so this one flag switches between loader and
     * content.
     */
    private fun setLoading(isLoading: Boolean) {
        isContentGone = isLoading
        notifyPropertyChanged(43)
        notifyPropertyChanged(11)
    }

    /**
     * Builds the general error with a retry button that reruns setUpSubscriptions. isContentGone
     * is left as it was.
     */
    private fun showError() {
        errorViewModel = ErrorViewModel(generalErrorTitle, generalErrorMessage, generalErrorButtonText)
        errorViewModel?.apply {
            setIconDrawable(generalErrorIcon)
            setButtonClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(view: View) {
                    setUpSubscriptions()
                }
            })
        }
        setHasError(true)
    }

    /**
     * Without a parent, the start date is computed from LocalDate.
     */
    private val startDate: Long
        get() = parentViewModel?.startDate ?: LocalDate.W0().r0()

    /**
     * Without a parent, the end date is computed from LocalDate with g1(1) applied before the
     * conversion.
     */
    private val endDate: Long
        get() = parentViewModel?.endDate ?: LocalDate.W0().g1(1).r0()
}
