/*
 * Binds a sort-option row made of an image, a radio button and two text views, whose layout is
 * merged into a parent supplied by the caller instead of having a root of its own.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;

public final class FilterSortOptionBinding implements ViewBinding {
    public final ImageView image;
    public final RadioButton radio;
    private final View rootView;
    public final FitTextView subtitle;
    public final FitTextView title;

    // The layout's root is a merge tag, so it is inflated straight into the parent.
    public static FilterSortOptionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Without a parent there is nothing to merge into, so null fails at once with the message
        // parent.
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        layoutInflater.inflate(AppResources.LayoutIds.elvavo_filters_sortoptionlayout, viewGroup);
        // bind receives the parent, so the parent becomes this binding's root view and the four
        // views are looked up among its children.
        return bind(viewGroup);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    private FilterSortOptionBinding(View rootView, ImageView image, RadioButton radio, FitTextView subtitle, FitTextView title) {
        this.rootView = rootView;
        this.image = image;
        this.radio = radio;
        this.subtitle = subtitle;
        this.title = title;
    }

    public static FilterSortOptionBinding bind(View view) {
        // Each lookup sets i before searching, so the exception names the first absent ID, checked
        // in the order image, radio, subtitle, title.
        int i = AppResources.ViewIds.image;
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, i);
        if (image != null) {
            i = AppResources.ViewIds.radio;
            RadioButton radio = (RadioButton) ViewBindings.findChildViewById(view, i);
            if (radio != null) {
                i = AppResources.ViewIds.subtitle;
                FitTextView subtitle = (FitTextView) ViewBindings.findChildViewById(view, i);
                if (subtitle != null) {
                    i = AppResources.ViewIds.title;
                    FitTextView title = (FitTextView) ViewBindings.findChildViewById(view, i);
                    if (title != null) {
                        return new FilterSortOptionBinding(view, image, radio, subtitle, title);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
