/*
 * Wraps the explore_horizontal_empty_space_adapter_item layout in a data-binding class holding one
 * ExploreHorizontalEmptySpaceItem view model. The public bind and inflate overloads add
 * DataBindingUtil's default component and defer to deprecated overloads that call ViewDataBinding
 * with this layout resource. A concrete subclass implements setViewModel, and getViewModel returns
 * the stored model or null.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.explore.viewmodels.ExploreHorizontalEmptySpaceItem;

public abstract class ExploreHorizontalEmptySpaceAdapterItemBinding2 extends ViewDataBinding {

    @Bindable
    protected ExploreHorizontalEmptySpaceItem mViewModel;

    @NonNull
    public static ExploreHorizontalEmptySpaceAdapterItemBinding2 bind(@NonNull View view) {
        // The default component comes from DataBindingUtil and is null if none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExploreHorizontalEmptySpaceAdapterItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExploreHorizontalEmptySpaceAdapterItemBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // If data binding maps this layout to a class outside this hierarchy, the cast throws a
        // ClassCastException.
        return (ExploreHorizontalEmptySpaceAdapterItemBinding2) ViewDataBinding.bind(bindingComponent, view, R.layout.explore_horizontal_empty_space_adapter_item);
    }

    @NonNull
    @Deprecated
    public static ExploreHorizontalEmptySpaceAdapterItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the new view is added to root; root, when given, also
        // supplies its layout params.
        return (ExploreHorizontalEmptySpaceAdapterItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.explore_horizontal_empty_space_adapter_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ExploreHorizontalEmptySpaceAdapterItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExploreHorizontalEmptySpaceAdapterItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No root is passed, so the view is returned detached and without parent layout params.
        return (ExploreHorizontalEmptySpaceAdapterItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.explore_horizontal_empty_space_adapter_item, null, false, bindingComponent);
    }

    protected ExploreHorizontalEmptySpaceAdapterItemBinding2(Object bindingComponent, View view, int localFieldCount) {
        // localFieldCount fixes how many observable fields the base class tracks for change
        // callbacks.
        super(bindingComponent, view, localFieldCount);
    }

    public abstract void setViewModel(@Nullable ExploreHorizontalEmptySpaceItem exploreHorizontalEmptySpaceItem);

    @Nullable
    public ExploreHorizontalEmptySpaceItem getViewModel() {
        return this.mViewModel;
    }
}
