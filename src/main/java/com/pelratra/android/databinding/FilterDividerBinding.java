/*
 * Wraps the filter_divider layout, whose root view is the only reference kept, and binds no child
 * views. Inflation adds the root to the parent only when asked, then passes through bind.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.pelratra.android.AppResources;

public final class FilterDividerBinding implements ViewBinding {
    private final View rootView;

    public static FilterDividerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FilterDividerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(AppResources.LayoutIds.filter_divider, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null when attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private FilterDividerBinding(View view) {
        this.rootView = view;
    }

    public static FilterDividerBinding bind(View view) {
        // A null view is rejected here, so getRoot never returns null.
        if (view != null) {
            return new FilterDividerBinding(view);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
