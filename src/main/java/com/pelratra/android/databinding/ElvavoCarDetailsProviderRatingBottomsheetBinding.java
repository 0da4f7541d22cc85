/*
 * Gives typed access to the views of the car provider rating bottom sheet layout and holds the
 * CarRatingBottomSheetItem it shows. The static bind and inflate methods reach a concrete subclass
 * through ViewDataBinding. That subclass builds or takes the layout, finds its nine views and
 * passes them to the protected constructor, so callers only deal with this abstract type. A view
 * model then goes in through setViewModel, which the subclass implements, and getViewModel reads
 * back whatever sits in mViewModel.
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
import com.pelratra.android.elvavo.results.details.car.CarRatingBottomSheetItem;
import com.pelratra.android.elvavo.results.details.common.ProviderListItemBookButton;
import com.pelratra.android.elvavo.results.details.common.ProviderListItemPrice;

public abstract class ElvavoCarDetailsProviderRatingBottomsheetBinding extends ViewDataBinding {
    @NonNull
    public final ProviderListItemBookButton bookingButton;
    
    @NonNull
    public final ImageView closeButton;
    
    @NonNull
    public final View divider;
    
    @NonNull
    public final ImageView providerLogo;
    
    @NonNull
    public final ProviderListItemPrice providerPrice;
    
    @NonNull
    public final TextView providerRating;
    
    @NonNull
    public final RecyclerView providerRatingCategories;
    
    @NonNull
    public final TextView providerRatingScale;
    
    @NonNull
    public final TextView providerRatingSentiment;
    
    /**
     * Assigned only by the subclass's setViewModel; it stays null until a model is bound, so
     * getViewModel returns null before then.
     */
    protected CarRatingBottomSheetItem mViewModel;
    
    /**
     * Called by a concrete subclass once it has located the views. _localFieldCount goes to
     * ViewDataBinding as the number of observable fields that subclass tracks, and each view
     * argument is stored unchanged in the matching final field.
     */
    protected ElvavoCarDetailsProviderRatingBottomsheetBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ProviderListItemBookButton bookingButton, ImageView closeButton, View divider,
            ImageView providerLogo, ProviderListItemPrice providerPrice, TextView providerRating,
            RecyclerView providerRatingCategories, TextView providerRatingScale, TextView providerRatingSentiment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookingButton = bookingButton;
        this.closeButton = closeButton;
        this.divider = divider;
        this.providerLogo = providerLogo;
        this.providerPrice = providerPrice;
        this.providerRating = providerRating;
        this.providerRatingCategories = providerRatingCategories;
        this.providerRatingScale = providerRatingScale;
        this.providerRatingSentiment = providerRatingSentiment;
    }
    
    public abstract void setViewModel(@Nullable CarRatingBottomSheetItem viewModel);
    
    @Nullable
    public CarRatingBottomSheetItem getViewModel() {
        return mViewModel;
    }
    
    /**
     * Binds an already inflated view using the default binding component from DataBindingUtil.
     */
    public static ElvavoCarDetailsProviderRatingBottomsheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ElvavoCarDetailsProviderRatingBottomsheetBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The result of ViewDataBinding.bind is cast to this type, so view is expected to be the
        // root of the rating bottom sheet layout.
        return (ElvavoCarDetailsProviderRatingBottomsheetBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.elvavo_car_details_provider_rating_bottomsheet);
    }
    
    public static ElvavoCarDetailsProviderRatingBottomsheetBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ElvavoCarDetailsProviderRatingBottomsheetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and false mean the new layout gets no layout params from a parent and is not
        // attached; the caller places it in a hierarchy.
        return (ElvavoCarDetailsProviderRatingBottomsheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.elvavo_car_details_provider_rating_bottomsheet, null, false, bindingComponent);
    }
    
    public static ElvavoCarDetailsProviderRatingBottomsheetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ElvavoCarDetailsProviderRatingBottomsheetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // root supplies layout params for the inflated layout, and with attachToRoot true the
        // layout is also added to it.
        return (ElvavoCarDetailsProviderRatingBottomsheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.elvavo_car_details_provider_rating_bottomsheet, root, attachToRoot, bindingComponent);
    }
}
