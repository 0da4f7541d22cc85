/*
 * Exposes the refresh layout, scroll view and subscriptions RecyclerView of the
 * layout_subscriptions_list layout, and holds the SubscriptionsViewModel bound to them. The
 * inflate and bind factories all resolve to that layout id through ViewDataBinding, with the
 * overloads lacking a component passing DataBindingUtil's default one to the deprecated overloads.
 * Callers get an instance from a factory, then call setViewModel, which the concrete subclass
 * implements.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelratra.android.AppResources;
import com.pelratra.android.subscriptions.viewmodel.SubscriptionsViewModel;

/**
 * The class is abstract because setViewModel has no body here, and the three view fields are fixed
 * at construction.
 */
public abstract class SubscriptionsListBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final NestedScrollView scroll;
    @NonNull
    public final RecyclerView subscriptionsList;
    /**
     * getViewModel returns this field directly, null until a view model is stored.
     */
    @Bindable
    protected SubscriptionsViewModel mViewModel;

    /**
     * The component, root and local field count pass straight to ViewDataBinding, and the views
     * are stored as supplied.
     */
    protected SubscriptionsListBinding(final Object _bindingComponent, final View _root,
                              final int _localFieldCount,
                              final SwipeRefreshLayout refreshLayout,
                              final NestedScrollView scroll,
                              final RecyclerView subscriptionsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.scroll = scroll;
        this.subscriptionsList = subscriptionsList;
    }

    public abstract void setViewModel(@Nullable SubscriptionsViewModel viewModel);

    @Nullable
    public SubscriptionsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SubscriptionsListBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Delegates with the default component; when root is null, attachToRoot has no parent to
        // attach to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubscriptionsListBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object bindingComponent) {
        // The cast is valid because inflateInternal is always given this layout's id.
        return ((SubscriptionsListBinding)inflateInternal(inflater, AppResources.LayoutIds.layout_subscriptions_list, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static SubscriptionsListBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubscriptionsListBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object bindingComponent) {
        // No parent and no attaching, so the caller must place getRoot() into a hierarchy.
        return ((SubscriptionsListBinding)inflateInternal(inflater, AppResources.LayoutIds.layout_subscriptions_list, null, false, bindingComponent));
    }

    public static SubscriptionsListBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubscriptionsListBinding bind(@NonNull final View view,
            @Nullable final Object bindingComponent) {
        // Binds a view that is already inflated, with the layout id choosing the binding type.
        return (SubscriptionsListBinding)bind(bindingComponent, view, AppResources.LayoutIds.layout_subscriptions_list);
    }
}
