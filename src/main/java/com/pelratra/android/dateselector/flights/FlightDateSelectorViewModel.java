/*
 * Flight version of the date selector. It builds a FlightCalendarViewModel with flexible-date
 * options, keeps the departure and return flex choices in step with that calendar, and puts them
 * in the result. On done it may instead show a one-time flexible-dates onboarding sheet and return
 * no Intent, when the picked dates lie near the prefilled ones on an inline-launched calendar.
 * Tracking compares the prefilled dates and flex precision from the parameters with the selected
 * ones.
 */
package com.pelratra.android.dateselector.flights;

import android.content.Intent;

import app.datetime.WeekDateUtils;
import di.ServiceLocator;
import app.tracking.flexdates.FlexibleDatesTracker;
import app.lannenex.Vertical;

import calendar.lannenex.CalendarEventPayload;

import com.pelratra.android.common.AppConfig;
import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption;
import com.pelratra.android.common.models.FlexDateKey;
import com.pelratra.android.dateselector.DateSelectorBaseFragment;
import com.pelratra.android.dateselector.DateSelectorViewModel;
import com.pelratra.android.dateselector.DatePickerResultIntents;
import com.pelratra.android.dateselector.calendar.BaseCalendarSelector;
import com.pelratra.android.dateselector.calendar.CalendarViewModelParameters;
import com.pelratra.android.dateselector.calendar.FlexDateOptionsItem;
import com.pelratra.android.details.flexdates.FlexibleDatesOnboardingBottomSheetSpec;
import com.pelratra.android.details.flexdates.FlexibleDatesState;
import com.pelratra.android.search.packages.model.DateRange;
import com.pelratra.android.tracking.lannenex.CalendarEvent;
import com.pelratra.android.userprompts.UserPrompts;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

public class FlightDateSelectorViewModel extends DateSelectorViewModel {

    private FlexibleDatesState flexibleDatesDelegate = ServiceLocator.get(FlexibleDatesState.class);
    /**
     * The selection limit handed to the calendar, in days.
     */
    public static final int MAXIMUM_DAYS_SCOPE_ONE_YEAR = 365;
    /**
     * Set by every constructor and passed to the flex-interaction trackers from the option
     * listeners.
     */
    public String pageType;

    public FlightDateSelectorParameters parameters;
    private final FlexibleDatesTracker lannenexFlexibleOnboardingTracker = ServiceLocator.get(FlexibleDatesTracker.class);
    /**
     * Current flex choices. They start from the parameters or constructor arguments, are replaced
     * by the option listeners, and are then sent in the result and in tracking.
     */
    public DatePickerFlexibleDateOption startDatePickerFlexibleDateOption;
    public DatePickerFlexibleDateOption endDatePickerFlexibleDateOption;
    private final AppConfig appConfig = ServiceLocator.get(AppConfig.class);
    public CalendarEvent calendarEvent;

    /**
     * singleDateSelection is set only after super returns, so the base constructor's setStartDate
     * ran with it false. The tracking event defaults to the front-door flight search.
     */
    public FlightDateSelectorViewModel(FlightDateSelectorParameters parameters, boolean isA11YColorEnabled, String pageType) {
        super(parameters.getStartDate(), parameters.getEndDate(), isA11YColorEnabled, pageType);
        this.parameters = parameters;
        this.singleDateSelection = parameters.getSingleDateSelection();
        startDatePickerFlexibleDateOption = parameters.getDepartureFlex();
        endDatePickerFlexibleDateOption = parameters.getReturnFlex();
        calendarEvent = CalendarEvent.FLIGHT_SEARCH_FRONT_DOOR;
        this.pageType = pageType;
    }

    /**
     * Same as the main constructor, but with the tracking event given.
     */
    public FlightDateSelectorViewModel(FlightDateSelectorParameters parameters, boolean isA11YColorEnabled, CalendarEvent calendarEvent, String pageType) {
        this(parameters, isA11YColorEnabled, pageType);
        this.calendarEvent = calendarEvent;
        this.pageType = pageType;
    }

