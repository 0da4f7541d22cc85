/*
 * A row for one stop choice, made of a radio button, a label from the stopLabel attribute and a
 * price text. The enabled state passes through to the radio button and label, and the selected
 * state to the radio button's check. This lets FlightStopsLayout's setEnabled and selectViews
 * calls reach the visible controls.
 */
package com.pelratra.android.elvavo.results.filters.flight.stops.view;

import di.ServiceLocator;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.AppResources.StyleableIds;
import com.pelratra.android.AppResources.ViewIds;
import com.pelratra.android.preferences.currency.PriceFormatter;
import com.pelratra.android.search.filters.model.OptionFilter;

public class PelnoMexStopRadioButton extends FlightStopsFilter {

    private final RadioButton radioButton;
    private final TextView label;
    private final TextView priceView;

    public PelnoMexStopRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(getContext(), LayoutIds.elvavo_flights_filters_stop_radio_button, this);

        radioButton = (RadioButton) findViewById(ViewIds.radioButton);
        label = (TextView) findViewById(ViewIds.label);
        priceView = (TextView) findViewById(ViewIds.price);

        TypedArray ta = getContext().obtainStyledAttributes(attrs, StyleableIds.PelnoMexStopRadioButton);

        label.setText(ta.getString(StyleableIds.PelnoMexStopRadioButton_stopLabel));

        ta.recycle();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        radioButton.setEnabled(enabled);
        label.setEnabled(enabled);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // The check mark follows the row's selected state, so deselecting the row also unchecks
        // it.
        radioButton.setChecked(selected);
    }

    @Override
    public void update(OptionFilter stopsFilter) {
        updatePrice(stopsFilter.getPrice());
    }

    @Override
    public void updatePrice(Integer price) {
        // A null price clears any earlier text, so the row never keeps a stale price. Otherwise
        // the shared PriceFormatter formats the price rounded.
        if (price != null) {
            PriceFormatter priceFormatter = ServiceLocator.get(PriceFormatter.class);
            String priceAsString = priceFormatter.formatPriceRounded(price);
            priceView.setText(priceAsString);
        } else {
            priceView.setText(null);
        }
    }
}
