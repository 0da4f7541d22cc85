/*
 * Turns calendar picker interactions into Lannenex ACTION events named searchform, with the object
 * set to calendar. Each public hook builds a CalendarLannenexPayload. Its value string names the
 * interaction, and some hooks add a nested payload for the date field, the flex offset, the price
 * verdict or the load time. trackAction then adds the current time and a context built again from
 * calendarEvent and the app domain on each call. A START or END selection step chooses the
 * departure_ or return_ variant, and a NONE or null step sends nothing. No state is kept between
 * calls.
 */
package app.calendar.tracking

import app.calendar.PricePrediction
import app.calendar.tracking2.DateSelectedComponent
import app.calendar.tracking2.DateSelectedLannenexPayload
import app.calendar.tracking2.FlexDateOffset
import app.calendar.tracking2.FlexDatesLannenexPayload
import app.calendar.tracking2.PriceSelectedLannenexPayload
import app.calendar.tracking2.TimeToLoadLannenexPayload
import app.calendar.tracking2.toFlexDateLannenexComponent
import app.calendar.lannenex.CalendarLannenexPayload
import app.calendar.lannenex.toLannenexContext
import app.preferences.AppPreferences
import calendar.dates.FlexType
import calendar.dates.SelectionStep
import com.pelratra.android.common.calendar.domain.CalendarDate
import com.pelratra.android.common.calendar.domain.activeTypeOrNull
import com.pelratra.android.common.calendar.domain.endDate
import com.pelratra.android.common.calendar.domain.startDate
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.tracking.lannenex.CalendarEvent
import tracking.LannenexTracker
import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * lannenexTracker both sends the events and takes part in building each context;
 * applicationSettings is read only for its domain.
 */
