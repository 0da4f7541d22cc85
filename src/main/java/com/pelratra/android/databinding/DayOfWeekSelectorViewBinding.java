/*
 * Holds the three child views of the day_of_week_selector_view layout: two ImageView buttons and a
 * FitTextView subtitle. inflate attaches the layout to a given parent and binds that parent; bind
 * looks each child up by id and fails fast with the resource name of the first id it cannot find.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;
import com.pelratra.android.core.uicomponents.FitTextView;

/**
 * View binding for the {@code day_of_week_selector_view} layout.
 */
public final class DayOfWeekSelectorViewBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView decrement;

    @NonNull
    public final ImageView increment;

    @NonNull
    public final FitTextView subtitle;

    private DayOfWeekSelectorViewBinding(@NonNull View rootView, @NonNull ImageView decrement,
                                         @NonNull ImageView increment, @NonNull FitTextView subtitle) {
        this.rootView = rootView;
        this.decrement = decrement;
        this.increment = increment;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DayOfWeekSelectorViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here
        // before inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, which is why parent
        // itself is bound as the root.
        inflater.inflate(R.layout.day_of_week_selector_view, parent);
        return bind(parent);
    }

    @NonNull
    public static DayOfWeekSelectorViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching; a missing view breaks out of the block with
        // id still naming it, so if increment is absent the message names R.id.increment.
        missingId: {
            id = R.id.decrement;
            ImageView decrement = ViewBindings.findChildViewById(rootView, id);
            if (decrement == null) {
                break missingId;
            }

            id = R.id.increment;
            ImageView increment = ViewBindings.findChildViewById(rootView, id);
            if (increment == null) {
                break missingId;
            }

            id = R.id.subtitle;
            FitTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            return new DayOfWeekSelectorViewBinding(rootView, decrement, increment, subtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
