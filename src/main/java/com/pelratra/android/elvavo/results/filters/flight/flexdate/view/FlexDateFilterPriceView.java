/*
 * Shows the price for one depart/return date pair, or nothing when there is no price. The
 * background and text colours come from the price type's colour resource. bindTo keeps both date
 * strings so a click handler can select that exact pair. The text, background and enabled state
 * are replaced on every bind.
 */
package com.pelratra.android.elvavo.results.filters.flight.flexdate.view;

import functions.Converter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.model.flight.FlexDatesPrice;

public class FlexDateFilterPriceView extends AppCompatTextView {

    private String departValue;
    private String returnValue;

    public FlexDateFilterPriceView(Context context) {
        super(context);
    }

    public void bindTo(FlexDatesPrice prices, Converter<Integer, String> priceConverter) {
        departValue = prices.getDepartValue();
        returnValue = prices.getReturnValue();
        // A null price gives empty text, so the converter is only ever called with a non-null
        // value.
        setText(prices.getPrice() != null ? priceConverter.call(prices.getPrice()) : "");

        // Each bind builds new drawable and colour-state objects from the type colour, so a
        // rebound cell picks up a changed price type.
        int color = ContextCompat.getColor(getContext(), prices.getType().getColorResourceId());
        setBackground(createBackgroundSelector(color));
        setTextColor(createTextSelector(color));

        setEnabled(prices.isEnabled());
    }

    /**
     * StateListDrawable uses the first entry that matches the view's states. Pressed and selected
     * are listed first, so they fill the cell with the type colour whether or not it is enabled.
     * Otherwise the disabled or enabled cell background applies.
     */
    public StateListDrawable createBackgroundSelector(int selectedColor) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(selectedColor));
        drawable.addState(new int[]{android.R.attr.state_selected}, new ColorDrawable(selectedColor));
        drawable.addState(new int[]{-android.R.attr.state_enabled}, ContextCompat.getDrawable(getContext(), AppResources.DrawableResources.flex_date_filter_cell_bg_disabled));
        drawable.addState(new int[]{android.R.attr.state_enabled}, ContextCompat.getDrawable(getContext(), AppResources.DrawableResources.flex_date_filter_cell_bg_enabled));
        return drawable;
    }

    /**
     * Pressed or selected cells get white text and enabled cells get the type colour. A disabled
     * cell that is neither pressed nor selected matches no entry, so ColorStateList falls back to
     * its default colour.
     */
    public ColorStateList createTextSelector(int color) {
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_selected},
                new int[]{android.R.attr.state_enabled},
        };
        int[] colors = new int[]{
                ContextCompat.getColor(getContext(), AppResources.ColorIds.brand_white),
                ContextCompat.getColor(getContext(), AppResources.ColorIds.brand_white),
                color
        };
        return new ColorStateList(states, colors);
    }

    public String getDepartValue() {
        return departValue;
    }

    public String getReturnValue() {
        return returnValue;
    }
}
