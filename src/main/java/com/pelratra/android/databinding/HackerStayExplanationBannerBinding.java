/*
 * Wraps the hotel_details_hacker_stay_explanation layout, whose root LinearLayout holds a title
 * TextView and an explanation TextView. inflate creates the views and hands the root to bind. bind
 * looks up both children by id and either returns a binding holding all three references or
 * throws, naming the first id it could not find.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HackerStayExplanationBannerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout hackerStayExplanation;

    @NonNull
    public final TextView hackerStayExplanationText;

    @NonNull
    public final TextView hackerStayTitleText;

    private HackerStayExplanationBannerBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout hackerStayExplanation, @NonNull TextView hackerStayExplanationText,
            @NonNull TextView hackerStayTitleText) {
        this.rootView = rootView;
        this.hackerStayExplanation = hackerStayExplanation;
        this.hackerStayExplanationText = hackerStayExplanationText;
        this.hackerStayTitleText = hackerStayTitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HackerStayExplanationBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HackerStayExplanationBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout params. The view is
        // attached separately below, only when asked.
        View root = inflater.inflate(R.layout.hotel_details_hacker_stay_explanation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HackerStayExplanationBannerBinding bind(@NonNull View rootView) {
        // Casting the root means a root that is not a LinearLayout fails here with
        // ClassCastException before any lookup.
        LinearLayout hackerStayExplanation = (LinearLayout) rootView;

        int id;
        // A failed lookup breaks out with id still holding the id just tried. The explanation text
        // is looked up first, so if both children are missing, it is the one reported.
        missingId: {
            id = R.id.hackerStayExplanationText;
            TextView hackerStayExplanationText = ViewBindings.findChildViewById(rootView, id);
            if (hackerStayExplanationText == null) {
                break missingId;
            }

            id = R.id.hackerStayTitleText;
            TextView hackerStayTitleText = ViewBindings.findChildViewById(rootView, id);
            if (hackerStayTitleText == null) {
                break missingId;
            }

            return new HackerStayExplanationBannerBinding((LinearLayout) rootView, hackerStayExplanation,
                    hackerStayExplanationText, hackerStayTitleText);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
