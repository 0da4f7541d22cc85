/*
 * Ties the compound_subscription_child_view_layout layout to a ChildSubscriptionViewModel through
 * the data binding library. Callers either inflate a fresh view or bind one that already exists.
 * Overloads without a component argument pass DataBindingUtil's default, and every overload
 * resolves to the same layout id. Setting the model is abstract here, and reading it back returns
 * the protected mViewModel field.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.subscriptions.viewmodel.ChildSubscriptionViewModel;

public abstract class CompoundSubscriptionChildViewLayoutBinding extends ViewDataBinding {

    /**
     * Protected so that a concrete setViewModel can assign it; it is null until one does.
     */
    protected ChildSubscriptionViewModel mViewModel;

    /**
     * All three arguments are forwarded unchanged to ViewDataBinding.
     */
    protected CompoundSubscriptionChildViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ChildSubscriptionViewModel viewModel);

    @Nullable
    public ChildSubscriptionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CompoundSubscriptionChildViewLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so it behaves like the deprecated four-argument
        // form called with that value.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CompoundSubscriptionChildViewLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((CompoundSubscriptionChildViewLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.compound_subscription_child_view_layout, root, attachToRoot, component));
    }

    @NonNull
    public static CompoundSubscriptionChildViewLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CompoundSubscriptionChildViewLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, which leaves the caller to add the returned
        // root view to a hierarchy.
        return ((CompoundSubscriptionChildViewLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.compound_subscription_child_view_layout, null, false, component));
    }

    @NonNull
    public static CompoundSubscriptionChildViewLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CompoundSubscriptionChildViewLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Attaches a binding to a view that already exists; the cast throws ClassCastException if
        // the binding for this layout id is of another type.
        return ((CompoundSubscriptionChildViewLayoutBinding)bind(component, view, com.pelratra.android.AppResources.LayoutIds.compound_subscription_child_view_layout));
    }
}
