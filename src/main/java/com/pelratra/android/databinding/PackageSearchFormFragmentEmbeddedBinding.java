/*
 * Binds a fixed set of child views of a package search form layout to typed final fields, so
 * callers can reach them without repeated id lookups. Either inflate overload builds the layout's
 * view tree and hands its root to bind. bind finds each required child by its id in a fixed order
 * and passes them all, with the root cast to ConstraintLayout, to the private constructor. If any
 * child is missing, bind throws instead of returning a partly filled binding, so every field of a
 * constructed instance is non-null. An instance holds only these references and keeps no other
 * state.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * each one holds views of a single view tree.
 */
public final class PackageSearchFormFragmentEmbeddedBinding implements ViewBinding {
    /**
     * The view handed to bind, kept as its ConstraintLayout type and returned by getRoot; unlike
     * the public fields, it is not looked up by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by the id AppResources.ViewIds.dash; like every public field below, it is set once in
     * the constructor and is never null, because bind refuses to build an instance when any lookup
     * fails.
     */
    @NonNull
    public final ImageView dash;

    @NonNull
    public final ConstraintLayout dates;

    @NonNull
    public final MaterialCardView datesContainer;

    @NonNull
    public final MaterialTextView departureDate;

    /**
     * Declared as FlexboxLayout, so the layout must place a view of that type or a subtype under
     * this id; the generic lookup in bind takes its type from the variable, and a mismatch
     * surfaces as a ClassCastException rather than as the missing-view error.
     */
    @NonNull
    public final FlexboxLayout departureDateLayout;

    @NonNull
    public final MaterialTextView departureDayOfWeek;

    @NonNull
    public final MaterialTextView destination;

    @NonNull
    public final LinearLayout destinationLayout;

    @NonNull
    public final MaterialTextView destinationSecondary;

    @NonNull
    public final MaterialCardView formContainer;

    @NonNull
    public final MaterialTextView origin;

    @NonNull
    public final LinearLayout originLayout;

    @NonNull
    public final MaterialTextView originSecondary;

    @NonNull
    public final MaterialTextView returnDate;

    @NonNull
    public final FlexboxLayout returnDateLayout;

    @NonNull
    public final MaterialTextView returnDayOfWeek;

    @NonNull
    public final MaterialTextView searchFormError;

    @NonNull
    public final MaterialTextView startSearch;

    /**
     * Typed as plain View, so a view of any class under this id satisfies the lookup.
     */
    @NonNull
    public final View transitionTarget;

    @NonNull
    public final MaterialTextView travellerOptions;

