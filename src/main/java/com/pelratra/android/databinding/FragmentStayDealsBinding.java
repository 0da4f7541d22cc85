/*
 * Declares the abstract data binding for the stay deals fragment layout, holding its dates picker
 * include, item list, price alert toggle, compose view and shimmer views. Each static factory
 * hands the layout id to ViewDataBinding.bind or inflateInternal and casts the result to this
 * type. The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() as the binding
 * component. The model is stored in mModel by the subclass's setModel, and getModel reads it back,
 * so it is null until setModel is called.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.views.ShimmerLoadingView;
import com.pelratra.android.elvavo.results.details.hotel.DetailsPriceAlertsToggleView;
import com.pelratra.android.elvavo.results.details.hotel.deals.StayDealsViewModel;

public abstract class FragmentStayDealsBinding extends ViewDataBinding {
    @NonNull
    public final StayDetailsDatesPickerBinding datesPicker;

    @NonNull
    public final RecyclerView itemContainer;

    @NonNull
    public final DetailsPriceAlertsToggleView priceAlertToggleContainer;

    @NonNull
    public final ComposeView priceOption;

    @NonNull
    public final ShimmerLoadingView shimmerLoading;

    @NonNull
    public final LinearLayout shimmerLoadingContainer;

    /**
     * Written only by the setModel implementation; it stays null until a model is set.
     */
    protected StayDealsViewModel mModel;

    public abstract void setModel(StayDealsViewModel stayDealsViewModel);

    @Deprecated
    public static FragmentStayDealsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_stay_deals; the returned binding is
        // whatever ViewDataBinding.bind produces for that layout id.
        return (FragmentStayDealsBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.fragment_stay_deals);
    }

    @NonNull
    @Deprecated
    public static FragmentStayDealsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object component) {
        // z is the attach-to-parent flag passed straight through to inflation, so a true z needs a
        // non-null viewGroup.
        return (FragmentStayDealsBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.fragment_stay_deals, viewGroup, z, component);
    }

    @NonNull
    @Deprecated
    public static FragmentStayDealsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // With no parent and attach false, the root is returned unattached and no parent layout
        // params are applied.
        return (FragmentStayDealsBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.fragment_stay_deals, null, false, component);
    }

    public static FragmentStayDealsBinding bind(@NonNull View view) {
        // Routes through the deprecated overload, so both bind paths share one implementation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentStayDealsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStayDealsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Goes through the two-argument overload, which inflates with a null parent and attach
        // false.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    protected FragmentStayDealsBinding(Object component, View view, int i, StayDetailsDatesPickerBinding stayDatesPickerBinding, RecyclerView recyclerView, DetailsPriceAlertsToggleView detailsPriceAlertsToggleView, ComposeView composeView, ShimmerLoadingView shimmerLoadingView, LinearLayout linearLayout) {
        // i is the count of observed-field slots the subclass will use; the base class sizes its
        // listener storage from it.
        super(component, view, i);
        this.datesPicker = stayDatesPickerBinding;
        this.itemContainer = recyclerView;
        this.priceAlertToggleContainer = detailsPriceAlertsToggleView;
        this.priceOption = composeView;
        this.shimmerLoading = shimmerLoadingView;
        this.shimmerLoadingContainer = linearLayout;
    }

    public StayDealsViewModel getModel() {
        // Returns null until setModel has stored a model.
        return this.mModel;
    }
}
