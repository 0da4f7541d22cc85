/*
 * Holds typed references to the views of the multicity flight search layout: an add-leg button,
 * six leg rows each wrapped in its own MulticityRowBinding, a search button, and a search-options
 * row with an icon and text. inflate builds the layout from its resource and hands the root to
 * bind. bind looks up every required child by id and either returns a fully populated binding or
 * throws an exception that names the first id it could not find. The binding keeps no state beyond
 * these final fields.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;

/**
 * Instances are created only through bind, so every field is non-null once an instance exists.
 */
public final class FlightSearchMulticityBinding implements ViewBinding {
    /**
     * This is the inflated layout root that getRoot returns. bind casts it to LinearLayout, so a
     * root of another type fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button addLeg;

    /**
     * The leg rows are nested bindings over the included row views, not raw views, so callers
     * reach a row's children through them.
     */
    @NonNull
    public final MulticityRowBinding legRow1;

    @NonNull
    public final MulticityRowBinding legRow2;

    @NonNull
    public final MulticityRowBinding legRow3;

    @NonNull
    public final MulticityRowBinding legRow4;

    @NonNull
    public final MulticityRowBinding legRow5;

    @NonNull
    public final MulticityRowBinding legRow6;

    @NonNull
    public final TextView multicitySearchButton;

    @NonNull
    public final ImageView multicitySearchOptionsIcon;

    @NonNull
    public final ConstraintLayout multicitySearchOptionsRow;

    @NonNull
    public final FitTextView multicitySearchOptionsText;

    /**
     * The constructor is private, so the only way to reach it is bind, which has already checked
     * every argument for null.
     */
    private FlightSearchMulticityBinding(
            @NonNull final LinearLayout rootView,
            @NonNull final Button addLeg,
            @NonNull final MulticityRowBinding legRow1,
            @NonNull final MulticityRowBinding legRow2,
            @NonNull final MulticityRowBinding legRow3,
            @NonNull final MulticityRowBinding legRow4,
            @NonNull final MulticityRowBinding legRow5,
            @NonNull final MulticityRowBinding legRow6,
            @NonNull final TextView multicitySearchButton,
            @NonNull final ImageView multicitySearchOptionsIcon,
            @NonNull final ConstraintLayout multicitySearchOptionsRow,
            @NonNull final FitTextView multicitySearchOptionsText
    ) {
        this.rootView = rootView;
        this.addLeg = addLeg;
        this.legRow1 = legRow1;
        this.legRow2 = legRow2;
        this.legRow3 = legRow3;
        this.legRow4 = legRow4;
        this.legRow5 = legRow5;
        this.legRow6 = legRow6;
        this.multicitySearchButton = multicitySearchButton;
        this.multicitySearchOptionsIcon = multicitySearchOptionsIcon;
        this.multicitySearchOptionsRow = multicitySearchOptionsRow;
        this.multicitySearchOptionsText = multicitySearchOptionsText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlightSearchMulticityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against any container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlightSearchMulticityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed for layout params but not attached here. With attachToRoot true,
        // inflate would return the parent, and bind must receive the inflated root itself.
        View root = inflater.inflate(AppResources.LayoutIds.elvavo_inlinesearch_flightsearch_multicity_contents, parent, false);
        // A true attachToParent needs a non-null parent; with a null one, addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlightSearchMulticityBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends every failed lookup to one error path. id holds the last id
        // tried, which is the one reported.
        missingId:
        {
            id = AppResources.ViewIds.addLeg;
            // findChildViewById searches below rootView for the id and casts the result to the
            // declared type, so a view of another class here throws a ClassCastException.
            Button addLeg = ViewBindings.findChildViewById(rootView, id);
            if (addLeg != null) {
                id = AppResources.ViewIds.legRow1;
                View legRow1 = ViewBindings.findChildViewById(rootView, id);
                if (legRow1 != null) {
                    // Each row is bound as soon as it is found, before the next id is looked up,
                    // and any exception from MulticityRowBinding.bind propagates out of this
                    // method.
                    MulticityRowBinding _legRow1 = MulticityRowBinding.bind(legRow1);
                    id = AppResources.ViewIds.legRow2;
                    View legRow2 = ViewBindings.findChildViewById(rootView, id);
                    if (legRow2 != null) {
                        MulticityRowBinding _legRow2 = MulticityRowBinding.bind(legRow2);
                        id = AppResources.ViewIds.legRow3;
                        View legRow3 = ViewBindings.findChildViewById(rootView, id);
                        if (legRow3 != null) {
                            MulticityRowBinding _legRow3 = MulticityRowBinding.bind(legRow3);
                            id = AppResources.ViewIds.legRow4;
                            View legRow4 = ViewBindings.findChildViewById(rootView, id);
                            if (legRow4 != null) {
                                MulticityRowBinding _legRow4 = MulticityRowBinding.bind(legRow4);
                                id = AppResources.ViewIds.legRow5;
                                View legRow5 = ViewBindings.findChildViewById(rootView, id);
                                if (legRow5 != null) {
                                    MulticityRowBinding _legRow5 = MulticityRowBinding.bind(legRow5);
                                    id = AppResources.ViewIds.legRow6;
                                    View legRow6 = ViewBindings.findChildViewById(rootView, id);
                                    if (legRow6 != null) {
                                        MulticityRowBinding _legRow6 = MulticityRowBinding.bind(legRow6);
                                        id = AppResources.ViewIds.multicitySearchButton;
                                        TextView multicitySearchButton = ViewBindings.findChildViewById(rootView, id);
                                        if (multicitySearchButton != null) {
                                            id = AppResources.ViewIds.multicitySearchOptionsIcon;
                                            ImageView multicitySearchOptionsIcon = ViewBindings.findChildViewById(rootView, id);
                                            if (multicitySearchOptionsIcon != null) {
                                                id = AppResources.ViewIds.multicitySearchOptionsRow;
                                                ConstraintLayout multicitySearchOptionsRow = ViewBindings.findChildViewById(rootView, id);
                                                if (multicitySearchOptionsRow != null) {
                                                    id = AppResources.ViewIds.multicitySearchOptionsText;
                                                    FitTextView multicitySearchOptionsText = ViewBindings.findChildViewById(rootView, id);
                                                    if (multicitySearchOptionsText != null) {
                                                        // This line is reached only when all eleven lookups
                                                        // succeed.
                                                        return new FlightSearchMulticityBinding((LinearLayout) rootView, addLeg, _legRow1, _legRow2, _legRow3, _legRow4, _legRow5, _legRow6, multicitySearchButton, multicitySearchOptionsIcon, multicitySearchOptionsRow, multicitySearchOptionsText);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Any null lookup leaves the nested ifs and arrives here with id still set to the
            // missing view's id.
            break missingId;
        }
        // Example: if legRow3 is absent, id is ViewIds.legRow3 and the message names that
        // resource. getResourceName itself throws if the id has no resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
