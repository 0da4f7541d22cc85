/*
 * Wraps the root ConstraintLayout of the branded_fares_page_v2 layout and looks up, by id, a
 * features RecyclerView, name and price text views, a select button and four guidelines. Inflation
 * always goes through bind, which checks each required child in a fixed order. Bind either returns
 * a binding with every field non-null or throws. The references are final and set only in the
 * private constructor, so a binding never reflects views added or removed after bind.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;

public final class FareFamilyExpandedBinding implements ViewBinding {
    /**
     * This is the same object as container, because bind passes the cast root view for both
     * parameters.
     */
    private final ConstraintLayout rootView;

    /**
     * Refers to the root itself rather than to a child looked up by id.
     */
    public final ConstraintLayout container;

    public final RecyclerView fareFamilyFeaturesRecyclerview;

    public final MaterialTextView fareFamilyName;

    public final MaterialTextView fareFamilyPrice;

    public final Button fareSelectButton;

    public final Guideline guidelineBegin;

    public final Guideline guidelineBottom;

    public final Guideline guidelineEnd;

    public final Guideline guidelineTop;

    public static FareFamilyExpandedBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FareFamilyExpandedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach false and then calling addView gives the same result as letting
        // the inflater attach. This keeps the root a single View that bind can cast.
        View inflate = layoutInflater.inflate(AppResources.LayoutIds.branded_fares_page_v2, viewGroup, false);
        if (attachToParent) {
            // A null viewGroup with attachToParent true throws here, before bind runs.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private FareFamilyExpandedBinding(ConstraintLayout rootView, ConstraintLayout container, RecyclerView recyclerView, MaterialTextView fareFamilyName, MaterialTextView fareFamilyPrice, Button button, Guideline guidelineBegin, Guideline guidelineBottom, Guideline guidelineEnd, Guideline guidelineTop) {
        this.rootView = rootView;
        this.container = container;
        this.fareFamilyFeaturesRecyclerview = recyclerView;
        this.fareFamilyName = fareFamilyName;
        this.fareFamilyPrice = fareFamilyPrice;
        this.fareSelectButton = button;
        this.guidelineBegin = guidelineBegin;
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineTop = guidelineTop;
    }

    public static FareFamilyExpandedBinding bind(View view) {
        // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException
        // before any child lookup.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id is reassigned before each lookup so that, on failure, it still names the view that
        // was missing.
        int id = AppResources.ViewIds.fareFamilyFeaturesRecyclerview;
        // Lookups stop at the first null. For example, if fareFamilyPrice is absent, the button
        // and guidelines are never searched and the exception reports fareFamilyPrice.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = AppResources.ViewIds.fareFamilyName;
            MaterialTextView fareFamilyName = (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (fareFamilyName != null) {
                id = AppResources.ViewIds.fareFamilyPrice;
                MaterialTextView fareFamilyPrice = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                if (fareFamilyPrice != null) {
                    id = AppResources.ViewIds.fareSelectButton;
                    Button button = (Button) ViewBindings.findChildViewById(view, id);
                    if (button != null) {
                        id = AppResources.ViewIds.guidelineBegin;
                        Guideline guidelineBegin = (Guideline) ViewBindings.findChildViewById(view, id);
                        if (guidelineBegin != null) {
                            id = AppResources.ViewIds.guidelineBottom;
                            Guideline guidelineBottom = (Guideline) ViewBindings.findChildViewById(view, id);
                            if (guidelineBottom != null) {
                                id = AppResources.ViewIds.guidelineEnd;
                                Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(view, id);
                                if (guidelineEnd != null) {
                                    id = AppResources.ViewIds.guidelineTop;
                                    Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(view, id);
                                    if (guidelineTop != null) {
                                        return new FareFamilyExpandedBinding(constraintLayout, constraintLayout, recyclerView, fareFamilyName, fareFamilyPrice, button, guidelineBegin, guidelineBottom, guidelineEnd, guidelineTop);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some child lookup returned null. The message gives the
        // resource name of the id last assigned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
