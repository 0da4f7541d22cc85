/*
 * Binds the inline flight search form to typed fields through plain view binding, with no data
 * variables or model. The form covers the origin, destination and dates rows, the spinners, the
 * search options row and a nested multi-city layout. bind looks up every required child by id
 * under a root view in a fixed order. It either builds the immutable binding or throws on the
 * first id it cannot find. inflate adds the layout to a caller-supplied parent and then binds that
 * parent, so getRoot() returns the parent itself.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.AppResources.ViewIds;
import com.pelratra.android.core.uicomponents.FitTextView;

public final class InlineFlightSearchContentsBinding implements ViewBinding {
    /**
     * This is the view the lookups ran under. After inflate it is the parent that was passed in,
     * not a view created from the layout.
     */
    private final View rootView;
    public final ImageView calendarIcon;
    public final TextView dash;
    public final ConstraintLayout datesRow;
    public final TextView departureDateFlexText;
    public final LinearLayout departureDateLayout;
    public final TextView departureDateText;
    public final TextSwitcher destinationCitySwitcher;
    public final ImageView destinationIcon;
    public final FitTextView destinationNearby;
    public final ConstraintLayout destinationRow;
    public final AppCompatSpinner fareTypeSpinner;
    /**
     * Unlike the other fields, this is a nested binding, built from the view found under the
     * multicityLayout id.
     */
    public final FlightSearchMulticityBinding multicityLayout;
    public final TextSwitcher originCitySwitcher;
    public final ImageView originIcon;
    public final FitTextView originNearby;
    public final ConstraintLayout originRow;
    public final TextView owRtSearchButton;
    public final ImageView owRtSearchOptionsIcon;
    public final ConstraintLayout owRtSearchOptionsRow;
    public final FitTextView owRtSearchOptionsText;
    public final TextView returnDateFlexText;
    public final TextView returnDateText;
    public final LinearLayout searchOptionsContainer;
    public final AppCompatSpinner searchTypeSpinner;
    public final ImageView swapBtn;

    /**
     * Private, so instances come only from bind, which passes every argument non-null once all of
     * its lookups succeed.
     */
    private InlineFlightSearchContentsBinding(View rootView, ImageView calendarIcon,
            TextView dash, ConstraintLayout datesRow, TextView departureDateFlexText,
            LinearLayout departureDateLayout, TextView departureDateText,
            TextSwitcher destinationCitySwitcher, ImageView destinationIcon,
            FitTextView destinationNearby, ConstraintLayout destinationRow,
            AppCompatSpinner fareTypeSpinner, FlightSearchMulticityBinding multicityLayout,
            TextSwitcher originCitySwitcher, ImageView originIcon, FitTextView originNearby,
            ConstraintLayout originRow, TextView owRtSearchButton,
            ImageView owRtSearchOptionsIcon, ConstraintLayout owRtSearchOptionsRow,
            FitTextView owRtSearchOptionsText, TextView returnDateFlexText,
            TextView returnDateText, LinearLayout searchOptionsContainer,
            AppCompatSpinner searchTypeSpinner, ImageView swapBtn) {
        this.rootView = rootView;
        this.calendarIcon = calendarIcon;
        this.dash = dash;
        this.datesRow = datesRow;
        this.departureDateFlexText = departureDateFlexText;
        this.departureDateLayout = departureDateLayout;
        this.departureDateText = departureDateText;
        this.destinationCitySwitcher = destinationCitySwitcher;
        this.destinationIcon = destinationIcon;
        this.destinationNearby = destinationNearby;
        this.destinationRow = destinationRow;
        this.fareTypeSpinner = fareTypeSpinner;
        this.multicityLayout = multicityLayout;
        this.originCitySwitcher = originCitySwitcher;
        this.originIcon = originIcon;
        this.originNearby = originNearby;
        this.originRow = originRow;
        this.owRtSearchButton = owRtSearchButton;
        this.owRtSearchOptionsIcon = owRtSearchOptionsIcon;
        this.owRtSearchOptionsRow = owRtSearchOptionsRow;
        this.owRtSearchOptionsText = owRtSearchOptionsText;
        this.returnDateFlexText = returnDateFlexText;
        this.returnDateText = returnDateText;
        this.searchOptionsContainer = searchOptionsContainer;
        this.searchTypeSpinner = searchTypeSpinner;
        this.swapBtn = swapBtn;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * All 25 lookups are required and none is optional, so a root lacking any one of these ids
     * cannot be bound at all.
     */
    public static InlineFlightSearchContentsBinding bind(View rootView) {
        // On the first missing view, breaks out with its id still in "id".
        int id;
        // A labelled block rather than a loop: the success path returns from inside it, so leaving
        // the block always means some lookup returned null.
        missingId: {
            // The order of these steps decides which id is reported. If both calendarIcon and
            // swapBtn are absent, the message names calendarIcon only.
            id = ViewIds.calendarIcon;
            // The generic result of findChildViewById is cast to the local's type. A view of
            // another class carrying this id therefore fails with ClassCastException rather than
            // returning null.
            ImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
            if (calendarIcon == null) {
                break missingId;
            }

            id = ViewIds.dash;
            TextView dash = ViewBindings.findChildViewById(rootView, id);
            if (dash == null) {
                break missingId;
            }

            id = ViewIds.datesRow;
            ConstraintLayout datesRow = ViewBindings.findChildViewById(rootView, id);
            if (datesRow == null) {
                break missingId;
            }

            id = ViewIds.departureDateFlexText;
            TextView departureDateFlexText = ViewBindings.findChildViewById(rootView, id);
            if (departureDateFlexText == null) {
                break missingId;
            }

            id = ViewIds.departureDateLayout;
            LinearLayout departureDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (departureDateLayout == null) {
                break missingId;
            }

            id = ViewIds.departureDateText;
            TextView departureDateText = ViewBindings.findChildViewById(rootView, id);
            if (departureDateText == null) {
                break missingId;
            }

            id = ViewIds.destinationCitySwitcher;
            TextSwitcher destinationCitySwitcher = ViewBindings.findChildViewById(rootView, id);
            if (destinationCitySwitcher == null) {
                break missingId;
            }

            id = ViewIds.destinationIcon;
            ImageView destinationIcon = ViewBindings.findChildViewById(rootView, id);
            if (destinationIcon == null) {
                break missingId;
            }

            id = ViewIds.destinationNearby;
            FitTextView destinationNearby = ViewBindings.findChildViewById(rootView, id);
            if (destinationNearby == null) {
                break missingId;
            }

            id = ViewIds.destinationRow;
            ConstraintLayout destinationRow = ViewBindings.findChildViewById(rootView, id);
            if (destinationRow == null) {
                break missingId;
            }

            id = ViewIds.fareTypeSpinner;
            AppCompatSpinner fareTypeSpinner = ViewBindings.findChildViewById(rootView, id);
            if (fareTypeSpinner == null) {
                break missingId;
            }

            id = ViewIds.multicityLayout;
            // Held as a plain View because only its presence is checked here. Its own children are
            // resolved by the nested binding.
            View multicityLayout = ViewBindings.findChildViewById(rootView, id);
            if (multicityLayout == null) {
                break missingId;
            }
            // Runs before the remaining lookups. The nested bind therefore does its work, and any
            // exception it throws leaves this method, even when a later id in this block is
            // missing.
            FlightSearchMulticityBinding binding_multicityLayout = FlightSearchMulticityBinding.bind(multicityLayout);

            id = ViewIds.originCitySwitcher;
            TextSwitcher originCitySwitcher = ViewBindings.findChildViewById(rootView, id);
            if (originCitySwitcher == null) {
                break missingId;
            }

            id = ViewIds.originIcon;
            ImageView originIcon = ViewBindings.findChildViewById(rootView, id);
            if (originIcon == null) {
                break missingId;
            }

            id = ViewIds.originNearby;
            FitTextView originNearby = ViewBindings.findChildViewById(rootView, id);
            if (originNearby == null) {
                break missingId;
            }

            id = ViewIds.originRow;
            ConstraintLayout originRow = ViewBindings.findChildViewById(rootView, id);
            if (originRow == null) {
                break missingId;
            }

            id = ViewIds.owRtSearchButton;
            TextView owRtSearchButton = ViewBindings.findChildViewById(rootView, id);
            if (owRtSearchButton == null) {
                break missingId;
            }

            id = ViewIds.owRtSearchOptionsIcon;
            ImageView owRtSearchOptionsIcon = ViewBindings.findChildViewById(rootView, id);
            if (owRtSearchOptionsIcon == null) {
                break missingId;
            }

            id = ViewIds.owRtSearchOptionsRow;
            ConstraintLayout owRtSearchOptionsRow = ViewBindings.findChildViewById(rootView, id);
            if (owRtSearchOptionsRow == null) {
                break missingId;
            }

            id = ViewIds.owRtSearchOptionsText;
            FitTextView owRtSearchOptionsText = ViewBindings.findChildViewById(rootView, id);
            if (owRtSearchOptionsText == null) {
                break missingId;
            }

            id = ViewIds.returnDateFlexText;
            TextView returnDateFlexText = ViewBindings.findChildViewById(rootView, id);
            if (returnDateFlexText == null) {
                break missingId;
            }

            id = ViewIds.returnDateText;
            TextView returnDateText = ViewBindings.findChildViewById(rootView, id);
            if (returnDateText == null) {
                break missingId;
            }

            id = ViewIds.searchOptionsContainer;
            LinearLayout searchOptionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchOptionsContainer == null) {
                break missingId;
            }

            id = ViewIds.searchTypeSpinner;
            AppCompatSpinner searchTypeSpinner = ViewBindings.findChildViewById(rootView, id);
            if (searchTypeSpinner == null) {
                break missingId;
            }

            // This is the last required lookup; once it passes, every local in the block is
            // non-null.
            id = ViewIds.swapBtn;
            ImageView swapBtn = ViewBindings.findChildViewById(rootView, id);
            if (swapBtn == null) {
                break missingId;
            }

            // The arguments follow the private constructor's parameter order one by one. For
            // multicityLayout, the nested binding is passed instead of the raw view.
            return new InlineFlightSearchContentsBinding(rootView, calendarIcon, dash, datesRow,
                    departureDateFlexText, departureDateLayout, departureDateText, destinationCitySwitcher,
                    destinationIcon, destinationNearby, destinationRow, fareTypeSpinner, binding_multicityLayout,
                    originCitySwitcher, originIcon, originNearby, originRow, owRtSearchButton, owRtSearchOptionsIcon,
                    owRtSearchOptionsRow, owRtSearchOptionsText, returnDateFlexText, returnDateText,
                    searchOptionsContainer, searchTypeSpinner, swapBtn);
        }
        // Reached only through a break. getResourceName turns the numeric id held in id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException, so callers that want to recover must
        // catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Always attaches to parent; there is no attachToRoot choice and no way to inflate without a
     * parent.
     */
    public static InlineFlightSearchContentsBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // Checked first because the layout is inflated straight into parent and then bound through
        // it, and neither step can run without one.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, the two-argument LayoutInflater.inflate attaches the new views
        // to it. The returned view is not used.
        inflater.inflate(LayoutIds.elvavo_inlinesearch_flightsearch_contents, parent);
        // Lookups run over the whole parent, so each id above should occur only once within it for
        // the new views to be the ones found.
        return bind(parent);
    }
}
