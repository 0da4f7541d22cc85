/*
 * A LinearLayout page of the branded-fares overlay that holds the FareFamily it shows, through a
 * plain getter and setter, with no layout or drawing logic of its own.
 */
package com.pelratra.android.elvavo.results.details.flight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.pelratra.android.elvavo.model.flight.FareFamily;

public class BrandedFaresOverlayPage extends LinearLayout {

    private FareFamily fareFamily;

    public BrandedFaresOverlayPage(Context context) {
        super(context);
    }

    public BrandedFaresOverlayPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FareFamily getFareFamily() {
        return fareFamily;
    }

    public void setFareFamily(FareFamily fareFamily) {
        this.fareFamily = fareFamily;
    }

}
