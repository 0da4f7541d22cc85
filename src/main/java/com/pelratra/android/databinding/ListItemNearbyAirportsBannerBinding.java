/*
 * Binds a results-list banner row whose only required child is an included savings banner with its
 * own nested binding. inflate creates the row detached, optionally adds it to a parent, and calls
 * bind. bind finds the banner by id, binds it, and throws with the id's resource name if it is
 * absent.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;

public final class ListItemNearbyAirportsBannerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SavingsBannerBinding savingsBanner;

    private ListItemNearbyAirportsBannerBinding(@NonNull FrameLayout rootView,
            @NonNull SavingsBannerBinding savingsBanner) {
        this.rootView = rootView;
        this.savingsBanner = savingsBanner;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemNearbyAirportsBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemNearbyAirportsBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still uses parent for the root's layout parameters,
        // and attaching is then done by hand; attachToParent true with a null parent throws on
        // addView.
        View root = inflater.inflate(R.layout.elvavo_flights_results_listitem_nearby_airports_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemNearbyAirportsBannerBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            id = R.id.savingsBanner;
            View savingsBanner = ViewBindings.findChildViewById(rootView, id);
            if (savingsBanner == null) {
                break missingId;
            }
            // The banner's own views are resolved by SavingsBannerBinding.bind, not here; this
            // class keeps only the resulting child binding.
            SavingsBannerBinding binding_savingsBanner = SavingsBannerBinding.bind(savingsBanner);

            // The cast requires the layout root to be a FrameLayout; any other root type throws
            // ClassCastException.
            return new ListItemNearbyAirportsBannerBinding((FrameLayout) rootView,
                    binding_savingsBanner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
