/*
 * A collapsible card that shows a trip-level government approval warning plus one row per flight
 * segment that needs approval. The constructor reads the warningRevamp attribute, which picks
 * between two layouts for both the card and its rows. It then wires a click toggle on the header,
 * or on the whole view if the layout has no header. readDetailsResponse and showError update the
 * list of segment messages and then call updateUi. updateUi hides the whole card when that list is
 * empty and otherwise rebuilds the rows and applies the expanded state. The messages, the expanded
 * flag and the layout choice are kept across recreation through SavedState.
 */
package com.pelratra.android.elvavo.results.details.flight;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.transition.TransitionManager;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.elvavo.model.flight.FlightDetailLeg;
import com.pelratra.android.elvavo.model.flight.FlightDetailSegment;
import com.pelratra.android.elvavo.model.flight.FlightDetailsResponse;

import java.util.ArrayList;
import java.util.List;

public class GovernmentApprovalWarningLayout extends FrameLayout {

    /**
     * The arrow's rotation in degrees: turned half a circle to point up when expanded, and left at
     * rest when collapsed.
     */
    private static final float ROTATION_UP = 180.0f;
    private static final float ROTATION_DOWN = 0.0f;

    private final ViewGroup expandedGovernmentApproval;
    private final TextView warningMessage;
    /**
     * The segment messages shown as rows; whether this list is empty decides whether the whole
     * card is shown.
     */
    private List<String> segmentWarningMessages;
    private final View expandCollapseArrow;
    private String tripWarningMessage;
    private boolean expanded;
    /**
     * Chosen once from XML in the constructor and read again by addWarning each time a row is
     * inflated, so rows match the card's layout.
     */
    private boolean isRevampEnabled;

    public GovernmentApprovalWarningLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // The TypedArray must be recycled after its only value is read; the flag defaults to the
        // older layout when the attribute is absent.
        TypedArray a = context.obtainStyledAttributes(attributeSet, AppResources.Styleables.GovernmentApprovalWarningLayout);
        isRevampEnabled = a.getBoolean(AppResources.Styleables.GovernmentApprovalWarningLayout_warningRevamp, false);
        a.recycle();

        // Inflates straight into this FrameLayout, so the findViewById calls that follow look
        // inside the chosen layout.
        inflate(context,
                isRevampEnabled ?
                        AppResources.LayoutIds.elvavo_flights_details_government_approval_warning_revamp :
                        AppResources.LayoutIds.elvavo_flights_details_government_approval_warning, this);
        expandCollapseArrow = findViewById(AppResources.ViewIds.expanderCollapser);
        expandedGovernmentApproval = (ViewGroup) findViewById(AppResources.ViewIds.expandedGovernmentApproval);
        warningMessage = (TextView) findViewById(AppResources.ViewIds.warningMessage);
        segmentWarningMessages = new ArrayList<>();
        expanded = false;
        View header = findViewById(AppResources.ViewIds.header);

        if (header != null) {
            header.setOnClickListener(view -> {
                // The transition must start before the state changes so that the visibility
                // changes made by updateUi are animated rather than applied at once.
                TransitionManager.beginDelayedTransition(this, new FlightDetailsTransition());
                setExpanded(!expanded);
                updateUi();
            });
        } else {
            // Without a header, the whole view toggles expansion
            this.setOnClickListener(view -> {
                TransitionManager.beginDelayedTransition(this, new FlightDetailsTransition());
                setExpanded(!expanded);
                updateUi();
            });
        }

