/*
 * Declares the base binding for the horizontal filter sort item layout. It holds the SortItem view
 * model in a @Bindable field, leaves setViewModel to a subclass, and offers static inflate and
 * bind helpers. The non-deprecated helpers fetch the default binding component from
 * DataBindingUtil and forward to the deprecated overloads, which inflate or bind
 * R.layout.horizontal_filter_sort_item.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.sort.SortItem;

public abstract class HorizontalFilterSortItemBinding2 extends ViewDataBinding {
    /**
     * The field is protected so that a subclass's setViewModel can store into it; getViewModel
     * returns it as is, and it is null until set.
     */
    @Bindable
    protected SortItem mViewModel;

    protected HorizontalFilterSortItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // _localFieldCount tells ViewDataBinding how many observed fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    public abstract void setViewModel(@Nullable SortItem viewModel);

    @Nullable
    public SortItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HorizontalFilterSortItemBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HorizontalFilterSortItemBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a view tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HorizontalFilterSortItemBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HorizontalFilterSortItemBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id is fixed, so every inflate overload produces the same
        // horizontal_filter_sort_item tree.
        return ViewDataBinding.<HorizontalFilterSortItemBinding2>inflateInternal(inflater, R.layout.horizontal_filter_sort_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static HorizontalFilterSortItemBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<HorizontalFilterSortItemBinding2>inflateInternal(inflater, R.layout.horizontal_filter_sort_item, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static HorizontalFilterSortItemBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the looked-up binding to this type, so the view is expected to come from this
        // layout.
        return (HorizontalFilterSortItemBinding2)bind(bindingComponent, view, R.layout.horizontal_filter_sort_item);
    }
}
