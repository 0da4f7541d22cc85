/*
 * Wraps the elvavo_details_providers_v2_car_provider layout, whose root is itself a
 * CarProviderLayout. The binding therefore holds only that root and exposes no child fields.
 * inflate creates the view detached, optionally adds it to the parent, and passes it to bind.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.details.car.CarProviderLayout;

/**
 * Binding for elvavo_details_providers_v2_car_provider.xml
 */
public final class CarProviderItemBinding implements ViewBinding {
    private final CarProviderLayout rootView;
    private CarProviderItemBinding(CarProviderLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public CarProviderLayout getRoot() {
        return rootView;
    }

    public static CarProviderItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CarProviderItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned View as the layout root. The parent
        // only supplies layout params here, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(AppResources.LayoutIds.elvavo_details_providers_v2_car_provider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CarProviderItemBinding bind(View rootView) {
        // A null root fails fast with the argument name. Any other root must be a
        // CarProviderLayout, or the cast below throws ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new CarProviderItemBinding((CarProviderLayout) rootView);
    }
}
