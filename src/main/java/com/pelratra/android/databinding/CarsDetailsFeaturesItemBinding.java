/*
 * Wraps an inflated feature row, a LinearLayout holding an image and a FitTextView, in typed
 * fields. Both inflate overloads create the view from the layout and pass it to bind, which finds
 * the two children by ID and throws if either is absent. The root is then held twice: as rootView
 * for getRoot and as the public featuresLayout.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.pelratra.android.R;
import com.pelratra.android.core.uicomponents.FitTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for elvavo_cars_details_features_item. The root LinearLayout is also
 * exposed as featuresLayout.
 */
public final class CarsDetailsFeaturesItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout featuresLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final FitTextView text;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static CarsDetailsFeaturesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarsDetailsFeaturesItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes the call return the item view itself rather
        // than the parent, so the view is added by hand below. parent must be non-null when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.elvavo_cars_details_features_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private CarsDetailsFeaturesItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout featuresLayout,
            @NonNull ImageView icon,
            @NonNull FitTextView text) {
        this.rootView = rootView;
        this.featuresLayout = featuresLayout;
        this.icon = icon;
        this.text = text;
    }

    @NonNull
    public static CarsDetailsFeaturesItemBinding bind(@NonNull View rootView) {
        // The root itself is the features layout, so this cast throws ClassCastException if the
        // view is not a LinearLayout.
        LinearLayout featuresLayout = (LinearLayout) rootView;

        int id;
        // id always holds the last ID looked up, so when a search returns null the break leaves id
        // naming that view. For example, a found icon with a missing text view reports R.id.text.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = R.id.text;
                FitTextView text = ViewBindings.findChildViewById(rootView, id);
                if (text != null) {
                    return new CarsDetailsFeaturesItemBinding((LinearLayout) rootView, featuresLayout, icon, text);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
