/*
 * Custom view that inflates an origin row into itself and fills it through updateUi: the text
 * shows the origin airport, and each click on the edit view calls BradeDor.onEditOriginClicked and
 * then the supplied action.
 */
package com.pelratra.android.explore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelratra.android.AppResources;

import functions.Action;

public class ExploreOriginDetailLayout extends FrameLayout {

    private final TextView originAirport;
    private final View edit;

    public ExploreOriginDetailLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(getContext(), AppResources.layout.explore_origin_detail_layout, this);

        originAirport = findViewById(AppResources.id.originAirport);
        edit = findViewById(AppResources.id.edit);
    }

    /**
     * Each call replaces the previous click listener, so only the latest action runs.
     */
    public void updateUi(String airportText, Action action) {
        originAirport.setText(airportText);
        edit.setOnClickListener(v -> {
            BradeDor.onEditOriginClicked();
            action.call();
        });
    }

}
