/*
 * Wraps the day-of-week search promo list item layout, whose LinearLayout root holds one required
 * FitTextView with id label. The inflate overloads create the view unattached and add it to the
 * parent only on request. They then hand it to bind, which looks up label and either builds the
 * binding or throws if label is absent.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;
import com.pelratra.android.core.uicomponents.FitTextView;

public final class ElvaVoFlightsResultsDayOfWeekPromoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FitTextView label;

    @NonNull
    public static ElvaVoFlightsResultsDayOfWeekPromoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ElvaVoFlightsResultsDayOfWeekPromoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with attach set to false and added by hand only when z is true, so a call with
        // z true needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.elvavo_flights_results_listitem_day_of_week_search_promo, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ElvaVoFlightsResultsDayOfWeekPromoBinding(@NonNull LinearLayout linearLayout, @NonNull FitTextView fitTextView) {
        this.rootView = linearLayout;
        this.label = fitTextView;
    }

    @NonNull
    public static ElvaVoFlightsResultsDayOfWeekPromoBinding bind(@NonNull View view) {
        FitTextView fitTextView = (FitTextView) ViewBindings.findChildViewById(view, R.id.label);
        if (fitTextView != null) {
            // The root is cast to LinearLayout only after label has been found, so a view of
            // another type fails here with ClassCastException.
            return new ElvaVoFlightsResultsDayOfWeekPromoBinding((LinearLayout) view, fitTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.label)));
    }
}
