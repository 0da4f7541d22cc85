/*
 * Wraps an inflated provider row so callers get its four child views as typed fields instead of
 * looking them up again. Both inflate overloads funnel into bind, which searches for each child by
 * id in a fixed order. It builds the binding only when every lookup succeeds. The first absent
 * view ends the search and raises a NullPointerException carrying that view's resource name. The
 * fields never change after the private constructor sets them.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;

/**
 * View binding for elvavo_cars_details_providers_providerlayout: logo, name, price and
 * private badge under a LinearLayout root.
 */
public final class CarsProviderItemBinding implements ViewBinding {
    @NonNull
    public final ImageView logo;
    @NonNull
    public final FitTextView name;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView privateBadge;
    @NonNull
    private final LinearLayout rootView;
    private CarsProviderItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo,
  @NonNull FitTextView name, @NonNull TextView price, @NonNull TextView privateBadge) {
        this.rootView = rootView;
        this.logo = logo;
        this.name = name;
        this.price = price;
        this.privateBadge = privateBadge;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CarsProviderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no parent layout params are applied to the root and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarsProviderItemBinding inflate(@NonNull LayoutInflater inflater,
  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so its layout params apply to the root, but attach is always false
        // here; the flag is honored by the addView below, which needs a non-null parent when true.
        View root = inflater.inflate(AppResources.LayoutIds.elvavo_cars_details_providers_providerlayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarsProviderItemBinding bind(@NonNull View rootView) {
        // id holds the view id being looked up, so a missing view can be reported by name
        int id;
        // Each failed lookup breaks out of this labelled block with id still set to the missing
        // view, skipping the constructor and landing on the error path.
        missingId: {
            id = AppResources.ViewIds.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = AppResources.ViewIds.name;
            FitTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = AppResources.ViewIds.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = AppResources.ViewIds.privateBadge;
            TextView privateBadge = ViewBindings.findChildViewById(rootView, id);
            if (privateBadge == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new CarsProviderItemBinding((LinearLayout) rootView, logo, name, price,
                    privateBadge);
        }
        // Reached only through a break: for example, if price is absent, id holds the price id,
        // privateBadge is never searched, and the message ends with price's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
