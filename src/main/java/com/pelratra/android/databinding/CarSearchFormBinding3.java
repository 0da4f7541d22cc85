/*
 * Binds the contents of the layout elvavo_inlinesearch_carsearch_contents, whose views are added
 * into a caller-supplied parent that then serves as the binding's root. inflate attaches the
 * layout to that parent and hands the parent to bind. bind looks up twenty child views by id in a
 * fixed order and builds the binding only when every one is found. The binding then exposes the
 * age, date, pickup and drop-off rows, their icons and texts, the swap button, the search type
 * spinner and the search button as non-null public fields, and getRoot returns the view bind was
 * given.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;
import com.pelratra.android.core.uicomponents.FitTextView;

/**
 * Interface to bindings for view corresponding to layout 'elvavo_inlinesearch_carsearch_contents'.
 */
public final class CarSearchFormBinding3 implements ViewBinding {
    /**
     * Typed as View rather than a concrete layout because, via inflate, it is the caller's parent
     * group, whose class this binding does not fix. bind stores whatever view it receives without
     * a cast.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ageIcon;

    /**
     * The four rows ageRow, datesRow, pickupRow and dropoffRow are ConstraintLayout containers
     * looked up by id exactly like the leaf views, and bind fails the same way if any of them is
     * missing.
     */
    @NonNull
    public final ConstraintLayout ageRow;

    /**
     * Declared as FitTextView, so bind fails with ClassCastException rather than the missing-view
     * exception if the layout's ageText view is a different TextView class.
     */
    @NonNull
    public final FitTextView ageText;

    @NonNull
    public final ImageView calendarIcon;

    @NonNull
    public final TextView dash;

    @NonNull
    public final ConstraintLayout datesRow;

    @NonNull
    public final TextView dropoffCity;

    @NonNull
    public final TextView dropoffDateText;

    @NonNull
    public final ImageView dropoffIcon;

    @NonNull
    public final ConstraintLayout dropoffRow;

    @NonNull
    public final TextView dropoffTimeText;

    @NonNull
    public final TextView pickupCity;

    @NonNull
    public final LinearLayout pickupDateLayout;

    @NonNull
    public final TextView pickupDateText;

    @NonNull
    public final ImageView pickupIcon;

    @NonNull
    public final ConstraintLayout pickupRow;

    @NonNull
    public final TextView pickupTimeText;

    @NonNull
    public final TextView searchButton;

    /**
     * The view with this id must be an AppCompatSpinner or a subclass of it for the typed lookup
     * in bind to succeed.
     */
    @NonNull
    public final AppCompatSpinner searchTypeSpinner;

    @NonNull
    public final ImageView swapBtn;

    /**
     * Private so that instances come only from bind, which passes a non-null view for every
     * parameter. The constructor itself checks nothing and simply copies references.
     */
    private CarSearchFormBinding3(
        @NonNull final View rootView,
        @NonNull final ImageView ageIcon,
        @NonNull final ConstraintLayout ageRow,
        @NonNull final FitTextView ageText,
        @NonNull final ImageView calendarIcon,
        @NonNull final TextView dash,
        @NonNull final ConstraintLayout datesRow,
        @NonNull final TextView dropoffCity,
        @NonNull final TextView dropoffDateText,
        @NonNull final ImageView dropoffIcon,
        @NonNull final ConstraintLayout dropoffRow,
        @NonNull final TextView dropoffTimeText,
        @NonNull final TextView pickupCity,
        @NonNull final LinearLayout pickupDateLayout,
        @NonNull final TextView pickupDateText,
        @NonNull final ImageView pickupIcon,
        @NonNull final ConstraintLayout pickupRow,
        @NonNull final TextView pickupTimeText,
        @NonNull final TextView searchButton,
        @NonNull final AppCompatSpinner searchTypeSpinner,
        @NonNull final ImageView swapBtn
    ) {
        this.rootView = rootView;
        this.ageIcon = ageIcon;
        this.ageRow = ageRow;
        this.ageText = ageText;
        this.calendarIcon = calendarIcon;
        this.dash = dash;
        this.datesRow = datesRow;
        this.dropoffCity = dropoffCity;
        this.dropoffDateText = dropoffDateText;
        this.dropoffIcon = dropoffIcon;
        this.dropoffRow = dropoffRow;
        this.dropoffTimeText = dropoffTimeText;
        this.pickupCity = pickupCity;
        this.pickupDateLayout = pickupDateLayout;
        this.pickupDateText = pickupDateText;
        this.pickupIcon = pickupIcon;
        this.pickupRow = pickupRow;
        this.pickupTimeText = pickupTimeText;
        this.searchButton = searchButton;
        this.searchTypeSpinner = searchTypeSpinner;
        this.swapBtn = swapBtn;
    }

