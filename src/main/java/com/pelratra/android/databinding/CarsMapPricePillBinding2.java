/*
 * Holds the views of the price pill layout: a LinearLayout root and one TextView found by id.
 * inflate builds the layout and passes its root to bind, which checks that the required child
 * exists before it creates the holder.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;

public final class CarsMapPricePillBinding2 implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView text;

    @NonNull
    public static CarsMapPricePillBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static CarsMapPricePillBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the call returns the inflated view rather than the
        // parent; attaching is then done by hand with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.elvavo_cars_map_redux_price_pill_cheapest_airport, parent, false);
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




    private CarsMapPricePillBinding2(@NonNull LinearLayout rootView,
                @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }


    public static CarsMapPricePillBinding2 bind(@NonNull View rootView) {
        int id;
        // A missing child breaks out of this labelled block to the throw below, which reports the
        // resource name of the id assigned last.
        missingId: {
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            
            // The root itself must be a LinearLayout, or this cast throws.
            return new CarsMapPricePillBinding2((LinearLayout) rootView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
