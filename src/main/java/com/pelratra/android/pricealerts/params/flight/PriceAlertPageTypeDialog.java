/*
 * A single-choice dialog that lists every PriceAlertFlightType by its tab title. The current
 * type's ordinal travels through the arguments and becomes the checked row index. Because the
 * adapter lists values() in order, a position maps straight back to the enum value. That value is
 * reported to the target fragment if it implements the listener, and the dialog is then dismissed.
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
import com.pelratra.android.pricealerts.params.PriceAlertDefaults;

public class PriceAlertPageTypeDialog extends DialogFragment {

    /**
     * Holds the ordinal of the currently selected type, which is read back as a row index.
     */
    public static final String KEY_CHECKED_ORDINAL = "WatchlistPageTypeDialog.KEY_CHECKED_ORDINAL";

    /**
     * Interface to be implemented by targets (typically fragments) of PriceAlertPageTypeDialogs
     */
    public interface OnPageTypeSelectedListener {
        void onPageTypeSelected(PriceAlertFlightType selectedType);
    }

    /**
     * Row position equals enum ordinal, since every value is listed in declaration order.
     */
    private static class PageTypeAdapter extends BaseAdapter {

        @Override
        public PriceAlertFlightType getItem(int position) {
            return PriceAlertFlightType.values()[position];
        }

        @Override
        public int getCount() {
            return PriceAlertFlightType.values().length;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            View viewToUse = convertView == null ? LayoutInflater.from(context).inflate(R.layout.pricealert_addalert_dialogitem, parent, false) : convertView;
            final PriceAlertFlightType type = getItem(position);
            // Each row shows the type's tab title string.
            final String stringToUse = context.getString(type.getTabTitleId());

            final TextView textView = (TextView) viewToUse.findViewById(R.id.text);
            textView.setText(stringToUse);

            PriceAlertDefaults.adjustDividerAndPaddingIfMomondo(position, getCount(), viewToUse, textView);
            return viewToUse;
        }
    }

    /**
     * The row index is used as an ordinal. If the target does not implement the listener, the
     * choice is dropped but the dialog still closes.
     */
    private void handleSelection(int index) {
        if (getTargetFragment() instanceof OnPageTypeSelectedListener) {
            ((OnPageTypeSelectedListener) getTargetFragment()).onPageTypeSelected(PriceAlertFlightType.values()[index]);
        }
        dismiss();
    }

    public static void showDialog(Fragment listener, PriceAlertFlightType selectedType) {
        // A null type is rejected here, before any dialog is created.
        if (selectedType == null) {
            throw new NullPointerException("pageType must not be null");
        }

        Bundle args = new Bundle();
        args.putInt(KEY_CHECKED_ORDINAL, selectedType.ordinal());

        PriceAlertPageTypeDialog dialog = new PriceAlertPageTypeDialog();
        dialog.setArguments(args);
        // The request code is unused here; results go through the target fragment's listener.
        dialog.setTargetFragment(listener, -1);
        dialog.show(listener.getFragmentManager(), "WatchlistPageTypeDialog");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        PageTypeAdapter pageTypeAdapter = new PageTypeAdapter();

        // The arguments are read without a null check, so the dialog relies on being created
        // through showDialog.
        int selectedIndex = getArguments().getInt(KEY_CHECKED_ORDINAL);

        return new AlertDialog.Builder(getActivity())
                .setSingleChoiceItems(pageTypeAdapter, selectedIndex, (dialog, which) -> handleSelection(which)).create();
    }

}
