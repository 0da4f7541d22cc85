/*
 * Declares the placeholder views of the unit_loading_list layout and the model holder for its
 * binding, plus static factories. The inflate overloads inflate that layout with or without a
 * parent, and bind wraps a view that already holds it. Overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent. Subclasses pass the views through the protected
 * constructor and implement setViewModel.
 */
package com.pelratra.android.dynamic.units.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelratra.android.dynamic.units.LorraZoR;
import com.pelratra.android.lorrazo.viewmodels.LoadingListUnitViewModel;

/**
 * icon1, icon2 and text1 to text6 are typed as plain View, so callers get no widget-specific
 * methods on them.
 */
public abstract class UnitLoadingListBinding2 extends ViewDataBinding {
    
    public final View icon1;
    public final View icon2;
    
    public final View text1;
    public final View text2;
    public final View text3;
    public final View text4;
    public final View text5;
    public final View text6;
    public final ShimmerFrameLayout shimmerLoading;
    /**
     * Model written by the subclass's setViewModel and returned by getViewModel; null until set.
     */
    protected LoadingListUnitViewModel mViewModel;

    

    public abstract void setViewModel(@Nullable LoadingListUnitViewModel viewModel);

    @Nullable
    public LoadingListUnitViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The argument order in a subclass's super call must match this parameter order. Every view
     * except shimmerLoading has the View type, so a swap would still compile.
     */
    protected UnitLoadingListBinding2(Object _bindingComponent, View _root, int _localFieldCount, View icon1,
                                      View icon2, ShimmerFrameLayout shimmerLoading, View text1, View text2,
                                      View text3, View text4, View text5, View text6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.shimmerLoading = shimmerLoading;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
    }

    /**
     * Uses the default binding component and delegates to the four-argument overload.
     */
    public static UnitLoadingListBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UnitLoadingListBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (UnitLoadingListBinding2)inflateInternal(inflater, LorraZoR.LayoutIds.unit_loading_list, root, attachToRoot, bindingComponent);
    }
    public static UnitLoadingListBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UnitLoadingListBinding2 inflate(LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching; the caller places the returned root.
        return (UnitLoadingListBinding2)inflateInternal(inflater, LorraZoR.LayoutIds.unit_loading_list, null, false, bindingComponent);
    }
    public static UnitLoadingListBinding2 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UnitLoadingListBinding2 bind(View view, @Nullable Object bindingComponent) {
        // Creates the binding for a view that already holds the unit_loading_list layout and casts
        // it to this type.
        return (UnitLoadingListBinding2)bind(bindingComponent, view, LorraZoR.LayoutIds.unit_loading_list);
    }
}
