/*
 * Binds the subscriptions fragment layout to a SubscriptionsViewModel through ViewDataBinding and
 * keeps a direct reference to one view, loadingView. Every inflate overload and bind resolve the
 * layout id and hand off to the data binding runtime; the non-deprecated ones supply
 * DataBindingUtil's default component. The view model is set through the abstract setViewModel and
 * read back from the bindable field by getViewModel.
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

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.views.LoadingLayout;
import com.pelratra.android.subscriptions.viewmodel.SubscriptionsViewModel;

/**
 * Binding for the subscriptions fragment layout.
 */
public abstract class SubscriptionsFragmentBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and never reassigned.
     */
    @NonNull
    public final LoadingLayout loadingView;

    /**
     * Returned by getViewModel; this class has no code that writes it, so its value depends on the
     * subclass's setViewModel.
     */
    @Bindable
    protected SubscriptionsViewModel mViewModel;

    protected SubscriptionsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LoadingLayout loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
    }

    public abstract void setViewModel(@Nullable SubscriptionsViewModel viewModel);

    @Nullable
    public SubscriptionsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SubscriptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component path; the four-argument overload does the inflation with the layout
        // id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubscriptionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.subscriptions_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static SubscriptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubscriptionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false creates the root unattached, leaving the caller to place it in
        // a view hierarchy.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.subscriptions_fragment, null, false, component);
    }

    @NonNull
    public static SubscriptionsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubscriptionsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the runtime's general ViewDataBinding for this layout id to this type.
        return (SubscriptionsFragmentBinding)bind(component, view, AppResources.LayoutIds.subscriptions_fragment);
    }

}