class LannenexCalendarTracker(
    private val lannenexTracker: LannenexTracker,
    private val applicationSettings: AppPreferences,
    private val calendarEvent: CalendarEvent,
) : CalendarTracker {

    /**
     * Takes the verdict of the first prediction whose date equals the given date. A null list, no
     * match, or a null date with no null-dated prediction gives null, which is passed on as is.
     * E.g. predictions for 3 and 4 May with date 4 May give the 4 May verdict.
     */
    private fun getVerdictForDate(pricePredictions: List<PricePrediction>?, date: LocalDate?): PricePrediction.Verdict? {
        return pricePredictions?.firstOrNull { it.date == date }?.verdict
    }

    /**
     * This is the one sending point, and every event shares EVENT_NAME and the ACTION type. The
     * timestamp is taken at call time in the system default zone.
     */
    private fun trackAction(context: LannenexEventContext, payload: CalendarLannenexPayload) {
        lannenexTracker.trackEvent(
            LannenexEvent(
                LannenexEventType.ACTION,
                EVENT_NAME,
                payload,
                context,
                ZonedDateTime.now(),
            ),
        )
    }

    private fun trackEndDateChipSelected() {
        // Return-date chip: value return_date with the DATE_FIELD component, the END counterpart
        // of trackStartDateChipSelected.
        val payload = CalendarLannenexPayload(
            EVENT_OBJECT_CALENDAR,
            EVENT_VALUE_RETURN_DATE,
            DateSelectedLannenexPayload(DateSelectedComponent.DATE_FIELD),
        )

        // The context is built again for each event, so it uses the domain as it is at the moment
        // of tracking.
        trackAction(
            context = calendarEvent.toLannenexContext(applicationSettings.domain, lannenexTracker),
            payload = payload,
        )
    }

    /**
     * The offset arrives already mapped from FlexType by trackFlexChipSelected.
     */
    private fun trackEndFlexDateSelected(selectedFlexType: FlexDateOffset) {
        val payload = CalendarLannenexPayload(
            EVENT_OBJECT_CALENDAR,
            EVENT_VALUE_RETURN_FLEX,
            FlexDatesLannenexPayload(selectedFlexType),
        )

        trackAction(
            context = calendarEvent.toLannenexContext(applicationSettings.domain, lannenexTracker),
            payload = payload,
        )
    }

    /**
     * endDate is null when no return date is set; the lookup then matches only a prediction whose
     * date is also null.
     */
    private fun trackEndPriceSelected(endDate: LocalDate?, pricePredictions: List<PricePrediction>?) {
        val payload = CalendarLannenexPayload(
            EVENT_OBJECT_CALENDAR,
            EVENT_VALUE_RETURN_PRICE,
            PriceSelectedLannenexPayload(getVerdictForDate(pricePredictions, endDate)),
        )

        trackAction(
            context = calendarEvent.toLannenexContext(applicationSettings.domain, lannenexTracker),
            payload = payload,
        )
    }

    /**
     * Departure-date chip: the same payload shape as the return chip, with the value
     * departure_date.
     */
    private fun trackStartDateChipSelected() {
        val payload = CalendarLannenexPayload(
            EVENT_OBJECT_CALENDAR,
            EVENT_VALUE_DEPARTURE_DATE,
            DateSelectedLannenexPayload(DateSelectedComponent.DATE_FIELD),
        )

        trackAction(
            context = calendarEvent.toLannenexContext(applicationSettings.domain, lannenexTracker),
            payload = payload,
        )
    }

    /**
     * Departure flex offset, sent under departure_flex.
     */
    private fun trackStartFlexDateSelected(selectedFlexType: FlexDateOffset) {
        val payload = CalendarLannenexPayload(
            EVENT_OBJECT_CALENDAR,
            EVENT_VALUE_DEPARTURE_FLEX,
            FlexDatesLannenexPayload(selectedFlexType),
        )

        trackAction(
            context = calendarEvent.toLannenexContext(applicationSettings.domain, lannenexTracker),
            payload = payload,
        )
    }

    /**
     * Reports the verdict for the selected departure date, or null if there is no matching
     * prediction.
     */
    private fun trackStartPriceSelected(startDate: LocalDate?, pricePredictions: List<PricePrediction>?) {
        val payload = CalendarLannenexPayload(
            EVENT_OBJECT_CALENDAR,
            EVENT_VALUE_DEPARTURE_PRICE,
            PriceSelectedLannenexPayload(getVerdictForDate(pricePredictions, startDate)),
        )

        trackAction(
            context = calendarEvent.toLannenexContext(applicationSettings.domain, lannenexTracker),
            payload = payload,
        )
    }

    /**
     * Close, done and reset send only the object and value, with no nested payload.
     */
    override fun trackClosePickerClicked() {
        val payload = CalendarLannenexPayload(
            EVENT_OBJECT_CALENDAR,
            EVENT_VALUE_CLOSE,
        )

        trackAction(
            context = calendarEvent.toLannenexContext(applicationSettings.domain, lannenexTracker),
            payload = payload,
        )
    }

    /**
     * START and END map to the departure and return chip events; NONE sends no event.
     */
    override fun trackDateChipSelected(dateType: SelectionStep) {
        when (dateType) {
            SelectionStep.START -> trackStartDateChipSelected()
            SelectionStep.END -> trackEndDateChipSelected()
            SelectionStep.NONE -> Unit
        }
    }

    override fun trackDoneButtonClicked() {
        val payload = CalendarLannenexPayload(
            EVENT_OBJECT_CALENDAR,
            EVENT_VALUE_DONE,
        )

        trackAction(
            context = calendarEvent.toLannenexContext(applicationSettings.domain, lannenexTracker),
            payload = payload,
        )
    }

    /**
     * Unlike trackDateChipSelected the step is nullable here, and null and NONE both send nothing.
     * The FlexType is converted only for the branches that send.
     */
    override fun trackFlexChipSelected(dateType: SelectionStep?, flexDateType: FlexType) {
        when (dateType) {
            SelectionStep.START -> trackStartFlexDateSelected(flexDateType.toFlexDateLannenexComponent())
            SelectionStep.END -> trackEndFlexDateSelected(flexDateType.toFlexDateLannenexComponent())
            null, SelectionStep.NONE -> Unit
        }
    }

    /**
     * The step comes from the date's active type, not from a parameter. START reports the verdict
     * for startDate and END for endDate. E.g. with END active and endDate 12 June, the prediction
     * dated 12 June supplies the verdict.
     */
    override fun trackPriceSelected(calendarDate: CalendarDate, pricePredictions: List<PricePrediction>?) {
        when (calendarDate.activeTypeOrNull) {
            SelectionStep.START -> trackStartPriceSelected(calendarDate.startDate.value, pricePredictions)
            SelectionStep.END -> trackEndPriceSelected(calendarDate.endDate.value, pricePredictions)
            null, SelectionStep.NONE -> Unit
        }
    }

    override fun trackResetButtonClicked() {
        val payload = CalendarLannenexPayload(
            EVENT_OBJECT_CALENDAR,
            EVENT_VALUE_RESET,
        )

        trackAction(
            context = calendarEvent.toLannenexContext(applicationSettings.domain, lannenexTracker),
            payload = payload,
        )
    }

    /**
     * time is passed through unchanged in TimeToLoadLannenexPayload; its unit is whatever the
     * caller measured.
     */
    override fun trackTimeToShowPrices(time: Long) {
        val payload = CalendarLannenexPayload(
            EVENT_OBJECT_CALENDAR,
            EVENT_VALUE_FULL_PRICE,
            TimeToLoadLannenexPayload(time),
        )

        trackAction(
            context = calendarEvent.toLannenexContext(applicationSettings.domain, lannenexTracker),
            payload = payload,
        )
    }

    /**
     * Value strings pair departure_ with START and return_ with END; renaming any of them changes
     * what is sent with every event.
     */
    companion object {
        private const val EVENT_NAME = "searchform"
        private const val EVENT_OBJECT_CALENDAR = "calendar"

        private const val EVENT_VALUE_DEPARTURE_DATE = "departure_date"
        private const val EVENT_VALUE_DEPARTURE_FLEX = "departure_flex"
        private const val EVENT_VALUE_DEPARTURE_PRICE = "departure_price"
        private const val EVENT_VALUE_DONE = "done"
        private const val EVENT_VALUE_FULL_PRICE = "full_prices"
        private const val EVENT_VALUE_CLOSE = "close"
        private const val EVENT_VALUE_RESET = "reset"
        private const val EVENT_VALUE_RETURN_DATE = "return_date"
        private const val EVENT_VALUE_RETURN_FLEX = "return_flex"
        private const val EVENT_VALUE_RETURN_PRICE = "return_price"
    }
}
