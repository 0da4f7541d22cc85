/*
 * A single checkbox row for a car filter option, inflated into itself. It shows a label, an
 * optional price and a divider. setupRow binds one OptionFilter to these views, and the other
 * methods pass straight through to the checkbox.
 */
package com.pelratra.android.elvavo.results.filters.car;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelratra.android.R;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.search.filters.model.OptionFilter;

public class CarExposedRowLayout extends LinearLayout {

    private TextView label;
    private TextView price;
    private CheckBox checkbox;
    private View divider;

    public CarExposedRowLayout(Context context) {
        super(context);

        // Inflating with this as root attaches the row's children directly, so the findViewById
        // calls below must run after it.
        View.inflate(getContext(), R.layout.elvavo_exposed_filters_option_row, this);
        label = (TextView) findViewById(R.id.label);
        price = (TextView) findViewById(R.id.price);
        checkbox = (CheckBox) findViewById(R.id.checkbox);
        divider = findViewById(R.id.divider);
    }

    public boolean isChecked() {
        return checkbox.isChecked();
    }

    public void setChecked(boolean checked) {
        checkbox.setChecked(checked);
    }

    public void setupRow(OptionFilter filter, String formattedPrice, Boolean bundleEnabled, int position, int filterSize) {
        label.setText(filter.getLabel());
        // Disabled filters keep their label but are drawn in dark gray rather than black.
        label.setTextColor(ContextCompat.getColor(getContext(), filter.isEnabled() ? R.color.text_black : R.color.text_darkgray));

        // An empty or missing price hides the price view, so no blank space is left.
        if (StringUtils.isEmpty(formattedPrice)) {
            price.setVisibility(View.GONE);
        } else {
            price.setText(formattedPrice);
            price.setVisibility(View.VISIBLE);
        }

        checkbox.setChecked(filter.isSelected());
        // Whether the checkbox can be used follows bundleEnabled, not the filter's own enabled
        // flag, which only sets the label color.
        checkbox.setEnabled(bundleEnabled);

        // the last row has no divider below it
        divider.setVisibility(position + 1 == filterSize ? View.GONE : View.VISIBLE);
    }

    public void toggle() {
        checkbox.toggle();
    }
}
