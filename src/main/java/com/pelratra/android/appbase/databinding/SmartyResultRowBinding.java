/*
 * Holds typed references to the views of a search result row, found once by id so callers need not
 * look them up again. inflate creates the layout and passes the root to bind, which checks each
 * required child and fails with the resource name of the first one absent.
 */
package com.pelratra.android.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.core.uicomponents.FitTextView;

public final class SmartyResultRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView smartyAirportCode;

    @NonNull
    public final ImageView smartyLocationIcon;

    /**
     * Holds the same object as rootView; bind casts the root to fill it.
     */
    @NonNull
    public final ConstraintLayout smartyResultRow;

    @NonNull
    public final FitTextView smartySubtitleText;

    @NonNull
    public final FitTextView smartyTitleText;

    private SmartyResultRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView smartyAirportCode, @NonNull ImageView smartyLocationIcon, @NonNull ConstraintLayout smartyResultRow, @NonNull FitTextView smartySubtitleText, @NonNull FitTextView smartyTitleText) {
        this.rootView = rootView;
        this.smartyAirportCode = smartyAirportCode;
        this.smartyLocationIcon = smartyLocationIcon;
        this.smartyResultRow = smartyResultRow;
        this.smartySubtitleText = smartySubtitleText;
        this.smartyTitleText = smartyTitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmartyResultRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the row with no parent and does not attach it anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmartyResultRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach set to false and then adds the view itself when attachToParent is
        // true; a true flag with a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(com.pelratra.android.appbase.AppResources.LayoutIds.smarty_result_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmartyResultRowBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a lookup returns null and breaks out of the block,
        // id still holds the missing view's id.
        missingId: {
            id = com.pelratra.android.appbase.AppResources.NavigationIds.smarty_airport_code;
            TextView smartyAirportCode = ViewBindings.findChildViewById(rootView, id);
            if (smartyAirportCode == null) {
                break missingId;
            }

            id = com.pelratra.android.appbase.AppResources.NavigationIds.smarty_location_icon;
            ImageView smartyLocationIcon = ViewBindings.findChildViewById(rootView, id);
            if (smartyLocationIcon == null) {
                break missingId;
            }

            // The root itself is the row, so no lookup is made; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            ConstraintLayout smartyResultRow = (ConstraintLayout) rootView;

            id = com.pelratra.android.appbase.AppResources.NavigationIds.smarty_subtitle_text;
            FitTextView smartySubtitleText = ViewBindings.findChildViewById(rootView, id);
            if (smartySubtitleText == null) {
                break missingId;
            }

            id = com.pelratra.android.appbase.AppResources.NavigationIds.smarty_title_text;
            FitTextView smartyTitleText = ViewBindings.findChildViewById(rootView, id);
            if (smartyTitleText == null) {
                break missingId;
            }

            return new SmartyResultRowBinding((ConstraintLayout) rootView, smartyAirportCode,
                    smartyLocationIcon, smartyResultRow, smartySubtitleText, smartyTitleText);
        }
        // Reached only through a break; getResourceName turns the id into its name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
