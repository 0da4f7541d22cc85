/*
 * Holds direct references to the views of the trips_move_event_dialog layout, whose root is a
 * ScrollView. inflate creates the layout and always calls bind, which looks up twelve child views
 * by id in a fixed order. If all are found, bind builds a binding whose final fields are set once;
 * otherwise it throws with the resource name of the first id that was not found. No data is
 * observed here.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelratra.android.R;

public final class TripsMoveEventDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout allFlightsLayout;

    @NonNull
    public final RadioButton allFlightsRadioButton;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final LinearLayout currentLegLayout;

    @NonNull
    public final RadioButton currentLegRadioButton;

    @NonNull
    public final TextView currentLegTextView;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final TextInputEditText newTripNameEdit;

    @NonNull
    public final TextInputLayout newTripNameLayout;

    @NonNull
    public final FrameLayout progress;

    @NonNull
    public final LinearLayout selectLegsLayout;

    @NonNull
    public final Spinner tripsSpinner;

    /**
     * Private, exposed only through getRoot with its ScrollView type.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Private so instances come only from bind, which has checked that every view is non-null.
     */
    private TripsMoveEventDialogBinding(@NonNull ScrollView rootView, @NonNull LinearLayout allFlightsLayout,
            @NonNull RadioButton allFlightsRadioButton, @NonNull LinearLayout content,
            @NonNull LinearLayout currentLegLayout, @NonNull RadioButton currentLegRadioButton,
            @NonNull TextView currentLegTextView, @NonNull TextView dialogTitle,
            @NonNull TextInputEditText newTripNameEdit, @NonNull TextInputLayout newTripNameLayout,
            @NonNull FrameLayout progress, @NonNull LinearLayout selectLegsLayout, @NonNull Spinner tripsSpinner) {
        this.rootView = rootView;
        this.allFlightsLayout = allFlightsLayout;
        this.allFlightsRadioButton = allFlightsRadioButton;
        this.content = content;
        this.currentLegLayout = currentLegLayout;
        this.currentLegRadioButton = currentLegRadioButton;
        this.currentLegTextView = currentLegTextView;
        this.dialogTitle = dialogTitle;
        this.newTripNameEdit = newTripNameEdit;
        this.newTripNameLayout = newTripNameLayout;
        this.progress = progress;
        this.selectLegsLayout = selectLegsLayout;
        this.tripsSpinner = tripsSpinner;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static TripsMoveEventDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is inflated without parent layout parameters, and the caller
        // attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripsMoveEventDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false makes inflate return the root itself, which bind needs; with
        // true it would return the parent. Attaching is then done by hand.
        View root = inflater.inflate(R.layout.trips_move_event_dialog, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent; with a null parent this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TripsMoveEventDialogBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Each failed lookup breaks out of this block with id holding that lookup's id. Success
        // returns from inside, so the code after the block runs only when a view is missing.
        missingId: {
            id = R.id.allFlightsLayout;
            // A view found with this id but of another type throws ClassCastException at this
            // assignment instead of reaching the missing-id path.
            LinearLayout allFlightsLayout = ViewBindings.findChildViewById(rootView, id);
            if (allFlightsLayout == null) {
                break missingId;
            }

            id = R.id.allFlightsRadioButton;
            RadioButton allFlightsRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (allFlightsRadioButton == null) {
                break missingId;
            }

            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.currentLegLayout;
            LinearLayout currentLegLayout = ViewBindings.findChildViewById(rootView, id);
            if (currentLegLayout == null) {
                break missingId;
            }

            id = R.id.currentLegRadioButton;
            RadioButton currentLegRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (currentLegRadioButton == null) {
                break missingId;
            }

            id = R.id.currentLegTextView;
            TextView currentLegTextView = ViewBindings.findChildViewById(rootView, id);
            if (currentLegTextView == null) {
                break missingId;
            }

            id = R.id.dialogTitle;
            TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.newTripNameEdit;
            TextInputEditText newTripNameEdit = ViewBindings.findChildViewById(rootView, id);
            if (newTripNameEdit == null) {
                break missingId;
            }

            id = R.id.newTripNameLayout;
            TextInputLayout newTripNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (newTripNameLayout == null) {
                break missingId;
            }

            id = R.id.progress;
            FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.selectLegsLayout;
            LinearLayout selectLegsLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectLegsLayout == null) {
                break missingId;
            }

            id = R.id.tripsSpinner;
            Spinner tripsSpinner = ViewBindings.findChildViewById(rootView, id);
            if (tripsSpinner == null) {
                break missingId;
            }

            // rootView must be a ScrollView, or this cast throws ClassCastException.
            return new TripsMoveEventDialogBinding((ScrollView) rootView, allFlightsLayout, allFlightsRadioButton,
                    content, currentLegLayout, currentLegRadioButton, currentLegTextView, dialogTitle, newTripNameEdit,
                    newTripNameLayout, progress, selectLegsLayout, tripsSpinner);
        }
        // Turns the numeric id into its resource name for the message; an id unknown to the
        // resources makes getResourceName throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
