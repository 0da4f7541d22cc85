/*
 * Wraps the savings banner list item, a ConstraintLayout with a call-to-action text, a
 * description, an icon and a title. It is created by inflation or by binding a view already
 * inflated, and all four children are required.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

public final class SavingsBannerBinding implements ViewBinding {
    public final TextView ctaButton;
    public final TextView description;
    public final ImageView icon;
    private final ConstraintLayout rootView;
    public final TextView title;

    /**
     * Returns the banner detached, with no parent to attach to.
     */
    public static SavingsBannerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SavingsBannerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Uses the parent only for layout parameters and attaches with addView, which needs a
        // non-null viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(AppResources.LayoutIds.elvavo_flights_results_listitem_savings_banner, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private SavingsBannerBinding(ConstraintLayout rootView, TextView ctaButton, TextView description, ImageView icon, TextView title) {
        this.rootView = rootView;
        this.ctaButton = ctaButton;
        this.description = description;
        this.icon = icon;
        this.title = title;
    }

    public static SavingsBannerBinding bind(View view) {
        // Lookups run in the order ctaButton, description, icon, title, and i tracks the current
        // one so the exception names the first missing ID.
        int i = AppResources.ViewIds.ctaButton;
        TextView ctaButton = (TextView) ViewBindings.findChildViewById(view, i);
        if (ctaButton != null) {
            i = AppResources.ViewIds.description;
            TextView description = (TextView) ViewBindings.findChildViewById(view, i);
            if (description != null) {
                i = AppResources.ViewIds.icon;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(view, i);
                if (icon != null) {
                    i = AppResources.ViewIds.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, i);
                    if (title != null) {
                        // The root is the bound view itself, cast to ConstraintLayout, so a view
                        // of another type fails with ClassCastException after all four lookups
                        // succeed.
                        return new SavingsBannerBinding((ConstraintLayout) view, ctaButton, description, icon, title);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
