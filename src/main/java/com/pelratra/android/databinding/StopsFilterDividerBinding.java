/*
 * Wraps a layout whose root is a plain View with no child views, so the binding holds only that
 * root. inflate builds the view, optionally attaches it to the parent, and passes it to bind,
 * which rejects only a null view.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelratra.android.AppResources;
import androidx.viewbinding.ViewBinding;

public final class StopsFilterDividerBinding implements ViewBinding {
    /**
     * Typed as View rather than ViewGroup, so no cast or child lookup is needed.
     */
    private final View rootView;

    public static StopsFilterDividerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StopsFilterDividerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the root view itself is returned; attaching happens below
        // and needs a non-null parent.
        View root = inflater.inflate(AppResources.LayoutIds.stops_filter_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private StopsFilterDividerBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static StopsFilterDividerBinding bind(View view) {
        // With no children to find, a null view is the only failure, and the message names the
        // rootView argument.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new StopsFilterDividerBinding(view);
    }
}
