/*
 * Holds a calendar picker's start and end dates as epoch milliseconds, along with the prefilled
 * dates they started from, and gives a result Intent to the screen when the user confirms.
 * instantiateFragmentViewModel creates or adopts a fragment view model. It must run before
 * addDateSelectorFragment and observeFlexibleDatesUseClicked, because both use the fragment and
 * activity it stores. The fragment reports each pick through the DateRangeSelectionListener
 * callbacks, which update the dates and pass them to every other registered DateUpdateListener.
 * Subclasses supply the fragment view model and the tracking call, and may supply a different
 * result Intent.
 */
package com.pelratra.android.dateselector;

import kotlin.Unit;

import android.content.Intent;

import androidx.databinding.BaseObservable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.datetime.LocalDateExtensionsKt;
import app.datetime.WeekDateUtils;
import di.ServiceLocator;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import app.lannenex.ComponentIdProvider;

import com.pelratra.android.R;
import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.ErrorLogExtras;
import com.pelratra.android.core.viewmodel.SingleLiveEvent;
import com.pelratra.android.dateselector.calendar.BaseCalendarSelector;
import com.pelratra.android.dateselector.calendar.CalendarFragment;
import com.pelratra.android.dateselector.calendar.FlexDateOptionsItem;
import com.pelratra.android.details.flexdates.FlexibleDatesState;
import com.pelratra.android.search.packages.model.DateRange;

import calendar.tracking.CalendarEventTracker;

import io.reactivex.rxjava3.core.Observable;

import schedulers.SchedulersProvider;

import ui.action.UiAction;

