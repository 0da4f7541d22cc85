/*
 * Wraps the progress divider layout, a FrameLayout root holding one required progressIndicator
 * view, either by inflating it or by binding a view already inflated.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

public final class ProgressDividerBinding implements ViewBinding {
    public final View progressIndicator;
    private final FrameLayout rootView;

    /**
     * Inflates with no parent and returns the view detached.
     */
    public static ProgressDividerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ProgressDividerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only for layout parameters; attaching is left to addView, which
        // needs a non-null viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(AppResources.LayoutIds.elvavo_progress_divider, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private ProgressDividerBinding(FrameLayout rootView, View progressIndicator) {
        this.rootView = rootView;
        this.progressIndicator = progressIndicator;
    }

    public static ProgressDividerBinding bind(View view) {
        int i = AppResources.ViewIds.progressIndicator;
        View progressIndicator = ViewBindings.findChildViewById(view, i);
        if (progressIndicator != null) {
            // The view passed in must itself be a FrameLayout, or the cast throws
            // ClassCastException.
            return new ProgressDividerBinding((FrameLayout) view, progressIndicator);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
