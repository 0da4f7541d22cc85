/*
 * Wraps a layout whose root is itself a TextView, so bind looks up no children and the binding
 * holds only that view.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pelratra.android.R;

public final class StopsTitleBinding implements ViewBinding {
    private final TextView rootView;

    private StopsTitleBinding(TextView textView) {
        this.rootView = textView;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    public static StopsTitleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static StopsTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.elvavo_flights_filters_stopstitle, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * A null view throws NullPointerException with the message "rootView"; a non-null view that is
     * not a TextView fails the cast instead.
     */
    public static StopsTitleBinding bind(View view) {
        if (view != null) {
            return new StopsTitleBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }
}
