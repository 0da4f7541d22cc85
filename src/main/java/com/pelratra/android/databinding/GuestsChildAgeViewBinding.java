/*
 * Abstract data binding for the child-age row of the guests form. It keeps the row's button,
 * separator and title views together with the bound ChildAgeViewModel. getViewModel returns that
 * view model and a subclass sets it through setViewModel. The static helpers create the binding by
 * inflating front_door_guests_child_age_view or from a view already inflated from it, and they use
 * the default binding component when none is given.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.frontdoor.searchforms.packages.parameters.ChildAgeViewModel;

public abstract class GuestsChildAgeViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView button;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView title;

    @Bindable
    protected ChildAgeViewModel mViewModel;

    /**
     * The three views are stored exactly as passed, and _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected GuestsChildAgeViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView button, View separator, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.separator = separator;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable ChildAgeViewModel viewModel);

    /**
     * Returns null until a view model has been set.
     */
    @Nullable
    public ChildAgeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static GuestsChildAgeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GuestsChildAgeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GuestsChildAgeViewBinding bind(@NonNull View view) {
        // The view must be the root of a front_door_guests_child_age_view layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GuestsChildAgeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal both inflates the layout and creates its binding, so the result is an
        // instance of this layout's binding class.
        return ViewDataBinding.<GuestsChildAgeViewBinding>inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.front_door_guests_child_age_view, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static GuestsChildAgeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GuestsChildAgeViewBinding>inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.front_door_guests_child_age_view, null, false, component);
    }
    @NonNull
    @Deprecated
    public static GuestsChildAgeViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (GuestsChildAgeViewBinding)bind(component, view, com.pelratra.android.AppResources.LayoutIds.front_door_guests_child_age_view);
    }
}
