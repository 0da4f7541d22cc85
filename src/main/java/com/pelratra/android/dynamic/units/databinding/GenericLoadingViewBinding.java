package com.pelratra.android.dynamic.units.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelratra.android.dynamic.units.LorraZoR;
import com.pelratra.android.lorrazo.viewmodels.GenericLoadingUnitViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the generic loading unit layout. Instances are created with inflate() or bind().
 */
public abstract class GenericLoadingViewBinding extends ViewDataBinding {

    /**
     * In the concrete binding this is binding slot 0, the layout root itself.
     */
    public final ShimmerFrameLayout shimmerLoading;

    /**
     * Kept in the base class so getViewModel works for every subclass. Each subclass decides
     * whether setting it causes a rebind.
     */
    protected GenericLoadingUnitViewModel mViewModel;

    /**
     * localFieldCount is the number of observable fields the subclass tracks, passed straight to
     * ViewDataBinding.
     */
    protected GenericLoadingViewBinding(Object bindingComponent, View root, int localFieldCount,
            ShimmerFrameLayout shimmerLoading) {
        super(bindingComponent, root, localFieldCount);
        this.shimmerLoading = shimmerLoading;
    }

    /**
     * Inflates the layout with the default binding component.
     *
     * @param inflater The inflater used for the layout.
     * @param root     The ViewGroup to use when inflating a new layout. This can be null.
     * @param attachToRoot Whether or not to attach to root
     * @return The data-bound layout.
     */
    @NonNull
    public static GenericLoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with whatever DataBindingUtil currently holds as the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component.
     *
     * @param inflater The inflater used for the layout.
     * @param root     The ViewGroup to use when inflating a new layout. This can be null.
     * @param attachToRoot Whether or not to attach to root
     * @param bindingComponent The databinding component.
     * @return The data-bound layout.
     */
    @Deprecated
    @NonNull
    public static GenericLoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal returns a plain ViewDataBinding. The cast throws ClassCastException if
        // the layout id yields a binding of another type.
        return (GenericLoadingViewBinding) ViewDataBinding.inflateInternal(inflater, LorraZoR.LayoutIds.unit_generic_loading_view, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout without a parent, with the default binding component.
     *
     * @param inflater The inflater used for the layout.
     * @return The data-bound layout.
     */
    @NonNull
    public static GenericLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent, with the given binding component.
     *
     * @param inflater The inflater used for the layout.
     * @param bindingComponent The data binding component to use.
     * @return The data-bound layout.
     */
    @Deprecated
    @NonNull
    public static GenericLoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, no parent layout params are applied and the
        // view comes back detached.
        return (GenericLoadingViewBinding) ViewDataBinding.inflateInternal(inflater, LorraZoR.LayoutIds.unit_generic_loading_view, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated view with the default binding component.
     *
     * @param view The root view of the layout.
     * @return The data-bound layout of the View passed in.
     */
    @NonNull
    public static GenericLoadingViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view with the given binding component.
     *
     * @param view The root view of the layout.
     * @param bindingComponent The data binding component to use.
     * @return The data-bound layout of the View passed in.
     */
    @Deprecated
    @NonNull
    public static GenericLoadingViewBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id selects which binding class is built for the given view.
        return (GenericLoadingViewBinding)bind(bindingComponent, view, LorraZoR.LayoutIds.unit_generic_loading_view);
    }

    /**
     * Subclasses own the effect of setting the model. The shown implementation only stores it and
     * never schedules a rebind.
     */
    public abstract void setViewModel(@Nullable GenericLoadingUnitViewModel viewModel);

    /**
     * Null until setViewModel is called.
     */
    @Nullable
    public GenericLoadingUnitViewModel getViewModel() {
        return mViewModel;
    }
}
