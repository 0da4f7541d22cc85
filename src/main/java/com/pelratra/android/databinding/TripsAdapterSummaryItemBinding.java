package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;

/**
 * View binding for the trips_adapter_summary_item layout, whose root is a LinearLayout containing
 * a warning container and its text. inflate always inflates detached, then optionally adds the
 * root to the parent itself. It then calls bind. bind looks up both children by id and either
 * builds the binding or throws naming the first id it could not find.
 */
public final class TripsAdapterSummaryItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout warningLayout;

    @NonNull
    public final TextView warningText;

    @NonNull
    public static TripsAdapterSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripsAdapterSummaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false still gives the root layout params from it.
        // Attaching is done just below, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.trips_adapter_summary_item, parent, false);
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

    private TripsAdapterSummaryItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout warningLayout, @NonNull TextView warningText) {
        this.rootView = rootView;
        this.warningLayout = warningLayout;
        this.warningText = warningText;
    }

    @NonNull
    public static TripsAdapterSummaryItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump to the error path with id still holding
        // the view that was missing.
        missingId: {
            id = R.id.warningLayout;
            FrameLayout warningLayout = ViewBindings.findChildViewById(rootView, id);
            if (warningLayout == null) {
                break missingId;
            }
            id = R.id.warningText;
            TextView warningText = ViewBindings.findChildViewById(rootView, id);
            if (warningText == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a view of another type fails here with a
            // ClassCastException.
            return new TripsAdapterSummaryItemBinding((LinearLayout) rootView, warningLayout,
                    warningText);
        }
        // The resource name of the failing id goes into the exception text. If warningText is
        // absent, the message names R.id.warningText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