    /**
     * Takes dates, mode and flex choices explicitly instead of from parameters. The parameters are
     * still kept for the fragment factory and tracking.
     */
    public FlightDateSelectorViewModel(long startDate, long endDate, long prefilledStartDate, long prefilledEndDate, boolean singleDateSelection, FlightDateSelectorParameters parameters, DatePickerFlexibleDateOption startDatePickerFlexibleDateOption, DatePickerFlexibleDateOption endDatePickerFlexibleDateOption, CalendarEvent calendarEvent, boolean isA11YColorEnabled, String pageType) {
        super(startDate, endDate, prefilledStartDate, prefilledEndDate, singleDateSelection, isA11YColorEnabled, pageType);
        this.parameters = parameters;
        this.startDatePickerFlexibleDateOption = startDatePickerFlexibleDateOption;
        this.endDatePickerFlexibleDateOption = endDatePickerFlexibleDateOption;
        this.calendarEvent = calendarEvent;
        this.pageType = pageType;
    }

    /**
     * Only the front-door and inline flight search events get a component id; any other event gets
     * null.
     */
    private String getComponentId(boolean isInline) {
        if (calendarEvent == CalendarEvent.FLIGHT_SEARCH_FRONT_DOOR || calendarEvent == CalendarEvent.FLIGHT_SEARCH_INLINE) {
            return componentIdUtil.getComponentId(Vertical.FLIGHTS, isInline);
        }
        return null;
    }
    /**
     * True when the selected date lies within three days, inclusive and in either direction, of
     * the prefilled start or end. With a prefill of 10 to 20 June, 13 June is 3 days from the
     * start and passes. 14 June is 4 and -6 days away and fails.
     */
    private boolean isWithinThreeDaysRange(LocalDate originalStartDate, LocalDate originalEndDate, LocalDate selectedDate) {
        long diffForStartDate = ChronoUnit.DAYS.between(originalStartDate, selectedDate);
        long diffForEndDate = ChronoUnit.DAYS.between(originalEndDate, selectedDate);
        return diffForStartDate >= -3 && diffForStartDate <= 3 || diffForEndDate >= -3 && diffForEndDate <= 3;
    }

    private void openFlexibleDatesOnboardingUiModel() {
        // Marks the sheet as shown before emitting it, so the next done press skips it. setValue
        // requires the main thread.
        UserPrompts.setFlexibleDatesOnboardingShown();
        lannenexFlexibleOnboardingTracker.trackFlexibleDatesOnboardingImpression();
        getAction().setValue(FlexibleDatesOnboardingBottomSheetSpec.INSTANCE);
    }

    private void updateCalendarViewModel(BaseCalendarSelector calendarViewModel) {

        calendarViewModel.setStartDate(startDate);

        // Single-date mode sends the start as the end, so the calendar draws one day.
        long endDateToSend = singleDateSelection ? startDate : endDate;
        calendarViewModel.setEndDate(endDateToSend);

        calendarViewModel.setMaximumDaysScope(MAXIMUM_DAYS_SCOPE_ONE_YEAR);

        // A same-day return is allowed, and days beyond the one-year scope stay enabled.
        calendarViewModel.setAllowSameTravelDates(true);
        calendarViewModel.setDisableDaysOutsideMaximumScope(false);
        calendarViewModel.setSingleDateSelection(singleDateSelection);

        // Casts the selector to FlexDateOptionsItem; a null selector skips all flex wiring.
        FlexDateOptionsItem calendarOptionsSelector = (FlexDateOptionsItem) calendarViewModel.getCalendarOptionsSelector();
        if (calendarOptionsSelector != null) {

            calendarViewModel.setFlexStartOption(startDatePickerFlexibleDateOption);
            calendarViewModel.setFlexEndOption(endDatePickerFlexibleDateOption);

            // Only non-EXACT picks are tracked. Every pick updates both this object and the
            // calendar, so the result and the display agree.
            calendarOptionsSelector.setDepartureFlexOptionListener(datePickerFlexibleDateOption -> {
                if (!(datePickerFlexibleDateOption.getFlexDateKey() == FlexDateKey.EXACT)) {
                    lannenexFlexibleOnboardingTracker.trackFlexibleDateDepartInteraction(pageType);
                }
                startDatePickerFlexibleDateOption = datePickerFlexibleDateOption;
                calendarViewModel.setFlexStartOption(datePickerFlexibleDateOption);
            });

            calendarOptionsSelector.setReturnFlexOptionListener(datePickerFlexibleDateOption -> {
                if (!(datePickerFlexibleDateOption.getFlexDateKey() == FlexDateKey.EXACT)) {
                    lannenexFlexibleOnboardingTracker.trackFlexibleDateReturnInteraction(pageType);
                }
                endDatePickerFlexibleDateOption = datePickerFlexibleDateOption;
                calendarViewModel.setFlexEndOption(datePickerFlexibleDateOption);
            });

        }
    }

