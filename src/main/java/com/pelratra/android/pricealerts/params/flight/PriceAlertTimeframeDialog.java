/*
 * A single-choice dialog for choosing a price-alert time frame. It offers every
 * PriceAlertTimeFrame except the last declared one. Each row's label comes from PriceAlertHelper,
 * obtained through ServiceLocator. The current value's ordinal is passed through the arguments and
 * used as the checked row index. A tapped position maps back to the enum by ordinal and is
 * reported to the target fragment if it implements the listener.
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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.pelratra.android.R;
import com.pelratra.android.pricealerts.model.PriceAlertTimeFrame;
import com.pelratra.android.pricealerts.params.PriceAlertDefaults;

import di.ServiceLocator;
import app.pricealerts.PriceAlertHelper;
import androidx.appcompat.app.AlertDialog;

public class PriceAlertTimeframeDialog extends DialogFragment {

    /**
     * Stores the ordinal of the current time frame, read back as the checked row index.
     */
    private static final String KEY_CHECKED_ORDINAL = "WatchlistTimeframeDialog.KEY_CHECKED_ORDINAL";

    /**
     * Interface to be implemented by targets (typically fragments) of PriceAlertTimeframeDialogs
     */
    public interface OnTimeframeSelectedListener {
        void onTimeframeSelected(PriceAlertTimeFrame timeFrame);
    }

    /**
     * Positions line up with ordinals, because getCount only trims the tail of values().
     */
    private static class TimeframeAdapter extends BaseAdapter {

        @Override
        public PriceAlertTimeFrame getItem(int position) {
            return PriceAlertTimeFrame.values()[position];
        }

        @Override
        public int getCount() {
            // For example, with four time frames, rows 0 to 2 are shown and ordinal 3 never
            // appears.
            return PriceAlertTimeFrame.values().length - 1; // The last value is not offered
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            View viewToUse = convertView == null ? LayoutInflater.from(context).inflate(R.layout.pricealert_addalert_dialogitem, parent, false) : convertView;
            final PriceAlertTimeFrame item = getItem(position);

            // The helper is looked up on every row bind rather than cached in the adapter.
            final String itemRepr = ServiceLocator.get(PriceAlertHelper.class).toHumanString(item);

            final TextView textView = (TextView) viewToUse.findViewById(R.id.text);
            textView.setText(itemRepr);

            PriceAlertDefaults.adjustDividerAndPaddingIfMomondo(position, getCount(), viewToUse, textView);

            return viewToUse;
        }
    }

    /**
     * Maps the row index back to the enum by ordinal. The dialog closes whether or not the target
     * is a listener.
     */
    private void handleSelection(int index) {
        if (getTargetFragment() instanceof OnTimeframeSelectedListener) {
            ((OnTimeframeSelectedListener) getTargetFragment()).onTimeframeSelected(PriceAlertTimeFrame.values()[index]);
        }
        dismiss();
    }

    /**
     * The selectedTimeframe argument determines the row checked on open.
     */
    public static void showDialog(Fragment listener, PriceAlertTimeFrame selectedTimeframe) {
        Bundle args = new Bundle();
        args.putInt(KEY_CHECKED_ORDINAL, selectedTimeframe.ordinal());

        PriceAlertTimeframeDialog dialog = new PriceAlertTimeframeDialog();
        dialog.setArguments(args);
        dialog.setTargetFragment(listener, -1);
        dialog.show(listener.getFragmentManager(), "WatchlistTimeframeDialog");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        TimeframeAdapter timeFrameAdapter = new TimeframeAdapter();

        Bundle arguments = getArguments();
        // If the arguments are missing or lack the key, the first row is checked.
        int selectedIndex = arguments != null ? arguments.getInt(KEY_CHECKED_ORDINAL, 0) : 0;
        return new AlertDialog.Builder(getActivity())
                .setSingleChoiceItems(timeFrameAdapter, selectedIndex, (dialog, which) -> handleSelection(which)).create();
    }
}
