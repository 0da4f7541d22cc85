/*
 * Holds direct references to the views of a flight provider row under a LinearLayout root:
 * airport, name and flexible-option texts, two badges, a price layout and a book button. inflate
 * builds the row from its layout and passes it to bind. bind looks up all seven children by id in
 * a fixed order and throws on the first one that is absent, so a partly filled binding is never
 * returned.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.elvavo.results.details.common.ProviderListItemBookButton;
import com.pelratra.android.elvavo.results.details.common.ProviderListItemPrice;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ElvavoFlightsDetailsHackerfareProviderBinding implements ViewBinding {
    /**
     * Exposed through getRoot and typed as LinearLayout because bind casts the inflated root to
     * that type.
     */
    private final LinearLayout rootView;

    public final FitTextView airports;

    public final ProviderListItemBookButton bookingButton;

    public final FitTextView flexibleOption;

    public final FitTextView name;

    public final MaterialTextView pqsBadge;

    public final ProviderListItemPrice priceLayout;

    public final FitTextView studentBadge;

    public static ElvavoFlightsDetailsHackerfareProviderBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given parent layout
        // params.
        return inflate(inflater, null, false);
    }

    public static ElvavoFlightsDetailsHackerfareProviderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the row root itself; when attachToParent
        // is true, the row is added afterwards, which needs a non-null parent.
        View root = inflater.inflate(AppResources.LayoutIds.elvavo_flights_details_providers_hackerfare_providerlayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private ElvavoFlightsDetailsHackerfareProviderBinding(LinearLayout rootView, FitTextView airports,
            ProviderListItemBookButton bookingButton, FitTextView flexibleOption, FitTextView name,
            MaterialTextView pqsBadge, ProviderListItemPrice priceLayout, FitTextView studentBadge) {
        this.rootView = rootView;
        this.airports = airports;
        this.bookingButton = bookingButton;
        this.flexibleOption = flexibleOption;
        this.name = name;
        this.pqsBadge = pqsBadge;
        this.priceLayout = priceLayout;
        this.studentBadge = studentBadge;
    }

    public static ElvavoFlightsDetailsHackerfareProviderBinding bind(View view) {
        int id;
        // Each lookup stores its id first, so after a break id names exactly the first missing
        // view, and the views after it are never searched.
        missingId: {
            id = AppResources.ViewIds.airports;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself, and returns null when nothing matches; a view of another class at this id
            // fails the assignment with ClassCastException.
            FitTextView airports = ViewBindings.findChildViewById(view, id);
            if (airports == null) {
                break missingId;
            }
            id = AppResources.ViewIds.bookingButton;
            ProviderListItemBookButton bookingButton = ViewBindings.findChildViewById(view, id);
            if (bookingButton == null) {
                break missingId;
            }
            id = AppResources.ViewIds.flexibleOption;
            FitTextView flexibleOption = ViewBindings.findChildViewById(view, id);
            if (flexibleOption == null) {
                break missingId;
            }
            id = AppResources.ViewIds.name;
            FitTextView name = ViewBindings.findChildViewById(view, id);
            if (name == null) {
                break missingId;
            }
            // This lookup expects a MaterialTextView, unlike the FitTextView lookups around it, so
            // the view at this id must be of that type.
            id = AppResources.ViewIds.pqsBadge;
            MaterialTextView pqsBadge = ViewBindings.findChildViewById(view, id);
            if (pqsBadge == null) {
                break missingId;
            }
            id = AppResources.ViewIds.priceLayout;
            ProviderListItemPrice priceLayout = ViewBindings.findChildViewById(view, id);
            if (priceLayout == null) {
                break missingId;
            }
            id = AppResources.ViewIds.studentBadge;
            FitTextView studentBadge = ViewBindings.findChildViewById(view, id);
            if (studentBadge == null) {
                break missingId;
            }
            // Reached only when all seven lookups succeeded; the cast requires the layout root to
            // be a LinearLayout.
            return new ElvavoFlightsDetailsHackerfareProviderBinding((LinearLayout) view, airports, bookingButton, flexibleOption, name, pqsBadge, priceLayout, studentBadge);
        }
        // For example, if name is missing, the message gives name's resource name, and the checks
        // from pqsBadge onward never run.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
