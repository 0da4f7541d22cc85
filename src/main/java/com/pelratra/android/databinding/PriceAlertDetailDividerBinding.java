/*
 * Wraps a layout whose only bound view is its root, giving that view the ViewBinding interface.
 * bind only rejects null and stores the view, and both inflate overloads end in bind.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.pelratra.android.AppResources;

public final class PriceAlertDetailDividerBinding implements ViewBinding {
    private final View rootView;

    public static PriceAlertDetailDividerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PriceAlertDetailDividerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates with attach false and adds the view itself when z is true, in which case
        // viewGroup must be non-null.
        View inflate = layoutInflater.inflate(AppResources.LayoutIds.pricealert_detail_activity_divider, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    private PriceAlertDetailDividerBinding(View view) {
        this.rootView = view;
    }

    public static PriceAlertDetailDividerBinding bind(View view) {
        // No id lookup is needed because the root is the only view held; a null view is rejected
        // with the message rootView.
        if (view != null) {
            return new PriceAlertDetailDividerBinding(view);
        }
        throw new NullPointerException("rootView");
    }
}
