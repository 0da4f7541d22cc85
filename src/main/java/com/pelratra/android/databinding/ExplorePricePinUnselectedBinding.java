/*
 * Supplies a view binding for the unselected price pin layout, whose root is a LinearLayout
 * holding two ImageViews and a TextView. Both inflate overloads end in bind, which looks up the
 * three children and builds the binding only when all of them are found.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.AppResources;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so every non-null field refers to a view that was found inside
 * the root it holds.
 */
public final class ExplorePricePinUnselectedBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView text;

    @NonNull
    public final ImageView wishlistIcon;

    @NonNull
    public static ExplorePricePinUnselectedBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent means no parent layout params are applied to the inflated root, and the
        // view is returned unattached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ExplorePricePinUnselectedBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflation never attaches the view itself, so bind always sees a detached root; attaching
        // is left to the z branch.
        View inflate = layoutInflater.inflate(AppResources.LayoutIds.explore_price_pin_unselected, viewGroup, false);
        if (z) {
            // When z is true, viewGroup must be non-null, or this call throws
            // NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ExplorePricePinUnselectedBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull ImageView imageView2) {
        this.rootView = linearLayout;
        this.icon = imageView;
        this.text = textView;
        this.wishlistIcon = imageView2;
    }

    /**
     * Throws NullPointerException rather than returning null, so callers never get a partly filled
     * binding.
     */
    @NonNull
    public static ExplorePricePinUnselectedBinding bind(@NonNull View view) {
        // each required child is looked up by id; a missing one is reported by its resource name
        int i = AppResources.ViewIds.icon;
        ImageView view2 = (ImageView) ViewBindings.findChildViewById(view, i);
        if (view2 != null) {
            // i is overwritten before each lookup, so it always holds the id of the child that
            // failed first; if text is missing, the message names text, not wishlistIcon.
            i = AppResources.ViewIds.text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = AppResources.ViewIds.wishlistIcon;
                ImageView view3 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (view3 != null) {
                    // The cast requires the passed view to be the LinearLayout root; any other
                    // root type throws ClassCastException here.
                    return new ExplorePricePinUnselectedBinding((LinearLayout) view, view2, textView, view3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
