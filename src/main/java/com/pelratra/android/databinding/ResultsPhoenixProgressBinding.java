/*
 * Wraps the results progress layout, whose root view is also the progress indicator.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelratra.android.AppResources;

import androidx.viewbinding.ViewBinding;

public final class ResultsPhoenixProgressBinding implements ViewBinding {
    public final View progressIndicator;
    private final View rootView;

    public static ResultsPhoenixProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so that parent supplies layout params, and adds the root only when
     * attachToParent is set, which needs a non-null parent. The root is then bound.
     */
    public static ResultsPhoenixProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutIds.elvavo_results_phoenix_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ResultsPhoenixProgressBinding(View rootView2, View progressIndicator2) {
        this.rootView = rootView2;
        this.progressIndicator = progressIndicator2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ResultsPhoenixProgressBinding bind(View rootView2) {
        if (rootView2 != null) {
            // The same view fills both fields, so progressIndicator and getRoot return one object,
            // and hiding the indicator hides the whole layout.
            return new ResultsPhoenixProgressBinding(rootView2, rootView2);
        }
        throw new NullPointerException("rootView");
    }
}
