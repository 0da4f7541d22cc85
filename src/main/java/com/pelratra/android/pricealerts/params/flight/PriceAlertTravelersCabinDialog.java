/*
 * Shows a dialog for choosing travelers and cabin class for a flight price alert, then reports the
 * choice back to the fragment that opened it. showDialog checks the traveler total, packs the
 * values into the fragment arguments and shows the dialog. onCreateDialog rebuilds a
 * FlightSearchOptionsView from those arguments and from any saved view state. Pressing OK asks the
 * view to apply, passing this dialog as the result listener. Its onFlightSearchOptionsResult
 * converts the cabin type and hands the result to the target fragment before dismissing.
 */
package com.pelratra.android.pricealerts.params.flight;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.util.BundleUtils;
import com.pelratra.android.pricealerts.model.PriceAlertCabinClass;
import com.pelratra.android.search.flight.data.model.CabinClassType;
import com.pelratra.android.search.flight.data.model.ptc.AbstractPTCParams;
import com.pelratra.android.search.flight.data.model.ptc.PTCParams;
import com.pelratra.android.elvavo.params.ptc.FlightSearchOptionsView;

/**
 * Implements the view's result listener itself so that it can be passed to onApplyButtonClicked.
 */
public class PriceAlertTravelersCabinDialog extends DialogFragment implements FlightSearchOptionsView.OnSearchOptionsResultListener {

    /**
     * Callback that the target fragment must implement to receive the chosen travelers and cabin
     * class; a target without it receives nothing.
     */
    public interface TravelersCabinListener {

        void onTravelersCabinChanged(AbstractPTCParams ptcParams, PriceAlertCabinClass cabinClass);
    }

    /**
     * Inclusive bounds on ptcParams.getTotal(), enforced in showDialog: a total of 0 or 17 throws,
     * while 1 through 16 opens the dialog.
     */
    private static final int MINIMUM_TRAVELERS = 1;
    private static final int MAXIMUM_TRAVELERS = 16;

    /**
     * Despite its name, this key holds the whole traveler parameters parcelable, not just a count.
     */
    private static final String KEY_TRAVELERS_COUNT = "WatchlistTravelersCabinDialog.KEY_TRAVELERS_COUNT";
    private static final String KEY_CABIN_CLASS = "WatchlistTravelersCabinDialog.KEY_CABIN_CLASS";
    /**
     * Key for the search-options view's own saved state, written in onSaveInstanceState and read
     * back in onCreateDialog.
     */
    private static final String KEY_DIALOG_CONTENT_PARCELABLE = "WatchlistTravelersCabinDialog.KEY_DIALOG_CONTENT_PARCELABLE";

    /**
     * Throws IllegalArgumentException before anything is shown when the traveler total is out of
     * range; otherwise it shows the dialog through the given fragment's fragment manager.
     */
    public static void showDialog(Fragment fragment, AbstractPTCParams ptcParams, PriceAlertCabinClass cabinClass) {
        if (ptcParams.getTotal() < MINIMUM_TRAVELERS) {
            throw new IllegalArgumentException("travelersCount can't be less than " + MINIMUM_TRAVELERS);
        } else if (ptcParams.getTotal() > MAXIMUM_TRAVELERS) {
            throw new IllegalArgumentException("travelersCount can't be greater than " + MAXIMUM_TRAVELERS);
        }

        Bundle arguments = new Bundle();
        arguments.putParcelable(KEY_TRAVELERS_COUNT, ptcParams);
        // The cabin class is stored with the BundleUtils enum helper and read back with the
        // matching getEnum call.
        BundleUtils.putEnum(arguments, KEY_CABIN_CLASS, cabinClass);

        PriceAlertTravelersCabinDialog dialog = new PriceAlertTravelersCabinDialog();
        dialog.setArguments(arguments);
        // The target fragment is where onFlightSearchOptionsResult later sends the result.
        dialog.setTargetFragment(fragment, -1);
        dialog.show(fragment.getFragmentManager(), "WatchlistTravelersCabinDialog");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        PriceAlertCabinClass cabinClass = BundleUtils.getEnum(getArguments(), KEY_CABIN_CLASS, PriceAlertCabinClass.class);
        // Arguments are read even on recreation; the saved state below only restores the view's
        // in-progress edits on top of them.
        AbstractPTCParams ptcParams = PTCParams.readFromExtra(getArguments(), KEY_TRAVELERS_COUNT);

        // The price-alert cabin class is converted to the flight search's price class before it is
        // handed to the view.
        FlightSearchOptionsView searchOptionsView = FlightSearchOptionsView.create(getContext(), ptcParams, cabinClass.getFlightPriceClass());
        //The view id is needed to find this view again when saving its state
        searchOptionsView.setId(AppResources.id.fragment);

        // Only on recreation: restores the selections the user had made before the dialog was
        // rebuilt.
        if (savedInstanceState != null) {
            Parcelable state = savedInstanceState.getParcelable(KEY_DIALOG_CONTENT_PARCELABLE);
            searchOptionsView.onRestoreInstanceState(state);
        }

        // OK is the only button; closing the dialog any other way reports nothing to the target.
        return new AlertDialog.Builder(getActivity())
            .setView(searchOptionsView)
            .setPositiveButton(AppResources.string.OK, (dialog, which) -> searchOptionsView.onApplyButtonClicked(this))
            .create();
    }

    @Override
    public void onFlightSearchOptionsResult(AbstractPTCParams ptcParams, CabinClassType cabinClassType) {
        // Converts the flight cabin type back to the price-alert cabin class before notifying; the
        // dialog is dismissed whether or not a listener was found.
        if (getTargetFragment() instanceof TravelersCabinListener) {
            ((TravelersCabinListener) getTargetFragment()).onTravelersCabinChanged(ptcParams, PriceAlertCabinClass.fromFlightCabinClass(cabinClassType));
        }

        dismiss();
    }

    @Override
    public void onResume() {

        super.onResume();

        // Stretches the window to fill the screen in both directions; this runs in onResume
        // because the dialog and its window already exist by then.
        WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();

        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.MATCH_PARENT;

        getDialog().getWindow().setAttributes(p);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);

        // Finds the view by the id set in onCreateDialog and stores its state under
        // KEY_DIALOG_CONTENT_PARCELABLE.
        final Parcelable searchOptionsState =
            ((FlightSearchOptionsView) getDialog()
                .findViewById(AppResources.id.fragment)).onSaveInstanceState();

        outState.putParcelable(KEY_DIALOG_CONTENT_PARCELABLE, searchOptionsState);
    }

}
