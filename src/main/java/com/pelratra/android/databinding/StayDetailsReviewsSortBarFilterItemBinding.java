/*
 * Abstract data binding for a filter item in a reviews sort bar. It exposes no view fields and
 * keeps one StaysResultDetailsReviewFilterItem as its bindable view model. The static factories
 * delegate to ViewDataBinding with this layout's id, which creates the concrete generated subclass
 * that implements setViewModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StaysResultDetailsReviewFilterItem;

public abstract class StayDetailsReviewsSortBarFilterItemBinding extends ViewDataBinding {

    @Bindable
    protected StaysResultDetailsReviewFilterItem mViewModel;

    /**
     * Passes through only the component, the root and the observed-field count, because this base
     * keeps no view references.
     */
    protected StayDetailsReviewsSortBarFilterItemBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Deprecated
    public static StayDetailsReviewsSortBarFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root when attachToRoot is true. Otherwise root only supplies layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.stay_details_reviews_sort_bar_filter_item, root, attachToRoot, component);
    }

    @NonNull
    public static StayDetailsReviewsSortBarFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StayDetailsReviewsSortBarFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.stay_details_reviews_sort_bar_filter_item, null, false, component);
    }

    @NonNull
    public static StayDetailsReviewsSortBarFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StayDetailsReviewsSortBarFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout instead of creating one.
        return (StayDetailsReviewsSortBarFilterItemBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.stay_details_reviews_sort_bar_filter_item);
    }

    public static StayDetailsReviewsSortBarFilterItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable StaysResultDetailsReviewFilterItem viewModel);

    @Nullable
    public StaysResultDetailsReviewFilterItem getViewModel() {
        return mViewModel;
    }
}