    @Override
    protected Intent createDoneIntent() {
        DateRange range = createSelectedDateRange();
        LocalDate originalStartDate = WeekDateUtils.localDateFromEpochMillis(this.originalStartDate);
        LocalDate originalEndDate = WeekDateUtils.localDateFromEpochMillis(this.originalEndDate);
        LocalDate startDateFromDateSelector = WeekDateUtils.localDateFromEpochMillis(this.startDate);
        LocalDate endDateFromDateSelector = WeekDateUtils.localDateFromEpochMillis(this.endDate);

        boolean isWithinThreeDaysOfPrefilledStartOrEndDate =
                isWithinThreeDaysRange(originalStartDate, originalEndDate, startDateFromDateSelector) ||
                        isWithinThreeDaysRange(originalStartDate, originalEndDate, endDateFromDateSelector);
        // The sheet appears only when every condition here fails: a pick near the prefill, sheet
        // not yet shown, no earlier flex interaction, and an inline launch. For example, an inline
        // launch with a prefill of 10 to 20 June and picks of 12 to 18 June shows the sheet and
        // returns null. The next press finds the sheet marked shown and returns the Intent.
        if (!isWithinThreeDaysOfPrefilledStartOrEndDate ||
                UserPrompts.isFlexibleDatesOnboardingShown() ||
                UserPrompts.hasUserInteractedWithFlexibleDates() ||
                !flexibleDatesDelegate.isCalendarLaunchedFromInlineSearchForm()) {
            return DatePickerResultIntents.createFlexibleDateRangeResult(range, this.startDatePickerFlexibleDateOption, this.endDatePickerFlexibleDateOption);
        } else {
            openFlexibleDatesOnboardingUiModel();
        }

        return null;
    }

    @Override
    protected DateSelectorBaseFragment createFragmentViewModel() {
        CalendarViewModelParameters calendarViewModelParameters = new CalendarViewModelParameters(true, parameters.getBuzzRequest(), parameters.getMinSelectedDate(), parameters.getMaxSelectedDate(), isA11YColorEnabled());
        BaseCalendarSelector calendarViewModel;
        FlexDateOptionsItem calendarOptionsSelector = new FlexDateOptionsItem();
        calendarOptionsSelector.setInactiveOptionTitle(parameters.getInactiveOptionTitle());

        // The feature flag or the parameters hide all flex options. Return options are also hidden
        // for single-date trips.
        if (appConfig.Feature_Disable_Flex_Dates() || parameters.getDisableFlexOptions())
            calendarOptionsSelector.setFlexOptionsVisibility(false);

        if (singleDateSelection)
            calendarOptionsSelector.setReturnFlexOptionsVisibility(false);

        calendarViewModel = new FlightCalendarViewModel(calendarViewModelParameters, calendarOptionsSelector);

        // Runs after the options selector is attached to the calendar, so the flex listeners can
        // be installed on it.
        updateCalendarViewModel(calendarViewModel);

        // Copies the calendar's colour-coded flag into showColorCodedLegends through postValue.
        showColorCodedLegends.addSource(calendarViewModel.isColorCodedCalendarEnabled(), aBoolean -> showColorCodedLegends.postValue(aBoolean));

        return calendarViewModel;
    }

    @Override
    protected void trackCalendarApplied() {
        // Prefilled precision comes from the parameters, while selected precision comes from the
        // live fields, so any flex change shows up in tracking. Dates are sent as raw epoch
        // milliseconds.
        boolean isInline = this.calendarEvent == CalendarEvent.FLIGHT_SEARCH_INLINE;
        CalendarEventPayload calendarEventPayload = new CalendarEventPayload.Builder()
                .setExactPrefilledDate(originalStartDate, originalEndDate)
                .setExactPrefilledPrecision(parameters.getDepartureFlex().getApiKey(), parameters.getReturnFlex().getApiKey())
                .setExactSelectedDate(startDate, endDate)
                .setExactSelectedPrecision(startDatePickerFlexibleDateOption.getApiKey(), endDatePickerFlexibleDateOption.getApiKey())
                .setComponentId(getComponentId(isInline))
                .setSearchFormType(parameters.getSearchFormType())
                .build();
        calendarLannenexTracker.trackCalendarEvent(calendarEventPayload, this.calendarEvent);
    }
}
