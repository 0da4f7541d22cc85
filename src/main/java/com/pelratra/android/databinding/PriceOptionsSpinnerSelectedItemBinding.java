/*
 * Plain view binding for the price options spinner's selected item: a LinearLayout root holding a
 * title TextView. inflate always inflates detached, then adds the root to parent by hand when
 * asked. bind looks up the title child and builds the binding from it.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.pelratra.android.AppResources;

public final class PriceOptionsSpinnerSelectedItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView title;

    private PriceOptionsSpinnerSelectedItemBinding(LinearLayout rootView, TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static PriceOptionsSpinnerSelectedItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PriceOptionsSpinnerSelectedItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, since addView is called on it.
        View root = inflater.inflate(AppResources.LayoutIds.price_options_spinner_selected_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PriceOptionsSpinnerSelectedItemBinding bind(View rootView) {
        int titleId = AppResources.ViewIds.title;
        TextView title = (TextView) ViewBindings.findChildViewById(rootView, titleId);
        if (title != null) {
            // The root view must be a LinearLayout for this cast to hold.
            return new PriceOptionsSpinnerSelectedItemBinding((LinearLayout) rootView, title);
        }
        // A missing title fails at once with an exception naming the expected resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(titleId)));
    }
}
