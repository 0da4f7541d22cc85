/*
 * Shows a single-choice list of minimum hotel star ratings for a price alert and sends the tapped
 * choice to the fragment that opened it. The rating doubles as the list position: there are six
 * rows, 0 through 5, where 0 means any rating and is passed back as null. showDialog stores the
 * current rating, or 0 for null, as the checked row. Tapping a row reports it and dismisses the
 * dialog at once, so there is no confirm button.
 */
package com.pelratra.android.pricealerts.params.hotel;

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

import com.pelratra.android.AppResources;
import com.pelratra.android.pricealerts.params.PriceAlertDefaults;
import di.ServiceLocator;
import app.pricealerts.PriceAlertHelper;

public class PriceAlertMinimumStarRatingDialog extends DialogFragment {

    /**
     * Receives the selection; null means no minimum rating.
     */
    public interface MinimumStarRatingListener {

        void onMinimumStarRatingSelected(Integer minimumStarRating);
    }

    /**
     * Serves as both the row position and the stored value for "no minimum"; it maps to and from a
     * null rating.
     */
    private static final int ANY_STARS = 0;
    private static final String KEY_CHECKED_RATING = "WatchlistMinimumStarRatingDialog.KEY_CHECKED_RATING";

    /**
     * A null rating is stored as ANY_STARS so the first row is checked; any other value is stored
     * as is and later used directly as the checked row index.
     */
    public static void showDialog(Fragment fragment, Integer minimumStarRating) {
        Bundle arguments = new Bundle();

        if (minimumStarRating == null) {
            arguments.putInt(KEY_CHECKED_RATING, ANY_STARS);
        } else {
            arguments.putInt(KEY_CHECKED_RATING, minimumStarRating);
        }

        PriceAlertMinimumStarRatingDialog dialog = new PriceAlertMinimumStarRatingDialog();
        dialog.setArguments(arguments);
        dialog.setTargetFragment(fragment, 0);
        dialog.show(fragment.getFragmentManager(), "WatchlistMinimumStarRatingDialog");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        StarRatingAdapter adapter = new StarRatingAdapter();
        // Falls back to row 0, the any-rating row, when the arguments or the key are absent.
        int checkedItem = 0;
        if (getArguments() != null) {
            checkedItem = getArguments().getInt(KEY_CHECKED_RATING, ANY_STARS);
        }

        //@formatter:off
        return new AlertDialog.Builder(getActivity())
            .setSingleChoiceItems(adapter, checkedItem, (dialog, selectedPosition) -> handleSelection(selectedPosition))
            .create();
        //@formatter:on
    }

    /**
     * Maps the position straight to a rating: position 3 reports 3, and position 0 reports null.
     * The dialog is dismissed even when the target does not implement the listener.
     */
    private void handleSelection(int selectedPosition) {
        if (getTargetFragment() instanceof MinimumStarRatingListener) {
            Integer starRating = null;

            if (selectedPosition != ANY_STARS) {
                starRating = selectedPosition;
            }

            ((MinimumStarRatingListener) getTargetFragment()).onMinimumStarRatingSelected(starRating);
        }

        dismiss();
    }

    /**
     * Serves six rows whose item and id both equal the position, which is also the star count.
     */
    private static class StarRatingAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Rows 0 through 5: the any-rating row, then ratings 1 to 5.
            return 6;
        }

        @Override
        public Integer getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();

            // Reuses a recycled row when the list supplies one; otherwise it inflates the row
            // layout without attaching it to the parent.
            View view = convertView;
            if (view == null) {
                LayoutInflater inflater = LayoutInflater.from(context);

                view = inflater.inflate(AppResources.layout.pricealert_addalert_dialogitem, parent, false);
            }

            Integer stars = getItem(position);
            // The label text comes from the PriceAlertHelper found through the service locator,
            // given the star count (0 for the any-rating row).
            String starText = ServiceLocator.get(PriceAlertHelper.class).minimumStarRatingToHumanString(stars);
            final TextView starTextView = (TextView) view.findViewById(AppResources.id.text);
            starTextView.setText(starText);

            PriceAlertDefaults.adjustDividerAndPaddingIfMomondo(position, getCount(), view, starTextView);

            return view;
        }
    }

}
