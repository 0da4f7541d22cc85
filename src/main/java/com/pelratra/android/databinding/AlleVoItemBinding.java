/*
 * Wraps an inflated elvavo_results_listitem_travel_policy layout whose root is a ConstraintLayout,
 * and exposes two ImageViews and two FitTextViews as final fields. Both inflate overloads end in
 * bind. bind looks up each child by id and builds the binding only when all four are found;
 * otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;

/**
 * Binding for elvavo_results_listitem_travel_policy.xml
 */
public final class AlleVoItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView checkIcon;
    public final ImageView infoIcon;
    public final FitTextView subtitle;
    public final FitTextView title;
    /**
     * Private, so instances come only from bind, which has already rejected a null for every child
     * argument.
     */
    private AlleVoItemBinding(ConstraintLayout rootView, ImageView checkIcon,
            ImageView infoIcon, FitTextView subtitle, FitTextView title) {
        this.rootView = rootView;
        this.checkIcon = checkIcon;
        this.infoIcon = infoIcon;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means the layout is inflated detached, and its root layout attributes get no
     * parent LayoutParams.
     */
    public static AlleVoItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AlleVoItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // This always inflates with attachToRoot false and attaches afterwards, so the returned
        // View is the layout root, not the parent. parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(AppResources.LayoutIds.elvavo_results_listitem_travel_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AlleVoItemBinding bind(View rootView) {
        // Every lookup records its id first, so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block to the throw below, with id still holding the
        // failing view's id. Checks run in field order, so if both infoIcon and title are missing,
        // only infoIcon is reported.
        missingId: {
            id = AppResources.ViewIds.checkIcon;
            ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
            if (checkIcon == null) {
                break missingId;
            }
            id = AppResources.ViewIds.infoIcon;
            ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) {
                break missingId;
            }
            id = AppResources.ViewIds.subtitle;
            FitTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = AppResources.ViewIds.title;
            FitTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new AlleVoItemBinding((ConstraintLayout) rootView, checkIcon, infoIcon,
                    subtitle, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
