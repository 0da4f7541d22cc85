/*
 * Wraps the flights inline search form in a ViewBinding whose root is the container the form was
 * inflated into, not a separately inflated view.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelratra.android.AppResources;

import androidx.viewbinding.ViewBinding;

public final class FlightsInlineSearchFormBinding implements ViewBinding {
    private final View rootView;

    private FlightsInlineSearchFormBinding(View rootView2) {
        this.rootView = rootView2;
    }

    public static FlightsInlineSearchFormBinding bind(View rootView2) {
        if (rootView2 != null) {
            return new FlightsInlineSearchFormBinding(rootView2);
        }
        throw new NullPointerException("rootView");
    }

    /**
     * Inflating with parent as root adds the layout's views to parent, and the binding then wraps
     * parent itself, so a null parent is rejected.
     */
    public static FlightsInlineSearchFormBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent != null) {
                inflater.inflate(AppResources.LayoutIds.elvavo_inlinesearch_flights_form, parent);
                return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
