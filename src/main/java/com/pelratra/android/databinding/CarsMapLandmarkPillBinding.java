/*
 * Wraps an inflated elvavo_cars_map_redux_address_landmark_pill layout rooted at a LinearLayout,
 * and exposes two ImageViews and a FitTextView. The inflate overloads inflate detached, optionally
 * attach, then call bind. bind finds the three children by id and throws a NullPointerException
 * naming the first missing one, rather than building a partial binding.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;

/**
 * Binding for elvavo_cars_map_redux_address_landmark_pill.xml
 */
public final class CarsMapLandmarkPillBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView iconBackground;
    public final ImageView lineSeparator;
    public final FitTextView text;
    private CarsMapLandmarkPillBinding(LinearLayout rootView,
            ImageView iconBackground, ImageView lineSeparator,
            FitTextView text) {
        this.rootView = rootView;
        this.iconBackground = iconBackground;
        this.lineSeparator = lineSeparator;
        this.text = text;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the pill's root layout attributes are not applied until the caller adds it
     * somewhere.
     */
    public static CarsMapLandmarkPillBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CarsMapLandmarkPillBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attaching is done by addView below, so a true
        // attachToParent with a null parent fails there.
        View root = inflater.inflate(AppResources.LayoutIds.elvavo_cars_map_redux_address_landmark_pill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CarsMapLandmarkPillBinding bind(View rootView) {
        // Every lookup records its id first, so a missing view can be reported by name.
        int id;
        // The block is left early on the first null lookup. For example, if lineSeparator is
        // absent, id is lineSeparator's id when control reaches the throw, and text is never
        // searched.
        missingId: {
            id = AppResources.ViewIds.iconBackground;
            ImageView iconBackground = ViewBindings.findChildViewById(rootView, id);
            if (iconBackground == null) {
                break missingId;
            }
            id = AppResources.ViewIds.lineSeparator;
            ImageView lineSeparator = ViewBindings.findChildViewById(rootView, id);
            if (lineSeparator == null) {
                break missingId;
            }
            id = AppResources.ViewIds.text;
            FitTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            // Requires the root to be a LinearLayout; any other type throws ClassCastException.
            return new CarsMapLandmarkPillBinding((LinearLayout) rootView, iconBackground,
                    lineSeparator, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
