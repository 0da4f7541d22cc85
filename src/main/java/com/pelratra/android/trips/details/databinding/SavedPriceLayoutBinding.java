/*
 * Binds the saved-price block. bind collects the booked, expired, expired-ago, price and
 * price-change texts and the expiredGroup by id under a ConstraintLayout root, and the inflate
 * methods feed a freshly inflated view into bind. The root is exposed twice, as getRoot and as
 * priceLayoutContainer. Any missing child makes bind throw a NullPointerException naming that id.
 */
package com.pelratra.android.trips.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.trips.details.R;

public final class SavedPriceLayoutBinding implements ViewBinding {
    public final MaterialTextView booked;
    public final MaterialTextView expired;
    public final MaterialTextView expiredAgo;
    /**
     * A ConstraintLayout Group, so changing its visibility applies to every view it references in
     * the layout rather than to a single child.
     */
    public final Group expiredGroup;
    public final MaterialTextView price;
    public final MaterialTextView priceChange;
    /**
     * Same object as rootView; bind passes the root for both.
     */
    public final ConstraintLayout priceLayoutContainer;
    private final ConstraintLayout rootView;

    private SavedPriceLayoutBinding(ConstraintLayout constraintLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, Group group, MaterialTextView materialTextView4, MaterialTextView materialTextView5, ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.booked = materialTextView;
        this.expired = materialTextView2;
        this.expiredAgo = materialTextView3;
        this.expiredGroup = group;
        this.price = materialTextView4;
        this.priceChange = materialTextView5;
        this.priceLayoutContainer = constraintLayout2;
    }

    public static SavedPriceLayoutBinding bind(View view) {
        // Lookups run in this order and stop at the first null. For example, if price is missing,
        // i holds R.Id.price and priceChange is never looked up.
        int i = R.Id.booked;
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, i);
        if (materialTextView != null) {
            i = R.Id.expired;
            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
            if (materialTextView2 != null) {
                i = R.Id.expiredAgo;
                MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                if (materialTextView3 != null) {
                    i = R.Id.expiredGroup;
                    Group group = (Group) ViewBindings.findChildViewById(view, i);
                    if (group != null) {
                        i = R.Id.price;
                        MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                        if (materialTextView4 != null) {
                            i = R.Id.priceChange;
                            MaterialTextView materialTextView5 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                            if (materialTextView5 != null) {
                                // The root is cast only once all six children are found, so a
                                // wrong root type surfaces as ClassCastException, not as the
                                // missing-id error.
                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                return new SavedPriceLayoutBinding(constraintLayout, materialTextView, materialTextView2, materialTextView3, group, materialTextView4, materialTextView5, constraintLayout);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static SavedPriceLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SavedPriceLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is passed for layout parameters only; with z true, viewGroup must not be null
        // since addView is called on it.
        View inflate = layoutInflater.inflate(R.CartItemLayoutIds.layout_detail_saved_price_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
