/*
 * Holds direct references to the views of the forward_your_booking_activity layout, rooted at a
 * ScrollView. inflate builds the view tree and hands its root to bind. bind looks up each required
 * child by ID and throws a NullPointerException naming the first ID it cannot find. Only when all
 * twelve are found does it call the private constructor, and the binding keeps no state beyond
 * these final view references.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelratra.android.R;
import androidx.viewbinding.ViewBindings;

public final class ForwardYourBookingBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Returned by getRoot; it is the inflated view itself, not one of the looked-up children.
     */
    private final ScrollView rootView;

    public final ImageView btnClose;

    public final Button btnConnectYourInbox;

    public final Button btnForwardFromEmail;

    public final Button btnGetStarted;

    public final ImageView icon;

    public final TextView tvBenefit1;

    public final TextView tvBenefit2;

    public final TextView tvBenefit3;

    public final TextView tvBenefit4;

    public final TextView tvBookedWith;

    public final TextView tvForwardConfirmation;

    public final TextView tvJoinOtherPeople;

    public static ForwardYourBookingBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    public static ForwardYourBookingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true, so inflate returns
        // the layout root rather than the parent; the parent, when given, still supplies layout
        // params.
        View root = inflater.inflate(R.layout.forward_your_booking_activity, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Private, so instances come only from bind after every view has been checked as non-null.
     */
    private ForwardYourBookingBinding(ScrollView rootView, ImageView btnClose, Button btnConnectYourInbox, Button btnForwardFromEmail, Button btnGetStarted, ImageView icon, TextView tvBenefit1, TextView tvBenefit2, TextView tvBenefit3, TextView tvBenefit4, TextView tvBookedWith, TextView tvForwardConfirmation, TextView tvJoinOtherPeople) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnConnectYourInbox = btnConnectYourInbox;
        this.btnForwardFromEmail = btnForwardFromEmail;
        this.btnGetStarted = btnGetStarted;
        this.icon = icon;
        this.tvBenefit1 = tvBenefit1;
        this.tvBenefit2 = tvBenefit2;
        this.tvBenefit3 = tvBenefit3;
        this.tvBenefit4 = tvBenefit4;
        this.tvBookedWith = tvBookedWith;
        this.tvForwardConfirmation = tvForwardConfirmation;
        this.tvJoinOtherPeople = tvJoinOtherPeople;
    }

    /**
     * Accepts any view whose tree holds the twelve IDs; the checks run in field order, so when
     * several are missing the first listed is reported.
     */
    public static ForwardYourBookingBinding bind(View rootView) {
        // Reused for each lookup so the exception message reports the exact resource that was
        // missing.
        int id;
        id = R.id.btnClose;
        // Searches below rootView; null means no view with this ID was found.
        ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (btnClose == null) {
            // getResourceName turns the numeric ID into its readable resource name for the
            // message.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btnConnectYourInbox;
        Button btnConnectYourInbox = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnConnectYourInbox == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btnForwardFromEmail;
        Button btnForwardFromEmail = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnForwardFromEmail == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btnGetStarted;
        Button btnGetStarted = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnGetStarted == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvBenefit1;
        TextView tvBenefit1 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvBenefit1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvBenefit2;
        TextView tvBenefit2 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvBenefit2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvBenefit3;
        TextView tvBenefit3 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvBenefit3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvBenefit4;
        TextView tvBenefit4 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvBenefit4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvBookedWith;
        TextView tvBookedWith = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvBookedWith == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvForwardConfirmation;
        TextView tvForwardConfirmation = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvForwardConfirmation == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvJoinOtherPeople;
        // Last required lookup; past this check every local is non-null.
        TextView tvJoinOtherPeople = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvJoinOtherPeople == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The cast assumes the layout root is a ScrollView; a view from another layout would fail
        // here even if every child ID matched.
        View viewRoot = rootView;
        return new ForwardYourBookingBinding((ScrollView) viewRoot, btnClose, btnConnectYourInbox, btnForwardFromEmail, btnGetStarted, icon, tvBenefit1, tvBenefit2, tvBenefit3, tvBenefit4, tvBookedWith, tvForwardConfirmation, tvJoinOtherPeople);
    }
}
