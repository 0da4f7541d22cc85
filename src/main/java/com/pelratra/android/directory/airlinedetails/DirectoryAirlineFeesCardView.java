package com.pelratra.android.directory.airlinedetails;

import di.ServiceLocator;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.AppResources.StyleableIds;
import com.pelratra.android.AppResources.ViewIds;
import com.pelratra.android.core.util.UrlOpener;
import com.pelratra.android.directory.model.DirectoryAirlineFee;

import java.util.List;

/**
 * View that presents airline fees group (ex. Baggage Fees) inside a card.
 * Expects data via {@link #setFees(List)}.
 */
public class DirectoryAirlineFeesCardView extends CardView {

    private final LinearLayout list;

    public DirectoryAirlineFeesCardView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        inflate(getContext(), LayoutIds.directory_airlinedetails_feescard, this);

        // Reads the card label from the custom attribute. Values must be read before recycle
        // returns the TypedArray.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.DirectoryAirlineFeesCardView);
        final String labelText = typedArray.getString(StyleableIds.DirectoryAirlineFeesCardView_text);
        typedArray.recycle();

        final TextView label = (TextView) findViewById(ViewIds.label);
        label.setText(labelText);

        list = (LinearLayout) findViewById(ViewIds.list);
    }

    /**
     * Adds a divider before every row except the first, since the child count is zero only then.
     * This relies on setFees having emptied the list first.
     */
    private void inflateFeeViews(final List<DirectoryAirlineFee> fees) {
        final LayoutInflater inflater = LayoutInflater.from(getContext());

        for (final DirectoryAirlineFee feeItem : fees) {

            // Applies dividers between rows.
            if (list.getChildCount() > 0) {
                inflater.inflate(LayoutIds.line_horizontal_with_margins, list);
            }

            // Information text view.
            TextView feeText = (TextView) inflater.inflate(LayoutIds.directory_airlinedetails_feeitem, list, false);
            feeText.setText(feeItem.getText());
            // Each row opens its own fee's URL when tapped.
            feeText.setOnClickListener((view) ->
                    ((UrlOpener) ServiceLocator.get(UrlOpener.class)).openUrl(view.getContext(), feeItem.getUrl()));

            // Finally - add the view to our inner list.
            list.addView(feeText);
        }
    }

    /**
     * Updates the view with a given list of fees (ex. baggage fees).
     *
     * @param feeList to show.
     */
    public void setFees(final List<DirectoryAirlineFee> feeList) {

        // Remove all the views and start from scratch.
        list.removeAllViews();

        // Views are removed before this check, so a hidden card holds no old rows.
        if (feeList == null || feeList.isEmpty()) {
            // No data to display, hide altogether.
            setVisibility(GONE);
        } else {
            // Display data in inner list.
            inflateFeeViews(feeList);
            setVisibility(VISIBLE);
        }
    }

}
