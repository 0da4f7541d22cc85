/*
 * Asks the user to confirm removing one leg of a multi-city flight search and, once confirmed,
 * hands the removal to the hosting activity. show packs the leg number and the two airport codes
 * into the fragment arguments. onCreateDialog reads them back to build the message and buttons.
 * The positive button logs a tracking event before calling removeLeg. Because the values live in
 * the arguments rather than in fields, they can be read again when the framework recreates the
 * fragment.
 */
package com.pelratra.android.elvavo.params;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.pelratra.android.AppResources.StringResources;
import com.pelratra.android.elvavo.params.inline.InlineFlightSearchHost;
import com.pelratra.android.tracking.elvavo.FlightSearchParamsTracker;

public class FlightMulticityRemoveLegDialog extends DialogFragment {

    private static final String TAG = "FlightMulticityRemoveLegDialog.TAG";
    private static final String KEY_LEG_NUM = "FlightMulticityRemoveLegDialog.KEY_LEG_NUM";
    private static final String KEY_ORIGIN_AIRPORT_CODE = "FlightMulticityRemoveLegDialog.KEY_ORIGIN_AIRPORT_CODE";
    private static final String KEY_DESTINATION_AIRPORT_CODE = "FlightMulticityRemoveLegDialog.KEY_DESTINATION_AIRPORT_CODE";

    /**
     * The removal goes through the activity's form delegate, so the dialog holds no reference to
     * the form. A null activity fails the instanceof check just as an unsupported type does, and
     * both end in IllegalStateException.
     */
    private void removeLeg(int legNum) {
        FragmentActivity activity = getActivity();
        if (activity instanceof InlineFlightSearchHost) {
            InlineFlightSearchHost inlineFlightSearchHost = (InlineFlightSearchHost) activity;
            inlineFlightSearchHost.getInlineFlightSearchFormDelegate().removeMulticityLeg(legNum);
        } else {
            throw new IllegalStateException("Tried removing leg from MultiCity, but activity was null or none of the supported type. Activity: " + activity);
        }
    }

    public static void show(FragmentManager fragmentManager, int legNum, String originAirportCode, String destinationAirportCode) {
        Bundle args = new Bundle();
        args.putInt(KEY_LEG_NUM, legNum);
        args.putString(KEY_ORIGIN_AIRPORT_CODE, originAirportCode);
        args.putString(KEY_DESTINATION_AIRPORT_CODE, destinationAirportCode);
        FlightMulticityRemoveLegDialog fragment = new FlightMulticityRemoveLegDialog();
        fragment.setArguments(args);
        fragment.show(fragmentManager, TAG);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        String originAirportCode = getArguments().getString(KEY_ORIGIN_AIRPORT_CODE);
        String destinationAirportCode = getArguments().getString(KEY_DESTINATION_AIRPORT_CODE);
        // The leg number is captured by the positive-button lambda here, so the removal uses the
        // value from the arguments whenever the tap happens.
        int legNum = getArguments().getInt(KEY_LEG_NUM);

        // The origin and destination codes fill the message's format arguments in that order.
        // Cancel has no listener, so it only dismisses the dialog.
        builder
                .setMessage(getString(StringResources.FLIGHTS_MULTICITY_REMOVE_FLIGHT_CONFIRMATION_MESSAGE,
                        originAirportCode,
                        destinationAirportCode))
                .setNegativeButton(StringResources.CANCEL, null)
                .setPositiveButton(StringResources.FLIGHT_SEARCH_MULTICITY_REMOVE_BUTTON_LABEL, (dialog, which) -> {
                    FlightSearchParamsTracker.onMulticityConfirmRemoveLegTapped();
                    removeLeg(legNum);
                });

        return builder.create();
    }
}