    /**
     * Bind a view hierarchy corresponding to layout 'elvavo_inlinesearch_carsearch_contents' to the provided
     * rootView parameter.
     *
     * @param rootView The unbound view hierarchy.
     * @return A valid binding interface instance.
     * @throws NullPointerException When a view in the hierarchy is not available.
     */
    @NonNull
    public static CarSearchFormBinding3 bind(@NonNull final View rootView) {
        // Lookups run in declaration order, and each one nests inside the previous null check, so
        // the first missing view stops the chain. id is reassigned before every lookup, so it
        // still names that view when control falls through to the throw. For example, with ageIcon
        // and ageRow present but ageText absent, id is R.id.ageText at the end.
        int id = R.id.ageIcon;
        // ViewBindings.findChildViewById checks the children of rootView and their descendants,
        // not rootView itself. When rootView is the parent from inflate, children the parent
        // already had are searched too, in child order, so the first child holding a matching id
        // supplies the view.
        ImageView ageIcon = ViewBindings.findChildViewById(rootView, id);
        if (ageIcon != null) {
            id = R.id.ageRow;
            ConstraintLayout ageRow = ViewBindings.findChildViewById(rootView, id);
            if (ageRow != null) {
                id = R.id.ageText;
                FitTextView ageText = ViewBindings.findChildViewById(rootView, id);
                if (ageText != null) {
                    id = R.id.calendarIcon;
                    ImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
                    if (calendarIcon != null) {
                        id = R.id.dash;
                        TextView dash = ViewBindings.findChildViewById(rootView, id);
                        if (dash != null) {
                            id = R.id.datesRow;
                            ConstraintLayout datesRow = ViewBindings.findChildViewById(rootView, id);
                            if (datesRow != null) {
                                id = R.id.dropoffCity;
                                TextView dropoffCity = ViewBindings.findChildViewById(rootView, id);
                                if (dropoffCity != null) {
                                    id = R.id.dropoffDateText;
                                    TextView dropoffDateText = ViewBindings.findChildViewById(rootView, id);
                                    if (dropoffDateText != null) {
                                        id = R.id.dropoffIcon;
                                        ImageView dropoffIcon = ViewBindings.findChildViewById(rootView, id);
                                        if (dropoffIcon != null) {
                                            id = R.id.dropoffRow;
                                            ConstraintLayout dropoffRow = ViewBindings.findChildViewById(rootView, id);
                                            if (dropoffRow != null) {
                                                id = R.id.dropoffTimeText;
                                                TextView dropoffTimeText = ViewBindings.findChildViewById(rootView, id);
                                                if (dropoffTimeText != null) {
                                                    id = R.id.pickupCity;
                                                    TextView pickupCity = ViewBindings.findChildViewById(rootView, id);
                                                    if (pickupCity != null) {
                                                        id = R.id.pickupDateLayout;
                                                        // Unlike the row containers, the pickup date holder
                                                        // is a LinearLayout. A type mismatch with the layout
                                                        // surfaces here as ClassCastException rather than as
                                                        // the missing-view exception.
                                                        LinearLayout pickupDateLayout = ViewBindings.findChildViewById(rootView, id);
                                                        if (pickupDateLayout != null) {
                                                            id = R.id.pickupDateText;
                                                            TextView pickupDateText = ViewBindings.findChildViewById(rootView, id);
                                                            if (pickupDateText != null) {
                                                                id = R.id.pickupIcon;
                                                                ImageView pickupIcon = ViewBindings.findChildViewById(rootView, id);
                                                                if (pickupIcon != null) {
                                                                    id = R.id.pickupRow;
                                                                    ConstraintLayout pickupRow = ViewBindings.findChildViewById(rootView, id);
                                                                    if (pickupRow != null) {
                                                                        id = R.id.pickupTimeText;
                                                                        TextView pickupTimeText = ViewBindings.findChildViewById(rootView, id);
                                                                        if (pickupTimeText != null) {
                                                                            id = R.id.searchButton;
                                                                            TextView searchButton = ViewBindings.findChildViewById(rootView, id);
                                                                            if (searchButton != null) {
                                                                                id = R.id.searchTypeSpinner;
                                                                                AppCompatSpinner searchTypeSpinner = ViewBindings.findChildViewById(rootView, id);
                                                                                if (searchTypeSpinner != null) {
                                                                                    id = R.id.swapBtn;
                                                                                    ImageView swapBtn = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (swapBtn != null) {
                                                                                        // Reached only when all twenty lookups returned
                                                                                        // non-null, so every field of the new binding is
                                                                                        // set.
                                                                                        return new CarSearchFormBinding3(rootView, ageIcon, ageRow,
                                                                                            ageText, calendarIcon, dash, datesRow, dropoffCity,
                                                                                            dropoffDateText, dropoffIcon, dropoffRow, dropoffTimeText,
                                                                                            pickupCity, pickupDateLayout, pickupDateText, pickupIcon,
                                                                                            pickupRow, pickupTimeText, searchButton, searchTypeSpinner,
                                                                                            swapBtn);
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
        // Falling out of any level of the nesting lands here, with id naming the view that was not
        // found. getResourceName turns it into the full resource name for the exception message.
        String missing = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    /**
     * Inflate, add to the provided parent and bind a view hierarchy corresponding to layout
     * 'elvavo_inlinesearch_carsearch_contents'.
     *
     * @param inflater The inflater used to inflate the unbound layout.
     * @param parent   The parent group for the created view hierarchy.
     * @return A valid binding interface instance.
     * @throws NullPointerException     When the provided parent is not valid.
     * @throws NullPointerException     When a view in the hierarchy is not available.
     */
    @NonNull
    public static CarSearchFormBinding3 inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent
    ) {
        // A parent is mandatory because the layout is always attached to it, and the parent is
        // what bind searches and stores as root. A null parent fails here with the message parent
        // instead of somewhere inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This two-argument inflate attaches the inflated views to parent. Its return value is
        // ignored because bind works on parent directly.
        inflater.inflate(R.layout.elvavo_inlinesearch_carsearch_contents, parent);
        // Binding the parent rather than the inflated layout makes getRoot return the caller's
        // group. Each call adds another copy of the layout's views to that group.
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        // Either the view passed to bind or, after inflate, the caller's parent group.
        return rootView;
    }
}