    /**
     * Inflates with no parent, so the root gets no layout params from a container; the caller must
     * add getRoot to a view tree itself.
     */
    @NonNull
    public static PackageSearchFormFragmentEmbeddedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater build layout params for the root from the parent's type,
     * while false keeps the inflater from attaching it; LayoutInflater.inflate returns the parent
     * rather than the inflated view when it attaches, so attaching there would hand bind the wrong
     * view.
     */
    @NonNull
    public static PackageSearchFormFragmentEmbeddedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutIds.package_search_form_fragment_embedded, parent, false);
        // Attaching manually after inflation keeps root as the layout's own top view; addView
        // places it as the last child of parent.
        if (attachToParent) {
            parent.addView(root);
        }

        // Validation happens only now, so a missing child throws after root may already have been
        // added to parent.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds all the required ids, not only on trees made by
     * inflate; the view itself must be a ConstraintLayout, or the cast at construction throws
     * ClassCastException.
     */
    @NonNull
    public static PackageSearchFormFragmentEmbeddedBinding bind(@NonNull View view) {
        // i is reassigned to each id just before its lookup, so when a lookup returns null,
        // control falls through the nested checks with i naming the view that was missing, not the
        // last one found.
        int i = AppResources.ViewIds.dash;
        final ImageView dash = ViewBindings.findChildViewById(view, i);
        // Each check nests the next, so lookups stop at the first failure and later ids are not
        // searched. For example, if dash and dates are found but datesContainer is not, i still
        // holds the datesContainer id and the exception message names it.
        if (dash != null) {
            i = AppResources.ViewIds.dates;
            final ConstraintLayout dates = ViewBindings.findChildViewById(view, i);
            if (dates != null) {
                i = AppResources.ViewIds.datesContainer;
                final MaterialCardView datesContainer = ViewBindings.findChildViewById(view, i);
                if (datesContainer != null) {
                    i = AppResources.ViewIds.departureDate;
                    final MaterialTextView departureDate = ViewBindings.findChildViewById(view, i);
                    if (departureDate != null) {
                        i = AppResources.ViewIds.departureDateLayout;
                        final FlexboxLayout departureDateLayout = ViewBindings.findChildViewById(view, i);
                        if (departureDateLayout != null) {
                            i = AppResources.ViewIds.departureDayOfWeek;
                            final MaterialTextView departureDayOfWeek = ViewBindings.findChildViewById(view, i);
                            if (departureDayOfWeek != null) {
                                i = AppResources.ViewIds.destination;
                                final MaterialTextView destination = ViewBindings.findChildViewById(view, i);
                                if (destination != null) {
                                    i = AppResources.ViewIds.destinationLayout;
                                    final LinearLayout destinationLayout = ViewBindings.findChildViewById(view, i);
                                    if (destinationLayout != null) {
                                        i = AppResources.ViewIds.destinationSecondary;
                                        final MaterialTextView destinationSecondary = ViewBindings.findChildViewById(view, i);
                                        if (destinationSecondary != null) {
                                            i = AppResources.ViewIds.formContainer;
                                            final MaterialCardView formContainer = ViewBindings.findChildViewById(view, i);
                                            if (formContainer != null) {
                                                i = AppResources.ViewIds.origin;
                                                final MaterialTextView origin = ViewBindings.findChildViewById(view, i);
                                                if (origin != null) {
                                                    i = AppResources.ViewIds.originLayout;
                                                    final LinearLayout originLayout = ViewBindings.findChildViewById(view, i);
                                                    if (originLayout != null) {
                                                        i = AppResources.ViewIds.originSecondary;
                                                        final MaterialTextView originSecondary = ViewBindings.findChildViewById(view, i);
                                                        if (originSecondary != null) {
                                                            i = AppResources.ViewIds.returnDate;
                                                            final MaterialTextView returnDate = ViewBindings.findChildViewById(view, i);
                                                            if (returnDate != null) {
                                                                i = AppResources.ViewIds.returnDateLayout;
                                                                final FlexboxLayout returnDateLayout = ViewBindings.findChildViewById(view, i);
                                                                if (returnDateLayout != null) {
                                                                    i = AppResources.ViewIds.returnDayOfWeek;
                                                                    final MaterialTextView returnDayOfWeek = ViewBindings.findChildViewById(view, i);
                                                                    if (returnDayOfWeek != null) {
                                                                        i = AppResources.ViewIds.searchFormError;
                                                                        final MaterialTextView searchFormError = ViewBindings.findChildViewById(view, i);
                                                                        if (searchFormError != null) {
                                                                            i = AppResources.ViewIds.startSearch;
                                                                            final MaterialTextView startSearch = ViewBindings.findChildViewById(view, i);
                                                                            if (startSearch != null) {
                                                                                i = AppResources.ViewIds.transitionTarget;
                                                                                final View transitionTarget = ViewBindings.findChildViewById(view, i);
                                                                                if (transitionTarget != null) {
                                                                                    i = AppResources.ViewIds.travellerOptions;
                                                                                    final MaterialTextView travellerOptions = ViewBindings.findChildViewById(view, i);
                                                                                    if (travellerOptions != null) {
                                                                                        // Reached only when all twenty lookups have
                                                                                        // succeeded; the cast requires the bound view itself
                                                                                        // to be a ConstraintLayout.
                                                                                        return new PackageSearchFormFragmentEmbeddedBinding((ConstraintLayout) view, dash, dates, datesContainer,
                                                                                                departureDate, departureDateLayout, departureDayOfWeek,
                                                                                                destination, destinationLayout, destinationSecondary, formContainer,
                                                                                                origin, originLayout, originSecondary, returnDate, returnDateLayout,
                                                                                                returnDayOfWeek, searchFormError, startSearch, transitionTarget,
                                                                                                travellerOptions);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Any failed lookup ends here. getResourceName turns the numeric id held in i into its
        // readable package:type/entry name, so the message points at the layout entry that must be
        // added or renamed.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
    }

    /**
     * Meets the ViewBinding contract with the concrete ConstraintLayout type, letting callers use
     * constraint-specific API without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Takes every view already checked by bind and only stores them; it does no lookups or checks
     * of its own, so the argument order in bind must match this parameter order exactly.
     */
    private PackageSearchFormFragmentEmbeddedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dash,
                                                     @NonNull ConstraintLayout dates, @NonNull MaterialCardView datesContainer,
                                                     @NonNull MaterialTextView departureDate, @NonNull FlexboxLayout departureDateLayout,
                                                     @NonNull MaterialTextView departureDayOfWeek, @NonNull MaterialTextView destination,
                                                     @NonNull LinearLayout destinationLayout, @NonNull MaterialTextView destinationSecondary,
                                                     @NonNull MaterialCardView formContainer, @NonNull MaterialTextView origin,
                                                     @NonNull LinearLayout originLayout, @NonNull MaterialTextView originSecondary,
                                                     @NonNull MaterialTextView returnDate, @NonNull FlexboxLayout returnDateLayout,
                                                     @NonNull MaterialTextView returnDayOfWeek, @NonNull MaterialTextView searchFormError,
                                                     @NonNull MaterialTextView startSearch, @NonNull View transitionTarget,
                                                     @NonNull MaterialTextView travellerOptions) {
        // Plain assignments in field order. Adding a view means adding a field, a parameter here,
        // a lookup in bind and an argument in the constructor call there.
        this.rootView = rootView;
        this.dash = dash;
        this.dates = dates;
        this.datesContainer = datesContainer;
        this.departureDate = departureDate;
        this.departureDateLayout = departureDateLayout;
        this.departureDayOfWeek = departureDayOfWeek;
        this.destination = destination;
        this.destinationLayout = destinationLayout;
        this.destinationSecondary = destinationSecondary;
        this.formContainer = formContainer;
        this.origin = origin;
        this.originLayout = originLayout;
        this.originSecondary = originSecondary;
        this.returnDate = returnDate;
        this.returnDateLayout = returnDateLayout;
        this.returnDayOfWeek = returnDayOfWeek;
        this.searchFormError = searchFormError;
        this.startSearch = startSearch;
        this.transitionTarget = transitionTarget;
        this.travellerOptions = travellerOptions;
    }
}
