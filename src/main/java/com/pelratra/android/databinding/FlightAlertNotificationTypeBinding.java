/*
 * Binds the notification-type row layout: it inflates the layout or accepts an inflated
 * ConstraintLayout, finds four required children by id and exposes them as public final fields.
 * inflate always funnels into bind. bind either returns a binding with every field non-null or
 * throws a NullPointerException naming the first child it could not find.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelratra.android.AppResources;

public final class FlightAlertNotificationTypeBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Kept as a plain View, so bind does no cast for it and any view class carrying this id is
     * accepted.
     */
    public final View divider;
    public final TextView notificationTypeExplanation;
    /**
     * bind casts the found view to SwitchCompat, so a view of another class under this id raises
     * ClassCastException instead of the missing-view error.
     */
    public final SwitchCompat notificationTypeRadioButton;
    public final TextView notificationTypeTitle;

    public static FlightAlertNotificationTypeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * false is passed to the inflater, so layout params come from viewGroup without attaching.
     * addView runs only when attachToParent is true, which then needs a non-null viewGroup.
     */
    public static FlightAlertNotificationTypeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(AppResources.LayoutIds.trips_flight_alert_notification_type, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private FlightAlertNotificationTypeBinding(ConstraintLayout rootView, View divider, TextView notificationTypeExplanation, SwitchCompat notificationTypeRadioButton, TextView notificationTypeTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.notificationTypeExplanation = notificationTypeExplanation;
        this.notificationTypeRadioButton = notificationTypeRadioButton;
        this.notificationTypeTitle = notificationTypeTitle;
    }

    /**
     * Lookups run in the order divider, explanation, switch, title, and id is updated before each
     * one, so when a child is missing id names it. For example, if the divider and the explanation
     * are found but the switch is not, the message names the notificationTypeRadioButton resource.
     */
    public static FlightAlertNotificationTypeBinding bind(View view) {
        int id = AppResources.ViewIds.divider;
        View divider = ViewBindings.findChildViewById(view, id);
        if (divider != null) {
            id = AppResources.ViewIds.notificationTypeExplanation;
            TextView notificationTypeExplanation = (TextView) ViewBindings.findChildViewById(view, id);
            if (notificationTypeExplanation != null) {
                id = AppResources.ViewIds.notificationTypeRadioButton;
                SwitchCompat notificationTypeRadioButton = (SwitchCompat) ViewBindings.findChildViewById(view, id);
                if (notificationTypeRadioButton != null) {
                    id = AppResources.ViewIds.notificationTypeTitle;
                    TextView notificationTypeTitle = (TextView) ViewBindings.findChildViewById(view, id);
                    if (notificationTypeTitle != null) {
                        return new FlightAlertNotificationTypeBinding((ConstraintLayout) view, divider, notificationTypeExplanation, notificationTypeRadioButton, notificationTypeTitle);
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry form of id, so the message identifies
        // the missing child precisely.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
