/*
 * Holds the two TextViews of the settings verification dialog, currency and location, under a
 * LinearLayout root. inflate creates the layout detached and attaches it by hand if asked. bind
 * then looks up both children by id in order and throws if either is absent, naming the first one
 * missing.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;

public final class SettingsVerificationBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView currency;
    @NonNull
    public final TextView location;

    @NonNull
    public static SettingsVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static SettingsVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so bind receives the inflated root and not the parent.
        View root = inflater.inflate(R.layout.settings_verification_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }




    private SettingsVerificationBinding(@NonNull LinearLayout rootView,
                @NonNull TextView currency, @NonNull TextView location) {
        this.rootView = rootView;
        this.currency = currency;
        this.location = location;
    }


    public static SettingsVerificationBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it holding the id that failed: with
        // currency present and location absent, the message names location.
        missingId: {
            id = R.id.currency;
            TextView currency = ViewBindings.findChildViewById(rootView, id);
            if (currency == null) {
                break missingId;
            }

            id = R.id.location;
            TextView location = ViewBindings.findChildViewById(rootView, id);
            if (location == null) {
                break missingId;
            }
            
            // Both children must exist, and the root must be a LinearLayout for this cast to
            // succeed.
            return new SettingsVerificationBinding((LinearLayout) rootView, currency, location);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
