/*
 * Binds the search_option_row layout's count text, decrement and increment images, description,
 * label and FlexboxLayout. inflate adds the layout straight into a required parent and then binds
 * that parent. So the binding's root is the parent, and the children are looked up inside it. bind
 * finds each required child in turn and throws an exception naming the first one that is missing.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;

public final class SearchOptionRowBinding implements ViewBinding {
    public final TextView count;
    public final ImageView decrement;
    public final TextView description;
    public final FlexboxLayout flexbox;
    public final ImageView increment;
    public final FitTextView label;
    /**
     * A plain View, since the root can be any container, including the parent passed to inflate.
     */
    private final View rootView;

    private SearchOptionRowBinding(View rootView, TextView count, ImageView decrement, TextView description, FlexboxLayout flexbox, ImageView increment, FitTextView label) {
        this.rootView = rootView;
        this.count = count;
        this.decrement = decrement;
        this.description = description;
        this.flexbox = flexbox;
        this.increment = increment;
        this.label = label;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    public static SearchOptionRowBinding bind(View view) {
        // id is updated before each lookup so that the exception message names the missing view;
        // for example, if count is found but decrement is absent, the message names decrement.
        int id = AppResources.ViewIds.count;
        TextView count = (TextView) ViewBindings.findChildViewById(view, id);
        if (count != null) {
            id = AppResources.ViewIds.decrement;
            ImageView decrement = (ImageView) ViewBindings.findChildViewById(view, id);
            if (decrement != null) {
                id = AppResources.ViewIds.description;
                TextView description = (TextView) ViewBindings.findChildViewById(view, id);
                if (description != null) {
                    id = AppResources.ViewIds.flexbox;
                    FlexboxLayout flexbox = (FlexboxLayout) ViewBindings.findChildViewById(view, id);
                    if (flexbox != null) {
                        id = AppResources.ViewIds.increment;
                        ImageView increment = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (increment != null) {
                            id = AppResources.ViewIds.label;
                            FitTextView label = (FitTextView) ViewBindings.findChildViewById(view, id);
                            if (label != null) {
                                // The view itself becomes the root, with no check on its type.
                                return new SearchOptionRowBinding(view, count, decrement, description, flexbox, increment, label);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SearchOptionRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The parent is required because the layout is inflated into it; a null parent fails here
        // with the message "parent".
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to viewGroup; its return value is
        // not used, because the children are then found by id inside viewGroup.
        layoutInflater.inflate(AppResources.LayoutIds.search_option_row, viewGroup);
        return bind(viewGroup);
    }
}
