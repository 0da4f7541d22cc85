/*
 * Abstract data-binding holder for the car agency rating breakdown bottom sheet: it exposes the
 * agency logo and title, the rating, scale, sentiment and review-count text views, a RecyclerView
 * for rating categories, and close and done controls. A CarAgencyRatingBreakdown view model is
 * kept for a concrete subclass to bind via setViewModel. Callers get an instance through the
 * static inflate or bind methods, which all resolve to the
 * car_details_agency_rating_breakdown_bottomsheet layout. They use
 * DataBindingUtil.getDefaultComponent() when no binding component is given.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.details.car.CarAgencyRatingBreakdown;

public abstract class CarAgencyRatingBreakdownBottomsheetBinding extends ViewDataBinding {
    /**
     * Backing value for getViewModel; nothing in this class assigns it, so it is null until a
     * subclass sets it.
     */
    protected CarAgencyRatingBreakdown mViewModel;
    @NonNull
    public final ImageView agencyLogo;
    @NonNull
    public final TextView agencyRating;
    /**
     * Holds the category rows; no adapter or layout manager is set on it here.
     */
    @NonNull
    public final RecyclerView agencyRatingCategories;
    @NonNull
    public final TextView agencyRatingNumberOfReviews;
    @NonNull
    public final TextView agencyRatingScale;
    @NonNull
    public final TextView agencyRatingSentiment;
    @NonNull
    public final TextView agencyTitle;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView doneButton;

    public CarAgencyRatingBreakdown getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable CarAgencyRatingBreakdown viewModel);

    /**
     * Arguments arrive in the same order as the public fields they fill, so a concrete subclass
     * must pass the views from its layout lookup in that order.
     */
    protected CarAgencyRatingBreakdownBottomsheetBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView agencyLogo, TextView agencyRating,
            RecyclerView agencyRatingCategories, TextView agencyRatingNumberOfReviews,
            TextView agencyRatingScale, TextView agencyRatingSentiment, TextView agencyTitle,
            ImageView closeButton, TextView doneButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agencyLogo = agencyLogo;
        this.agencyRating = agencyRating;
        this.agencyRatingCategories = agencyRatingCategories;
        this.agencyRatingNumberOfReviews = agencyRatingNumberOfReviews;
        this.agencyRatingScale = agencyRatingScale;
        this.agencyRatingSentiment = agencyRatingSentiment;
        this.agencyTitle = agencyTitle;
        this.closeButton = closeButton;
        this.doneButton = doneButton;
    }

    @NonNull
    public static CarAgencyRatingBreakdownBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated bottom sheet view is added to root; with false it
        // only takes root's layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CarAgencyRatingBreakdownBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CarAgencyRatingBreakdownBottomsheetBinding>inflateInternal(inflater, R.layout.car_details_agency_rating_breakdown_bottomsheet, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CarAgencyRatingBreakdownBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CarAgencyRatingBreakdownBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent is given, so the bottom sheet view is created detached and without parent
        // layout params.
        return ViewDataBinding.<CarAgencyRatingBreakdownBottomsheetBinding>inflateInternal(inflater, R.layout.car_details_agency_rating_breakdown_bottomsheet, null, false, bindingComponent);
    }

    public static CarAgencyRatingBreakdownBottomsheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarAgencyRatingBreakdownBottomsheetBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds an already inflated view of this layout and casts the untyped base result to this
        // type.
        return (CarAgencyRatingBreakdownBottomsheetBinding)bind(bindingComponent, view, R.layout.car_details_agency_rating_breakdown_bottomsheet);
    }
}
