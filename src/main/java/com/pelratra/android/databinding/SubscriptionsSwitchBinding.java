/*
 * View binding for R.layout.subscriptions_switch_view that binds against a parent the caller
 * supplies. inflate requires that parent, inflates the layout into it, and binds the parent
 * itself, so getRoot returns the caller's parent rather than a new view. bind looks up the
 * description, title and toggle ids in that order and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.pelratra.android.R;
import com.pelratra.android.core.uicomponents.FitTextView;
import androidx.viewbinding.ViewBindings;

public final class SubscriptionsSwitchBinding implements androidx.viewbinding.ViewBinding {
    private final View rootView;

    public final TextView description;

    public final FitTextView title;

    public final SwitchCompat toggle;

    private SubscriptionsSwitchBinding(View rootView, TextView description, FitTextView title,
            SwitchCompat toggle) {
        this.rootView = rootView;
        this.description = description;
        this.title = title;
        this.toggle = toggle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SubscriptionsSwitchBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent fails fast with the message "parent", because the parent is both the
        // attach target and the binding root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent, so the lookups in bind then search parent's
        // descendants.
        inflater.inflate(R.layout.subscriptions_switch_view, parent);
        return bind(parent);
    }

    public static SubscriptionsSwitchBinding bind(View rootView) {
        // On a missing view, id holds the one that was not found.
        int id;
        // Breaking out of this block leaves id at the lookup that failed; if description and title
        // are found but toggle is not, the message names R.id.toggle.
        missingId: {
            id = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.title;
            FitTextView title = (FitTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toggle;
            SwitchCompat toggle = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
            if (toggle == null) {
                break missingId;
            }

            // rootView is stored uncast as a plain View, so any parent type is accepted here.
            return new SubscriptionsSwitchBinding(rootView, description, title, toggle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
