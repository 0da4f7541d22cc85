package com.pelratra.android.elvavo.results.details.flight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelratra.android.elvavo.model.flight.FlightDetailLeg;

/**
 * The carry-on baggage warning of one leg on the flight details card: shows the leg's warning
 * message, or is hidden when the leg has none.
 */
public class CarryOnWarningView extends AppCompatTextView {

    public CarryOnWarningView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void configure(FlightDetailLeg detailLeg) {
        if (detailLeg.hasCarryOnWarning()) {
            setText(detailLeg.getCarryonWarningMessage());
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }
}
