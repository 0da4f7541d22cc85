/*
 * A two-row single-choice dialog for choosing between all flights and nonstop only. showDialog
 * stores the current choice in the arguments and sets the calling fragment as target.
 * onCreateDialog turns that boolean into an enum ordinal, which it uses as the checked row.
 * Tapping a row maps its position back through the enum, reports the boolean to the target if it
 * implements the listener, and dismisses the dialog.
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

public class PriceAlertNonstopOnlyDialog extends DialogFragment {

    /**
     * Argument key for the boolean passed to onCreateDialog.
     */
    public static final String KEY_NONSTOP_ONLY = "WatchlistNonstopOnlyDialog.KEY_NONSTOP_ONLY";

    /**
     * Interface to be implemented by targets (typically fragments) of PriceAlertNonstopOnlyDialogs
     */
    public interface OnNonstopOnlyChangedListener {
        void onNonstopOnlyChanged(boolean nonstopOnly);
    }

    /**
     * Rows follow enum declaration order, so a row position equals the ordinal of its
     * NonstopOnlyOption.
     */
    private static class NonstopOnlyAdapter extends BaseAdapter {
        @Override
        public NonstopOnlyOption getItem(int position) {
            return NonstopOnlyOption.values()[position];
        }

        @Override
        public int getCount() {
            return NonstopOnlyOption.values().length;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            // Reuses the recycled row when there is one, and inflates the shared alert dialog row
            // only when there isn't.
            View viewToUse = convertView == null ? LayoutInflater.from(context).inflate(R.layout.pricealert_addalert_dialogitem, parent, false) : convertView;
            final NonstopOnlyOption option = getItem(position);
            final String stringToUse = context.getString(option.getStringId(option));

            final TextView textView = (TextView) viewToUse.findViewById(R.id.text);
            textView.setText(stringToUse);

            // Passes getCount so the last row gets the bottom edge padding.
            PriceAlertDefaults.adjustDividerAndPaddingIfMomondo(position, getCount(), viewToUse, textView);
            return viewToUse;
        }
    }

    private void handleSelection(int index) {
        // An instanceof test on a missing target is false, so no callback fires in that case, but
        // the dialog is still dismissed.
        if (getTargetFragment() instanceof OnNonstopOnlyChangedListener) {
            ((OnNonstopOnlyChangedListener) getTargetFragment()).onNonstopOnlyChanged(NonstopOnlyOption.isNonstopOnly(NonstopOnlyOption.values()[index]));
        }
        dismiss();
    }

    /**
     * The currentSelection value determines which row is checked when the dialog opens.
     */
    public static void showDialog(Fragment listener, boolean currentSelection) {

        Bundle args = new Bundle();
        args.putBoolean(KEY_NONSTOP_ONLY, currentSelection);

        PriceAlertNonstopOnlyDialog dialog = new PriceAlertNonstopOnlyDialog();
        dialog.setArguments(args);
        // The request code -1 is not read anywhere in this class. The result travels only through
        // the target fragment's listener.
        dialog.setTargetFragment(listener, -1);
        dialog.show(listener.getFragmentManager(), "WatchlistNonstopOnlyDialog");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        NonstopOnlyAdapter nonstopOnlyAdapter = new NonstopOnlyAdapter();

        boolean selected = getArguments().getBoolean(KEY_NONSTOP_ONLY);

        // Works as a row index only because the adapter lists values() in declaration order: false
        // maps to row 0 and true to row 1.
        int selectedIndex = NonstopOnlyOption.optionFor(selected).ordinal();

        return new AlertDialog.Builder(getActivity())
                .setSingleChoiceItems(nonstopOnlyAdapter, selectedIndex, (dialog, which) -> handleSelection(which)).create();
    }

    /**
     * Declaration order is significant: it fixes both row order and the ordinal used for the
     * checked index.
     */
    private enum NonstopOnlyOption {
        ALL_FLIGHTS(R.string.PRICE_ALERTS_ALL_FLIGHTS),
        NONSTOP_ONLY(R.string.PRICE_ALERTS_NONSTOP_ONLY);

        private int stringId;

        NonstopOnlyOption(int stringId) {
            this.stringId = stringId;
        }

        static int getStringId(NonstopOnlyOption option) {
            return option.stringId;
        }

        static boolean isNonstopOnly(NonstopOnlyOption option) {
            // Only NONSTOP_ONLY maps to true.
            return option.booleanValue();
        }

        static NonstopOnlyOption optionFor(boolean selected) {
            return fromBoolean(selected);
        }

        private boolean booleanValue() {
            return this == NONSTOP_ONLY;
        }

        private static NonstopOnlyOption fromBoolean(boolean nonstopOnly) {
            return nonstopOnly ? NONSTOP_ONLY : ALL_FLIGHTS;
        }
    }
}
