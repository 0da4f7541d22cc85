/*
 * Binds one visited-place entry from R.layout.travel_stats_visited_place, rooted at a
 * RelativeLayout. bind looks up five children in a fixed order, throws naming the first absent id,
 * and otherwise stores them. The inflate overloads only create the view and delegate to bind.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;
import com.pelratra.android.core.uicomponents.FitTextView;

public final class VisitedPlaceBinding implements ViewBinding {
    /**
     * The order in which the fields are declared, with rootView among them, does not matter; only
     * the constructor's parameter order must match the call in bind.
     */
    public final FrameLayout countryFlagContainer;
    public final ImageView countryFlagImage;
    public final TextView countryFlagTextView;
    public final TextView placeName;
    private final RelativeLayout rootView;
    /**
     * Typed as FitTextView, so the child with id visitsCount must be that class or a subclass, or
     * the cast in bind fails.
     */
    public final FitTextView visitsCount;

    private VisitedPlaceBinding(RelativeLayout relativeLayout, FrameLayout frameLayout, ImageView imageView, TextView textView, TextView textView2, FitTextView fitTextView) {
        this.rootView = relativeLayout;
        this.countryFlagContainer = frameLayout;
        this.countryFlagImage = imageView;
        this.countryFlagTextView = textView;
        this.placeName = textView2;
        this.visitsCount = fitTextView;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static VisitedPlaceBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With z true, viewGroup must be non-null because addView is called on it. With z false, the
     * parent only supplies layout params.
     */
    public static VisitedPlaceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.travel_stats_visited_place, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static VisitedPlaceBinding bind(View view) {
        // Example: if countryFlagContainer and countryFlagImage are found but countryFlagTextView
        // is not, i holds R.id.countryFlagTextView at the throw, and placeName and visitsCount are
        // never looked up.
        int i = R.id.countryFlagContainer;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.countryFlagContainer);
        if (frameLayout != null) {
            i = R.id.countryFlagImage;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.countryFlagImage);
            if (imageView != null) {
                i = R.id.countryFlagTextView;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.countryFlagTextView);
                if (textView != null) {
                    i = R.id.placeName;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.placeName);
                    if (textView2 != null) {
                        i = R.id.visitsCount;
                        FitTextView fitTextView = (FitTextView) ViewBindings.findChildViewById(view, R.id.visitsCount);
                        if (fitTextView != null) {
                            // textView is bound to countryFlagTextView and textView2 to placeName;
                            // both are TextView, so swapping them here would compile but bind the
                            // wrong fields.
                            return new VisitedPlaceBinding((RelativeLayout) view, frameLayout, imageView, textView, textView2, fitTextView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
