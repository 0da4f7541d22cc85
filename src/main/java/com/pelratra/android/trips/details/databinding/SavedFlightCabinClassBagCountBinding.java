/*
 * Binds the cabin-class row, which pairs a cabin-class text with an included bag-count block. bind
 * resolves the text view, then hands the included view to SavedFlightBagCountBinding.bind so its
 * children are bound as a nested binding.
 */
package com.pelratra.android.trips.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.trips.details.R;

public final class SavedFlightCabinClassBagCountBinding implements ViewBinding {
    public final MaterialTextView cabinClass;
    public final SavedFlightBagCountBinding layoutBags;
    private final LinearLayout rootView;

    private SavedFlightCabinClassBagCountBinding(LinearLayout linearLayout, MaterialTextView materialTextView, SavedFlightBagCountBinding savedFlightBagCountBinding) {
        this.rootView = linearLayout;
        this.cabinClass = materialTextView;
        this.layoutBags = savedFlightBagCountBinding;
    }

    public static SavedFlightCabinClassBagCountBinding bind(View view) {
        int i = R.Id.cabinClass;
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, i);
        if (materialTextView != null) {
            i = R.Id.layoutBags;
            // The included layout is fetched as a plain View because only its own bind knows its
            // children. A missing child there throws from that nested bind, naming the inner id,
            // before this constructor runs.
            View findChildViewById = ViewBindings.findChildViewById(view, i);
            if (findChildViewById != null) {
                return new SavedFlightCabinClassBagCountBinding((LinearLayout) view, materialTextView, SavedFlightBagCountBinding.bind(findChildViewById));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static SavedFlightCabinClassBagCountBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SavedFlightCabinClassBagCountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates without attaching, adds to viewGroup only when z is true (which needs a
        // non-null viewGroup), then binds.
        View inflate = layoutInflater.inflate(R.CartItemLayoutIds.layout_detail_saved_flight_cabin_class_bag_count, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
