/*
 * A single-choice dialog for choosing a PriceAlertRegion. It lists every region, with each label
 * produced by PriceAlertHelper through ServiceLocator. The current region's ordinal is passed in
 * the arguments and becomes the checked row. A tapped position is converted back to the region by
 * ordinal, sent to the target fragment if it implements the listener, and the dialog is dismissed.
 */
package com.pelratra.android.pricealerts.params.flight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.pelratra.android.R;
import com.pelratra.android.pricealerts.model.PriceAlertRegion;
import com.pelratra.android.pricealerts.params.PriceAlertDefaults;

import di.ServiceLocator;
import app.pricealerts.PriceAlertHelper;

public class PriceAlertTopCitiesDialog extends DialogFragment {
    /**
     * Holds the ordinal of the current region, which doubles as the checked row index.
     */
    private static final String KEY_CHECKED_ORDINAL = "WatchlistTopCitiesDialog.KEY_CHECKED_ORDINAL";

    /**
     * Interface to be implemented by targets (typically fragments) of PriceAlertTopCitiesDialogs
     */
    public interface OnTopCitySelectedListener {
        void onTopCitySelected(PriceAlertRegion selectedRegion);
    }

    /**
     * Lists every region in declaration order, so each row position equals the region's ordinal.
     */
    private static class TopCitiesAdapter extends BaseAdapter {

        @Override
        public PriceAlertRegion getItem(int position) {
            return PriceAlertRegion.values()[position];
        }

        @Override
        public int getCount() {
            return PriceAlertRegion.values().length;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            final Context context = parent.getContext();
            final View viewToUse = convertView == null ? LayoutInflater.from(context).inflate(R.layout.pricealert_addalert_dialogitem, parent, false) : convertView;
            final PriceAlertRegion item = getItem(position);
            // Labels come from the same helper used for time frames, fetched each time a row is
            // bound.
            final String itemRepr = ServiceLocator.get(PriceAlertHelper.class).toHumanString(item);

            final TextView textView = (TextView) viewToUse.findViewById(R.id.text);
            textView.setText(itemRepr);

            PriceAlertDefaults.adjustDividerAndPaddingIfMomondo(position, getCount(), viewToUse, textView);

            return viewToUse;
        }
    }

    /**
     * Converts the row index back to a region by ordinal. The dialog is dismissed even when no
     * listener is present.
     */
    private void handleSelection(int index) {
        if (getTargetFragment() instanceof OnTopCitySelectedListener) {
            ((OnTopCitySelectedListener) getTargetFragment()).onTopCitySelected(PriceAlertRegion.values()[index]);
        }
        dismiss();
    }

    /**
     * The selectedRegion argument determines which row is checked when the dialog opens.
     */
    public static void showDialog(Fragment listener, PriceAlertRegion selectedRegion) {
        Bundle args = new Bundle();
        args.putInt(KEY_CHECKED_ORDINAL, selectedRegion.ordinal());

        PriceAlertTopCitiesDialog dialog = new PriceAlertTopCitiesDialog();
        dialog.setArguments(args);
        dialog.setTargetFragment(listener, -1);
        dialog.show(listener.getFragmentManager(), "WatchlistTopCitiesDialog");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        TopCitiesAdapter topCitiesAdapter = new TopCitiesAdapter();

        // Defaults to the first row when the arguments are absent or lack the key.
        int selectedIndex = getArguments() != null ? getArguments().getInt(KEY_CHECKED_ORDINAL, 0) : 0;
        return new AlertDialog.Builder(getActivity())
                .setSingleChoiceItems(topCitiesAdapter, selectedIndex, (dialog, which) -> handleSelection(which)).create();
    }
}
