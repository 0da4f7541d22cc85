/*
 * Exposes the views of the front_door_fragment layout and its FrontDoorViewModel variable through
 * typed fields. Besides plain views, includedAppBar is a nested binding object for an included
 * layout rather than a View. The bind and inflate variants without a component forward to the
 * deprecated ones with DataBindingUtil's default component. Those in turn pass the
 * front_door_fragment id to ViewDataBinding and cast what comes back.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.views.ShimmerLoadingView;
import com.pelratra.android.frontdoor.FrontDoorViewModel;

public abstract class FrontDoorContentBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout frontDoorCoordinatorLayout;
    @NonNull
    public final RecyclerView frontDoorRv;
    /**
     * Typed as a binding, not a view, so callers reach the included layout's views through this
     * object's own fields.
     */
    @NonNull
    public final IncludedAppBarBinding includedAppBar;
    @NonNull
    public final NestedScrollView nestedScroll;
    @NonNull
    public final ShimmerLoadingView shimmerLoading;
    // variable values
    protected FrontDoorViewModel mViewModel;

    /**
     * The subclass supplies the view and nested-binding references in this order; all are final
     * after construction.
     */
    protected FrontDoorContentBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout frontDoorCoordinatorLayout,
            RecyclerView frontDoorRv, IncludedAppBarBinding includedAppBar, NestedScrollView nestedScroll, ShimmerLoadingView shimmerLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frontDoorCoordinatorLayout = frontDoorCoordinatorLayout;
        this.frontDoorRv = frontDoorRv;
        this.includedAppBar = includedAppBar;
        this.nestedScroll = nestedScroll;
        this.shimmerLoading = shimmerLoading;
    }

    @NonNull
    public static FrontDoorContentBinding bind(@NonNull View view) {
        // Binding works against the front_door_fragment layout id, as the deprecated overload
        // shows.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrontDoorContentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrontDoorContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FrontDoorContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the binding registered for front_door_fragment to be this type or a
        // subclass of it.
        return (FrontDoorContentBinding) bind(component, view, AppResources.LayoutIds.front_door_fragment);
    }

    @Deprecated
    @NonNull
    public static FrontDoorContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FrontDoorContentBinding) inflateInternal(inflater, AppResources.LayoutIds.front_door_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FrontDoorContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must place the returned root in a container.
        return (FrontDoorContentBinding) inflateInternal(inflater, AppResources.LayoutIds.front_door_fragment, null, false, component);
    }

    @Nullable
    public FrontDoorViewModel getViewModel() {
        // Null until a subclass's setViewModel stores a model.
        return mViewModel;
    }

    /**
     * Implementations keep the value in mViewModel so that getViewModel returns it.
     */
    public abstract void setViewModel(@Nullable FrontDoorViewModel ViewModel);
}
