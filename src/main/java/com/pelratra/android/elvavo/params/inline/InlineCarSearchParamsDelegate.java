/*
 * Adds an inline car search form to the car search params logic. An InlineSearchViewDelegate
 * inflates the form and slides it open and closed. Manual searches close the form, and back
 * presses are passed to the delegate. The form fields are saved to the Bundle and read back from
 * it. On a fresh start, readLocalChanges clears the car live store; restoreInstanceState then
 * restores the view delegate before the superclass.
 */
package com.pelratra.android.elvavo.params.inline;

import app.trips.entry.EntryPoint;

import android.os.Bundle;
import android.view.View;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.elvavo.params.AbsCarSearchParamsDelegate;
import com.pelratra.android.elvavo.params.CarDropoffType;
import com.pelratra.android.elvavo.params.SearchParamsStorage;
import com.pelratra.android.elvavo.params.inline.view.InlineCarSearchFormView;
import com.pelratra.android.elvavo.results.list.car.InlineCarsSearchFormViewModel;

import java.time.LocalDate;
import java.time.LocalTime;

public class InlineCarSearchParamsDelegate extends AbsCarSearchParamsDelegate {

    // CAR SEARCH FORM FIELDS

    private static final String KEY_PAGE_TYPE = "AbsCarSearchParamsDelegate.KEY_PAGE_TYPE";
    private static final String KEY_PICKUP_LOCATION = "AbsCarSearchParamsDelegate.KEY_PICKUP_LOCATION";
    private static final String KEY_PICKUP_DATE = "AbsCarSearchParamsDelegate.KEY_PICKUP_DATE";
    private static final String KEY_PICKUP_TIME = "AbsCarSearchParamsDelegate.KEY_PICKUP_TIME";
    private static final String KEY_DROPOFF_LOCATION = "AbsCarSearchParamsDelegate.KEY_DROPOFF_LOCATION";
    private static final String KEY_DROPOFF_DATE = "AbsCarSearchParamsDelegate.KEY_DROPOFF_DATE";
    private static final String KEY_DROPOFF_TIME = "AbsCarSearchParamsDelegate.KEY_DROPOFF_TIME";
    private static final String KEY_DRIVER_AGE = "AbsCarSearchParamsDelegate.KEY_DRIVER_AGE";

    /**
     * Owns the inflated form and overlay. It receives resetParamsFromStore as its close callback,
     * so each finished close animation reloads the params from the store.
     */
    private final InlineSearchViewDelegate<InlineCarSearchFormView> inlineSearchViewDelegate;

    @Override
    public InlineCarSearchFormView getSearchFormView() {
        return inlineSearchViewDelegate.getInlineForm();
    }

    public InlineCarSearchParamsDelegate(BaseActivity activity, InlineCarsSearchFormViewModel viewModel) {
        super(activity, false, viewModel);
        inlineSearchViewDelegate = new InlineSearchViewDelegate<>(activity, AppResources.LayoutIds.elvavo_inlinesearch_cars, this::resetParamsFromStore);
    }

    private InlineSearchFormHost getInlineFormHost() {
        // The activity must implement InlineSearchFormHost; if it does not, this cast throws
        // ClassCastException on the first open, close or back press.
        return (InlineSearchFormHost) activity;
    }

    @Override
    protected void kickOffManualSearch(View searchButton, EntryPoint entryPoint) {
        // Starts the search through the superclass first, then slides the form away. When the
        // overlay fade ends, the delegate hides the form and calls resetParamsFromStore.
        super.kickOffManualSearch(searchButton, entryPoint);
        inlineSearchViewDelegate.animateOverlayClosed(getInlineFormHost());
    }

    public boolean onBackPressed() {
        // Returns true only when the form was visible and a close animation started; false lets
        // the activity handle back itself.
        return inlineSearchViewDelegate.onBackPressed(getInlineFormHost());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Stores the delegate's expanded flag under its own key next to the form fields, so both
        // come back from the same Bundle.
        inlineSearchViewDelegate.onSaveInstanceState(outState);

        // CAR SEARCH FORM FIELDS
        outState.putSerializable(KEY_PAGE_TYPE, pageType);
        outState.putParcelable(KEY_PICKUP_LOCATION, pickupLocation);
        outState.putSerializable(KEY_PICKUP_DATE, pickupLocalDate);
        outState.putSerializable(KEY_PICKUP_TIME, pickupLocalTime);
        outState.putParcelable(KEY_DROPOFF_LOCATION, dropoffLocation);
        outState.putSerializable(KEY_DROPOFF_DATE, dropoffLocalDate);
        outState.putSerializable(KEY_DROPOFF_TIME, dropoffLocalTime);
        // driverAge is stored boxed as a Serializable, so a null age survives the round trip as
        // null.
        outState.putSerializable(KEY_DRIVER_AGE, driverAge);
    }

    public void openInlineForm() {
        inlineSearchViewDelegate.animateOverlayOpen(getInlineFormHost());
    }

    @Override
    public void readLocalChanges(Bundle savedInstanceState) {
        // A null Bundle means no saved state, so the car live store is cleared and the form starts
        // without leftover params. Otherwise each field is read back with the same key and type
        // used in onSaveInstanceState; a missing key gives null.
        if (savedInstanceState == null) {
            SearchParamsStorage.clearCarsLiveStore(activity);
        } else {

            // CAR SEARCH FORM FIELDS
            pageType = (CarDropoffType) savedInstanceState.getSerializable(KEY_PAGE_TYPE);
            pickupLocation = savedInstanceState.getParcelable(KEY_PICKUP_LOCATION);
            pickupLocalDate = (LocalDate) savedInstanceState.getSerializable(KEY_PICKUP_DATE);
            pickupLocalTime = (LocalTime) savedInstanceState.getSerializable(KEY_PICKUP_TIME);
            dropoffLocation = savedInstanceState.getParcelable(KEY_DROPOFF_LOCATION);
            dropoffLocalDate = (LocalDate) savedInstanceState.getSerializable(KEY_DROPOFF_DATE);
            dropoffLocalTime = (LocalTime) savedInstanceState.getSerializable(KEY_DROPOFF_TIME);
            // Cast to Integer to match the boxed value written by putSerializable; an absent key
            // yields null, not 0.
            driverAge = (Integer) savedInstanceState.getSerializable(KEY_DRIVER_AGE);
        }
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        // The delegate only registers a layout listener here, because the form height needed for
        // the collapsed offset is known only after layout. The superclass restore then runs
        // immediately.
        inlineSearchViewDelegate.restoreInstanceState(savedInstanceState);
        super.restoreInstanceState(savedInstanceState);
    }

    @Override
    public boolean supportsParamsTransitionAnimation() {
        // The inline form slides in place, so it never takes part in a params transition
        // animation.
        return false;
    }

    @Override
    public boolean showSearchInterstitial() {
        // no interstitial for inline search
        return false;
    }
}
