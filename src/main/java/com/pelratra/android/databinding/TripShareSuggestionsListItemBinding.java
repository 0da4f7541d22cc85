/*
 * Binds the trip share suggestions list item: a FrameLayout root whose required child, a
 * LinearLayout with id container, is exposed as a field. The inflate overloads create the view
 * unattached and add it to viewGroup only when z is true. bind then resolves container by id or
 * throws with its resource name.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;

public final class TripShareSuggestionsListItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public static TripShareSuggestionsListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static TripShareSuggestionsListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // With attach set to false the returned view is the item root, not the parent, which bind
        // needs for its FrameLayout cast.
        View inflate = layoutInflater.inflate(R.layout.trip_share_suggestions_list_adapter_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private TripShareSuggestionsListItemBinding(@NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout) {
        this.rootView = frameLayout;
        this.container = linearLayout;
    }

    @NonNull
    public static TripShareSuggestionsListItemBinding bind(@NonNull View view) {
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.container);
        if (linearLayout != null) {
            return new TripShareSuggestionsListItemBinding((FrameLayout) view, linearLayout);
        }
        // Only one view is required, so this message always names R.id.container.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.container)));
    }
}
