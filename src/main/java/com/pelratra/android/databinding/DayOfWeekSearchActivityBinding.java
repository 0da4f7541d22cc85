/*
 * Holds typed references to the day-of-week search screen: a ConstraintLayout root with two day
 * selectors, a result list, loading and failure-or-empty views, a nonstop-only checkbox, a toolbar
 * and several labels. inflate builds the view tree from the layout id and passes its root to bind.
 * bind looks up each of the fifteen child ids in a fixed order and calls the private constructor
 * only if every one is found. The first missing id ends the lookup and raises a
 * NullPointerException naming that resource, so a layout that drops or renames a view fails at
 * bind time instead of when a field is later used.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.EmptyExplanationLayout;
import com.pelratra.android.appbase.ui.component.R9Toolbar;
import com.pelratra.android.appbase.views.LoadingLayout;
import com.pelratra.android.elvavo.results.list.flight.dayofweeksearch.DayOfWeekSelectorView;

/**
 * Final, with a private constructor, so bind is the only way to create one, and every public field
 * is assigned exactly once there.
 */
public final class DayOfWeekSearchActivityBinding implements ViewBinding {
    /**
     * The layout's own root, kept private and exposed through getRoot; bind fills it by casting
     * the view it was given.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeExplanation;

    @NonNull
    public final DayOfWeekSelectorView departureStepper;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final FrameLayout explanation;

    @NonNull
    public final EmptyExplanationLayout failureOrEmpty;

    @NonNull
    public final ImageView ivExplanationAnchor;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final LoadingLayout loading;

    @NonNull
    public final ConstraintLayout nonstopFilterSort;

    @NonNull
    public final CheckBox nonstopOnly;

    @NonNull
    public final DayOfWeekSelectorView returnStepper;

    @NonNull
    public final TextView sortByTitle;

    @NonNull
    public final TextView toText;

    @NonNull
    public final R9Toolbar toolbar;

    @NonNull
    public final TextView tripDuration;

    /**
     * Receives views that bind has already found and checked for null; it only stores them and
     * does no lookups itself.
     */
    private DayOfWeekSearchActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeExplanation,
            @NonNull DayOfWeekSelectorView departureStepper, @NonNull View dividerBottom,
            @NonNull FrameLayout explanation, @NonNull EmptyExplanationLayout failureOrEmpty,
            @NonNull ImageView ivExplanationAnchor, @NonNull RecyclerView list, @NonNull LoadingLayout loading,
            @NonNull ConstraintLayout nonstopFilterSort, @NonNull CheckBox nonstopOnly,
            @NonNull DayOfWeekSelectorView returnStepper, @NonNull TextView sortByTitle, @NonNull TextView toText,
            @NonNull R9Toolbar toolbar, @NonNull TextView tripDuration) {
        this.rootView = rootView;
        this.closeExplanation = closeExplanation;
        this.departureStepper = departureStepper;
        this.dividerBottom = dividerBottom;
        this.explanation = explanation;
        this.failureOrEmpty = failureOrEmpty;
        this.ivExplanationAnchor = ivExplanationAnchor;
        this.list = list;
        this.loading = loading;
        this.nonstopFilterSort = nonstopFilterSort;
        this.nonstopOnly = nonstopOnly;
        this.returnStepper = returnStepper;
        this.sortByTitle = sortByTitle;
        this.toText = toText;
        this.toolbar = toolbar;
        this.tripDuration = tripDuration;
    }

    /**
     * Narrows the ViewBinding return type so callers get the ConstraintLayout without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DayOfWeekSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params derived from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DayOfWeekSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false because with true LayoutInflater returns the parent
        // instead of the layout's own root, and bind needs the layout root; attaching is done
        // separately below.
        View root = inflater.inflate(AppResources.LayoutIds.day_of_week_search_activity, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DayOfWeekSearchActivityBinding bind(@NonNull View rootView) {
        // Holds the id looked up most recently, so after a break the message below names exactly
        // the first view that was not found.
        int id;
        // A labeled block used as an early exit: each break jumps to the exception code after the
        // block, and the block cannot be left by falling through because it ends in a return.
        missingId: {
            // ViewBindings.findChildViewById searches rootView's descendants and returns null when
            // no view has the id; the ids are checked in field order.
            id = AppResources.ViewIds.closeExplanation;
            ImageView closeExplanation = ViewBindings.findChildViewById(rootView, id);
            if (closeExplanation == null) {
                break missingId;
            }

            // Example: if the layout lacks departureStepper, closeExplanation is found first, then
            // id is set to departureStepper's id. That lookup returns null, and the break leads to
            // an exception naming departureStepper, so the remaining thirteen ids are never
            // checked.
            id = AppResources.ViewIds.departureStepper;
            DayOfWeekSelectorView departureStepper = ViewBindings.findChildViewById(rootView, id);
            if (departureStepper == null) {
                break missingId;
            }

            // The field name dividerBottom differs from the resource id name divider_bottom; the
            // lookup depends only on the resource id.
            id = AppResources.ViewIds.divider_bottom;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            id = AppResources.ViewIds.explanation;
            FrameLayout explanation = ViewBindings.findChildViewById(rootView, id);
            if (explanation == null) {
                break missingId;
            }

            id = AppResources.ViewIds.failureOrEmpty;
            EmptyExplanationLayout failureOrEmpty = ViewBindings.findChildViewById(rootView, id);
            if (failureOrEmpty == null) {
                break missingId;
            }

            id = AppResources.ViewIds.ivExplanationAnchor;
            ImageView ivExplanationAnchor = ViewBindings.findChildViewById(rootView, id);
            if (ivExplanationAnchor == null) {
                break missingId;
            }

            id = AppResources.ViewIds.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = AppResources.ViewIds.loading;
            LoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = AppResources.ViewIds.nonstopFilterSort;
            // The result is assigned to a ConstraintLayout variable, so a view with this id of
            // another class fails with ClassCastException instead of returning null.
            ConstraintLayout nonstopFilterSort = ViewBindings.findChildViewById(rootView, id);
            if (nonstopFilterSort == null) {
                break missingId;
            }

            id = AppResources.ViewIds.nonstopOnly;
            CheckBox nonstopOnly = ViewBindings.findChildViewById(rootView, id);
            if (nonstopOnly == null) {
                break missingId;
            }

            id = AppResources.ViewIds.returnStepper;
            DayOfWeekSelectorView returnStepper = ViewBindings.findChildViewById(rootView, id);
            if (returnStepper == null) {
                break missingId;
            }

            id = AppResources.ViewIds.sortByTitle;
            TextView sortByTitle = ViewBindings.findChildViewById(rootView, id);
            if (sortByTitle == null) {
                break missingId;
            }

            id = AppResources.ViewIds.toText;
            TextView toText = ViewBindings.findChildViewById(rootView, id);
            if (toText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.toolbar;
            R9Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = AppResources.ViewIds.tripDuration;
            TextView tripDuration = ViewBindings.findChildViewById(rootView, id);
            if (tripDuration == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if
            // the layout's root is not a ConstraintLayout.
            return new DayOfWeekSearchActivityBinding((ConstraintLayout) rootView, closeExplanation, departureStepper,
                    dividerBottom, explanation, failureOrEmpty, ivExplanationAnchor, list, loading, nonstopFilterSort,
                    nonstopOnly, returnStepper, sortByTitle, toText, toolbar, tripDuration);
        }
        // getResourceName turns the numeric id into its resource name for the message; it throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
