/*
 * Binds a CardView layout by looking up ten child views by id: a RecyclerView, an ImageView, two
 * FrameLayouts, five MaterialTextViews and a Barrier. It keeps each one in a final public field.
 * Both inflate overloads build the hierarchy from R.layout.trip_details_note_view and pass its
 * root to bind, which is also usable on an existing view. Because bind throws before construction
 * if any id is missing, every field of a returned binding is non-null. getRoot hands back the same
 * CardView that was bound.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;

/**
 * A view binding for the contents of trip_details_note_view.xml.
 */
@SuppressWarnings("WeakerAccess")
public final class TripDetailsNoteViewBinding implements ViewBinding {
    /**
     * Each public view field is assigned once, by the private constructor, from values bind has
     * already checked for null, so callers need no null checks.
     */
    @NonNull
    public final RecyclerView tripNoteAttachmentsHolder;

    @NonNull
    public final ImageView tripNoteAvatar;

    @NonNull
    public final MaterialTextView tripNoteAvatarInitial;

    @NonNull
    public final FrameLayout tripNoteAvatarWrapper;

    @NonNull
    public final MaterialTextView tripNoteDate;

    @NonNull
    public final MaterialTextView tripNoteSeeLess;

    @NonNull
    public final FrameLayout tripNoteSeeMore;

    @NonNull
    public final MaterialTextView tripNoteTextContent;

    /**
     * The view with this id must be a Barrier: the generic lookup is cast on assignment in bind,
     * so any other view class fails there with ClassCastException.
     */
    @NonNull
    public final Barrier tripNoteTextContentGroup;

    @NonNull
    public final MaterialTextView tripNoteUserName;

    /**
     * Typed as CardView because bind casts the root to that class before constructing.
     */
    private final CardView rootView;

    /**
     * Private, so instances only come from bind, which guarantees that no argument is null.
     */
    private TripDetailsNoteViewBinding(
            @NonNull CardView rootView,
            @NonNull RecyclerView tripNoteAttachmentsHolder,
            @NonNull ImageView tripNoteAvatar,
            @NonNull MaterialTextView tripNoteAvatarInitial,
            @NonNull FrameLayout tripNoteAvatarWrapper,
            @NonNull MaterialTextView tripNoteDate,
            @NonNull MaterialTextView tripNoteSeeLess,
            @NonNull FrameLayout tripNoteSeeMore,
            @NonNull MaterialTextView tripNoteTextContent,
            @NonNull Barrier tripNoteTextContentGroup,
            @NonNull MaterialTextView tripNoteUserName
    ) {
        this.rootView = rootView;
        this.tripNoteAttachmentsHolder = tripNoteAttachmentsHolder;
        this.tripNoteAvatar = tripNoteAvatar;
        this.tripNoteAvatarInitial = tripNoteAvatarInitial;
        this.tripNoteAvatarWrapper = tripNoteAvatarWrapper;
        this.tripNoteDate = tripNoteDate;
        this.tripNoteSeeLess = tripNoteSeeLess;
        this.tripNoteSeeMore = tripNoteSeeMore;
        this.tripNoteTextContent = tripNoteTextContent;
        this.tripNoteTextContentGroup = tripNoteTextContentGroup;
        this.tripNoteUserName = tripNoteUserName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Creates a binding for the provided trip_details_note_view.
     * @param rootView the provided trip_details_note_view to bind.
     * @return a new {@code TripDetailsNoteViewBinding} containing a view hierarchy that is bound to
     * the provided {@code rootView}.
     */
    @NonNull
    public static TripDetailsNoteViewBinding bind(@NonNull View rootView) {
        // findChildViewById searches the descendants of rootView, so these views may sit at any
        // depth inside the card.
        RecyclerView tripNoteAttachmentsHolder =
                ViewBindings.findChildViewById(rootView, R.id.tripNoteAttachmentsHolder);
        // Each lookup is checked right after it runs, so a layout missing several ids reports only
        // the first one in this order, named through getResourceName.
        if (tripNoteAttachmentsHolder == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(R.id.tripNoteAttachmentsHolder));
        }
        ImageView tripNoteAvatar = ViewBindings.findChildViewById(rootView, R.id.tripNoteAvatar);
        if (tripNoteAvatar == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(R.id.tripNoteAvatar));
        }
        MaterialTextView tripNoteAvatarInitial = ViewBindings.findChildViewById(rootView, R.id.tripNoteAvatarInitial);
        if (tripNoteAvatarInitial == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(R.id.tripNoteAvatarInitial));
        }
        FrameLayout tripNoteAvatarWrapper = ViewBindings.findChildViewById(rootView, R.id.tripNoteAvatarWrapper);
        if (tripNoteAvatarWrapper == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(R.id.tripNoteAvatarWrapper));
        }
        MaterialTextView tripNoteDate = ViewBindings.findChildViewById(rootView, R.id.tripNoteDate);
        if (tripNoteDate == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(R.id.tripNoteDate));
        }
        MaterialTextView tripNoteSeeLess = ViewBindings.findChildViewById(rootView, R.id.tripNoteSeeLess);
        if (tripNoteSeeLess == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(R.id.tripNoteSeeLess));
        }
        FrameLayout tripNoteSeeMore = ViewBindings.findChildViewById(rootView, R.id.tripNoteSeeMore);
        if (tripNoteSeeMore == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(R.id.tripNoteSeeMore));
        }
        MaterialTextView tripNoteTextContent = ViewBindings.findChildViewById(rootView, R.id.tripNoteTextContent);
        if (tripNoteTextContent == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(R.id.tripNoteTextContent));
        }
        Barrier tripNoteTextContentGroup = ViewBindings.findChildViewById(rootView, R.id.tripNoteTextContentGroup);
        if (tripNoteTextContentGroup == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(R.id.tripNoteTextContentGroup));
        }
        MaterialTextView tripNoteUserName = ViewBindings.findChildViewById(rootView, R.id.tripNoteUserName);
        if (tripNoteUserName == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(R.id.tripNoteUserName));
        }
        // The root cast comes after all ten lookups, so a root that is not a CardView fails with
        // ClassCastException only once every child has been found.
        return new TripDetailsNoteViewBinding((CardView) rootView, tripNoteAttachmentsHolder,
                tripNoteAvatar, tripNoteAvatarInitial, tripNoteAvatarWrapper, tripNoteDate,
                tripNoteSeeLess, tripNoteSeeMore, tripNoteTextContent, tripNoteTextContentGroup,
                tripNoteUserName);
    }

    /**
     * Inflates a view hierarchy from the trip_details_note_view
     * layout resource and returns a binding to the new hierarchy, optionally attaching it
     * to the provided parent.
     * @param parent the {@link ViewGroup} to attach the view hierarchy to.
     * @param attachToParent whether the inflated view hierarchy should attach
     * to the parent.
     * @return the binding.
     */
    @NonNull
    public static TripDetailsNoteViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater turn the root's layout attributes into layout params,
        // while false keeps the root detached so that attaching is decided by the flag below.
        View root = inflater.inflate(R.layout.trip_details_note_view, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the new root whether or not it was attached, so the same missing-view
        // checks apply on both paths.
        return bind(root);
    }

    /**
     * Inflates a view hierarchy from the trip_details_note_view
     * layout resource and returns a binding to the new hierarchy.
     * @return the binding.
     */
    @NonNull
    public static TripDetailsNoteViewBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not turned into layout params, and the
        // view is left for the caller to add to a container.
        return inflate(inflater, null, false);
    }
}
