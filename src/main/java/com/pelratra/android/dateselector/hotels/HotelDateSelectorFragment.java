/*
 * Sets up hotel date selection on top of DateSelectorViewModel. The constructors pass the start
 * and end times to the superclass and keep the hotel parameters plus a tracking event.
 * createFragmentViewModel builds a HotelCalendarViewModel from those parameters, can link its
 * color-coded flag to the legend, and copies the current selection into it. getSelectedEndDate
 * turns the stored end time into a checkout day. trackCalendarApplied reports the prefilled dates
 * and the chosen dates under the stored event.
 */
package com.pelratra.android.dateselector.hotels;

import com.pelratra.android.dateselector.calendar.CalendarViewModelParameters;
import com.pelratra.android.dateselector.calendar.BaseCalendarSelector;
import com.pelratra.android.dateselector.calendar.FlexDateOptionsItem;
import com.pelratra.android.dateselector.DateSelectorBaseFragment;
import com.pelratra.android.dateselector.DateSelectorViewModel;
import com.pelratra.android.tracking.lannenex.CalendarEvent;

import java.time.LocalDate;

import app.datetime.WeekDateUtils;
import app.lannenex.Vertical;
import calendar.lannenex.CalendarEventPayload;

public class HotelDateSelectorFragment extends DateSelectorViewModel {

    public HotelDateSelectorParameters parameters;
    public CalendarEvent calendarEvent;

    public HotelDateSelectorFragment(HotelDateSelectorParameters parameters, boolean singleDateSelection, final String pageId) {
        super(parameters.getStartDate(), parameters.getEndDate(), singleDateSelection, pageId);
        this.parameters = parameters;
        // When no event is given, the selection is tracked as the front-door hotel search.
        this.calendarEvent = CalendarEvent.HOTEL_SEARCH_FRONT_DOOR;
    }

    public HotelDateSelectorFragment(HotelDateSelectorParameters parameters, boolean singleDateSelection, final CalendarEvent calendarEvent, final String pageId) {
        // The chained constructor first sets the front-door default, and this line then replaces
        // it with the given event.
        this(parameters, singleDateSelection, pageId);
        this.calendarEvent = calendarEvent;
    }

    /**
     * Unlike the other two constructors, this one passes both the original and the current times,
     * plus allowSameTravelDates, straight to the superclass.
     */
    public HotelDateSelectorFragment(long originalStartTime, long originalEndTime, long startTime, long endTime, boolean singleDateSelection, boolean allowSameTravelDates, HotelDateSelectorParameters parameters, final CalendarEvent calendarEvent, final String pageId) {
        super(originalStartTime, originalEndTime, startTime, endTime, singleDateSelection, allowSameTravelDates, pageId);
        this.parameters = parameters;
        this.calendarEvent = calendarEvent;
    }

    @Override
    protected DateSelectorBaseFragment createFragmentViewModel() {
        CalendarViewModelParameters params = new CalendarViewModelParameters(
                true,
                parameters.getBuzzRequest(),
                parameters.getEarliestDate(),
                parameters.getLatestDate(),
                isA11YColorEnabled());

        HotelCalendarViewModel hotelCalendarViewModel = new HotelCalendarViewModel(params, new FlexDateOptionsItem());

        // Only whether the value is null is checked, not the value itself. When it is present,
        // each value the calendar emits for its color-coded state is posted to the legend source.
        if (parameters.getShowColorCodedLegend() != null) {
            showColorCodedLegends.addSource(hotelCalendarViewModel.isColorCodedCalendarEnabled(), showColorCodedLegends::postValue);
        }

        // This must run before the model is returned, so the calendar opens on the current start
        // and end times.
        updateCalendarViewModel(hotelCalendarViewModel);
        return hotelCalendarViewModel;
    }

    private void updateCalendarViewModel(final BaseCalendarSelector calendarViewModel) {
        calendarViewModel.setStartDate(startDate);
        calendarViewModel.setEndDate(endDate);
        // Same-day check-in and check-out is switched off on the calendar here, whatever value the
        // superclass received.
        calendarViewModel.setAllowSameTravelDates(false);
        calendarViewModel.setDisableDaysOutsideMaximumScope(false);
        calendarViewModel.setSingleDateSelection(singleDateSelection);

        // The cast throws ClassCastException if the selector is some other type. A null selector
        // passes the cast and is skipped below.
        FlexDateOptionsItem flexDateOptionsItem = (FlexDateOptionsItem) calendarViewModel.getCalendarOptionsSelector();
        if (flexDateOptionsItem != null) {
            flexDateOptionsItem.setInactiveOptionTitle(parameters.getInactiveOptionTitle());
            flexDateOptionsItem.setFlexOptionsVisibility(false);
        }
    }

    @Override
    protected LocalDate getSelectedEndDate() {
        // An end of 0 counts as unset. For a single-date selection or an unset end, the result is
        // start plus one day, so a start on day D gives D+1.
        if (!singleDateSelection && endDate != 0) {
            return WeekDateUtils.localDateFromEpochMillis(endDate);
        } else {
            return WeekDateUtils.localDateFromEpochMillis(startDate).plusDays(1);
        }
    }

    @Override
    protected void trackCalendarApplied() {
        // Only the inline hotel search event counts as inline when the component id is chosen.
        boolean isInline = calendarEvent == CalendarEvent.HOTEL_SEARCH_INLINE;

        CalendarEventPayload payload = new CalendarEventPayload.Builder()
                .setExactPrefilledDate(originalStartDate, originalEndDate)
                .setExactSelectedDate(startDate, endDate)
                .setComponentId(getComponentId(isInline))
                .build();

        calendarLannenexTracker.trackCalendarEvent(payload, calendarEvent);
    }

    private String getComponentId(boolean isInline) {
        // Any event other than the two hotel search events puts a null component id in the
        // payload.
        if (calendarEvent == CalendarEvent.HOTEL_SEARCH_FRONT_DOOR || calendarEvent == CalendarEvent.HOTEL_SEARCH_INLINE) {
            return componentIdUtil.getComponentId(Vertical.HOTELS, isInline);
        } else {
            return null;
        }
    }
}