import java.lang.ref.WeakReference;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class DateSelectorViewModel extends BaseObservable implements DateRangeSelectionListener {
    private final static String TAG = "DateSelectorViewModel";

    /**
     * Zero means no date. A zero end date counts as an open return, and the setters treat a zero
     * original date as not yet captured.
     */
    public static final long DATE_NOT_SET = 0L;

    /**
     * Starts empty, so get() returns null until instantiateFragmentViewModel stores the activity.
     */
    protected WeakReference<FragmentActivity> activityWeakReference = new WeakReference<>(null);
    protected DateSelectorBaseFragment fragmentViewModel;
    /**
     * Receives date changes made through the callbacks. The fragment view model registers itself
     * here, and the fragment that made a change is skipped when the change is passed on.
     */
    protected List<DateUpdateListener> dateUpdateListeners = new ArrayList<>();

    SingleLiveEvent<UiAction> action = new SingleLiveEvent<>();
    protected MediatorLiveData<Boolean> showColorCodedLegends = new MediatorLiveData<>();
    protected MutableLiveData<Intent> setResultAndFinish = new MutableLiveData<>();
    protected final CalendarEventTracker calendarLannenexTracker = ServiceLocator.get(CalendarEventTracker.class);
    protected final ComponentIdProvider componentIdUtil = ServiceLocator.get(ComponentIdProvider.class);

    private final SchedulersProvider schedulersProvider = ServiceLocator.get(SchedulersProvider.class);
    private final CompositeDisposable compositeDisposable = ServiceLocator.get(CompositeDisposable.class);

    final FlexibleDatesState flexDatesDelegate = ServiceLocator.get(FlexibleDatesState.class);
    //events

    public SingleLiveEvent<Unit> openFlexibleDateDepartureSpinnerEvent = new SingleLiveEvent<>();
    protected long startDate;
    protected long endDate;
    /**
     * Prefilled dates. If created as zero, the first setter call copies the date held at that
     * moment into them.
     */
    protected long originalStartDate;
    protected long originalEndDate;
    protected boolean singleDateSelection;
    private final boolean isA11YColorEnabled;

    private final String pageType;

    /**
     * The originals are assigned before setStartDate, so its capture step finds them already set
     * unless the passed start is zero. setStartDate runs while endDate is still zero, so its
     * truncation has nothing to clear, and a passed end earlier than the start is kept as given.
     */
    public DateSelectorViewModel(long startDate, long endDate, boolean isA11YColorEnabled, String pageType) {
        originalStartDate = startDate;
        originalEndDate = endDate;
        setStartDate(startDate);
        this.endDate = endDate;
        this.isA11YColorEnabled = isA11YColorEnabled;
        this.pageType = pageType;
    }

    /**
     * Assigns every value directly, with none of the setters' capture, logging or truncation.
     */
    protected DateSelectorViewModel(long startDate, long endDate, long prefilledStartDate, long prefilledEndDate, boolean singleDateSelection, boolean isA11YColorEnabled, String pageType) {
        this.startDate = startDate;
        this.endDate = endDate;
        originalStartDate = prefilledStartDate;
        originalEndDate = prefilledEndDate;
        this.singleDateSelection = singleDateSelection;
        this.isA11YColorEnabled = isA11YColorEnabled;
        this.pageType = pageType;
    }

    /**
     * Clears the end date once the start moves past it, so a departure after the old return leaves
     * the return unset. For example, start 2000 and end 1000 give end 0. Equal values are kept,
     * which allows same-day ranges.
     */
    private void truncateEndDate() {
        if (startDate > endDate) {
            endDate = 0;
        }
    }

    /**
     * Compares by reference so the fragment that reported the change is not told about its own
     * pick. A null sender notifies every listener.
     */
    private void updateDepartureDateListeners(DateSelectorBaseFragment dateSelectorBaseFragment) {
        for (DateUpdateListener listener : dateUpdateListeners) {
            if (dateSelectorBaseFragment != listener) {
                listener.onDepartureUpdated(startDate);
            }
        }
    }

    private void updateReturnDateListeners(DateSelectorBaseFragment dateSelectorBaseFragment) {
        for (DateUpdateListener listener : dateUpdateListeners) {
            if (dateSelectorBaseFragment != listener) {
                listener.onReturnUpdated(endDate);
            }
        }
    }

    /**
     * The stored fragment view model is cast to BaseCalendarSelector and handed to a new
     * CalendarFragment, which replaces whatever sits in R.id.fragment. notifyChange then refreshes
     * all data-bound properties.
     */
    public void addDateSelectorFragment(FragmentManager fragmentManager) {
        fragmentManager.beginTransaction()
                .replace(R.id.fragment, CalendarFragment.newInstance((BaseCalendarSelector) fragmentViewModel), "CalendarFragment.TAG")
                .commit();
        notifyChange();
    }

    protected Intent createDoneIntent() {
        DateRange range = createSelectedDateRange();
        DatePickerFlexibleDateOption option = DatePickerFlexibleDateOption.EXACT;
        return DatePickerResultIntents.createFlexibleDateRangeResult(range, option, option);
    }

    protected abstract DateSelectorBaseFragment createFragmentViewModel();

    /**
     * The end comes from getSelectedEndDate, so an open or single-date selection yields a one-day
     * range.
     */
    protected DateRange createSelectedDateRange() {
        return DateRange.create(WeekDateUtils.localDateFromEpochMillis(startDate), this.getSelectedEndDate());
    }

    public SingleLiveEvent<UiAction> getAction() {
        return action;
    }

    public long getEndDate() {
        return endDate;
    }

    public DateSelectorBaseFragment getFragmentViewModel() {
        return fragmentViewModel;
    }

    public String getPageType() {
        return pageType;
    }

    protected LocalDate getSelectedEndDate() {
        // With single selection or an end of 0, the start is used for both ends. A start on 5 May
        // with end 0 gives 5 May to 5 May.
        long returnEpochTime = singleDateSelection || endDate == 0 ? startDate : endDate;
        return WeekDateUtils.localDateFromEpochMillis(returnEpochTime);
    }

    public long getStartDate() {
        return startDate;
    }

    /**
     * A null argument makes the subclass build a new fragment view model; otherwise the given one
     * is reused. Either way it gets this object as parent and selection callback, and it is
     * appended to the listener list on each call.
     */
    public void instantiateFragmentViewModel(FragmentActivity activity, DateSelectorBaseFragment fragmentViewModel) {
        activityWeakReference = new WeakReference<>(activity);

        if (fragmentViewModel == null) {
            this.fragmentViewModel = createFragmentViewModel();
        } else {
            this.fragmentViewModel = fragmentViewModel;
        }
        this.fragmentViewModel.setParentViewModel(this);

        this.fragmentViewModel.setDateSelectionCallback(this);
        dateUpdateListeners.add(this.fragmentViewModel);
    }

    public boolean isA11YColorEnabled() {
        return isA11YColorEnabled;
    }

    public boolean isSingleDateSelection() {
        return singleDateSelection;
    }

    public void observeFlexibleDatesUseClicked() {
        // Uses the stored activity as lifecycle owner. The event fires only on a true value while
        // the spinner is not already open.
        flexDatesDelegate.isFlexibleDatesUseClicked().observe(activityWeakReference.get(), aBoolean -> {
            if (aBoolean && !flexDatesDelegate.isFlexibleDatesSpinnerOpened()) {
                openFlexibleDateDepartureSpinnerEvent.call();
            }
        });
    }

    public void onDoneClicked() {
        // Tracking runs before the result is built. postValue hands the Intent, null included, to
        // the main thread asynchronously.
        trackCalendarApplied();
        setResultAndFinish.postValue(createDoneIntent());
    }

    @Override
    public void onEndDateSelected(DateSelectorBaseFragment dateSelectorBaseFragment, LocalDate date) {
        // A cleared pick is stored as DATE_NOT_SET, which getSelectedEndDate then reads as a
        // single-day selection.
        if (date != null) {
            setEndDate(LocalDateExtensionsKt.epochMillisFromLocalDate(date));
        } else {
            setEndDate(DATE_NOT_SET);
        }
        updateReturnDateListeners(dateSelectorBaseFragment);
    }

    @Override
    public void onStartDateSelected(DateSelectorBaseFragment dateSelectorBaseFragment, LocalDate date) {
        if (date != null) {
            setStartDate(LocalDateExtensionsKt.epochMillisFromLocalDate(date));
        } else {
            setStartDate(DATE_NOT_SET);
        }
        updateDepartureDateListeners(dateSelectorBaseFragment);
    }

    public void openFlexibleDatesSpinner(FlexDateOptionsItem flexDateOptionsItem) {
        // Waits 400 ms, then, on the main scheduler, opens the departure spinner and replays its
        // current option to the departure listener. The subscription joins the shared composite so
        // it is disposed along with it.
        Disposable disposable = Observable.timer(400L, TimeUnit.MILLISECONDS)
                .observeOn(schedulersProvider.main())
                .subscribe(aLong -> {
                    flexDateOptionsItem.performDepartureSpinnerClick();
                    flexDateOptionsItem.getDepartureFlexOptionListener().call(flexDateOptionsItem.selectedOption);
                });
        compositeDisposable.add(disposable);
    }

    protected abstract void trackCalendarApplied();

    public void setEndDate(long date) {

        // Captures the previous end date once, and only while no original end is known.
        if (originalEndDate == DATE_NOT_SET) {
            originalEndDate = endDate;
        }

        // Single-date selections ignore new end dates, but truncation still runs and can clear an
        // end left over from before.
        if (!singleDateSelection) {
            endDate = date;
        }

        truncateEndDate();
    }

    public void setStartDate(long date) {

        if (originalStartDate == DATE_NOT_SET) {
            originalStartDate = startDate;
        }

        startDate = date;

        // A zero or negative start is stored anyway and is only logged together with its value.
        if (date <= 0) {
            ErrorLogExtras.errorWithExtras(AppLog.INSTANCE, TAG,
                    "Unexpected start date in date selector", null, extras -> {
                        extras.addExtra("startDate", date);
                        return Unit.INSTANCE;
                    });
        }

        truncateEndDate();
    }
}