        // Constrains the elevation outline to the view bounds
        setClipToOutline(true);
    }

    /**
     * Inflates with attachToRoot false and then calls addView itself, so the cast gets the row's
     * TextView and not the parent.
     */
    private void addWarning(ViewGroup parent, String warning) {
        TextView textView = (TextView) LayoutInflater.from(getContext())
                .inflate(
                        isRevampEnabled ?
                                AppResources.LayoutIds.elvavo_flights_details_government_approval_warning_row_revamp :
                                AppResources.LayoutIds.elvavo_flights_details_government_approval_warning_row,
                        parent,
                        false);
        textView.setText(warning);
        parent.addView(textView);
    }

    /**
     * Keeps the expanded flag and the arrow's direction in step; every change of expansion goes
     * through here.
     */
    private void setExpanded(boolean expanded) {
        this.expanded = expanded;
        expandCollapseArrow.setRotation(expanded ? ROTATION_UP : ROTATION_DOWN);
    }

    private void updateUi() {
        // Visibility depends on the segment list alone, so a trip message with no segment messages
        // still hides the card.
        if (!segmentWarningMessages.isEmpty()) {
            // Set required ui elements
            warningMessage.setText(tripWarningMessage);

            // Set optional ui elements
            expandedGovernmentApproval.removeAllViews();
            for (String warning : segmentWarningMessages) {
                addWarning(expandedGovernmentApproval, warning);
            }
            expandedGovernmentApproval.setVisibility(expanded ? VISIBLE : GONE);
            // Only some layouts have a divider, so it is looked up by id and toggled only if
            // present.
            View divider = findViewById(AppResources.ViewIds.divider);
            if (divider != null) {
                divider.setVisibility(expanded ? VISIBLE : GONE);
            }

            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Only a SavedState produced by onSaveInstanceState is unpacked; any other Parcelable goes
     * straight to the superclass.
     */
    @Override
    protected void onRestoreInstanceState(Parcelable p) {
        if (p instanceof SavedState) {
            SavedState ss = (SavedState) p;
            super.onRestoreInstanceState(ss.getSuperState());

            tripWarningMessage = ss.tripWarningMessage;
            segmentWarningMessages = ss.segmentWarningMessages;
            setExpanded(ss.expanded);

            // Restored before updateUi so the rebuilt rows use the same row layout as when the
            // state was saved.
            isRevampEnabled = ss.isRevampEnabled;

            updateUi();

        } else {
            super.onRestoreInstanceState(p);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, this);
    }

    /**
     * Gathers the message of every segment in every leg that needs approval, in leg order and then
     * segment order. For example, two legs with one flagged segment each give two rows.
     */
    public void readDetailsResponse(FlightDetailsResponse detailsResponse) {
        if (detailsResponse.requiresGovernmentApproval()) {
            tripWarningMessage = detailsResponse.getGovernmentApprovalWarning();
            segmentWarningMessages.clear();
            for (FlightDetailLeg leg : detailsResponse.getLegs()) {
                for (FlightDetailSegment segment : leg.getSegments()) {
                    if (segment.requiresGovernmentApproval()) {
                        segmentWarningMessages.add(segment.getGovernmentApprovalMessage());
                    }
                }
            }
        }

        updateUi();
    }

    /**
     * Empties the segment list so that updateUi hides the card.
     */
    public void showError() {
        segmentWarningMessages.clear();

        updateUi();
    }

    /**
     * Holds the state that must survive view recreation. writeToParcel and the Parcel constructor
     * must use the same field order.
     */
    private static class SavedState extends BaseSavedState {
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        private boolean expanded;
        private String tripWarningMessage;
        private boolean isRevampEnabled;
        private List<String> segmentWarningMessages;

        private SavedState(Parcelable superState, GovernmentApprovalWarningLayout governmentApprovalWarningLayout) {
            super(superState);
            this.tripWarningMessage = governmentApprovalWarningLayout.tripWarningMessage;
            this.segmentWarningMessages = governmentApprovalWarningLayout.segmentWarningMessages;
            this.expanded = governmentApprovalWarningLayout.expanded;
            this.isRevampEnabled = governmentApprovalWarningLayout.isRevampEnabled;
        }

        private SavedState(Parcel in) {
            super(in);
            this.tripWarningMessage = in.readString();
            this.segmentWarningMessages = in.createStringArrayList();
            // Booleans are read with the ParcelUtils helper that matches the writeBoolean calls in
            // writeToParcel.
            this.expanded = ParcelUtils.readBoolean(in);
            this.isRevampEnabled = ParcelUtils.readBoolean(in);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(tripWarningMessage);
            out.writeStringList(segmentWarningMessages);
            ParcelUtils.writeBoolean(out, expanded);
            ParcelUtils.writeBoolean(out, isRevampEnabled);
        }
    }
}
