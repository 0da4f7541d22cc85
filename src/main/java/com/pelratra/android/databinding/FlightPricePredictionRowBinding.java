/*
 * View binding for one flight price prediction row: a LinearLayout root holding a FitTextView for
 * dates and a TextView for the price. Inflation always goes through bind, which looks up each
 * required child by id and fails fast with the resource name of the first one missing.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;
import com.pelratra.android.core.uicomponents.FitTextView;

public final class FlightPricePredictionRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FitTextView dates;

    @NonNull
    public final TextView price;

    @NonNull
    public static FlightPricePredictionRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlightPricePredictionRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false and the view is added by hand, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.flight_price_prediction_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private FlightPricePredictionRowBinding(@NonNull LinearLayout rootView, @NonNull FitTextView dates,
            @NonNull TextView price) {
        this.rootView = rootView;
        this.dates = dates;
        this.price = price;
    }

    @NonNull
    public static FlightPricePredictionRowBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of this block leaves id
        // naming the first missing view; for example, if dates is found but price is not, id is
        // R.id.price.
        missingId: {
            id = R.id.dates;
            FitTextView dates = ViewBindings.findChildViewById(rootView, id);
            if (dates == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            return new FlightPricePredictionRowBinding((LinearLayout) rootView, dates, price);
        }
        // Reached only through a break; getResourceName turns the stored id into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
