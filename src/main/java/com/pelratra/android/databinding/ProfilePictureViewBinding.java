/*
 * Abstract data-binding base for the profile_picture_view layout that declares no typed view
 * fields, only a bindable ProfileAvatarState held in mViewModel. Its static bind and inflate
 * overloads resolve to ViewDataBinding.bind or inflateInternal with that layout id. They fill in
 * DataBindingUtil's default component where none is given and cast the result to this type. The
 * concrete subclass implements setViewModel.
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
import frontdoor.header2.ProfileAvatarState;

public abstract class ProfilePictureViewBinding extends ViewDataBinding {
    /**
     * Unlike the model-named properties in the sibling bindings, this one is named viewModel, so
     * its accessors are getViewModel and setViewModel.
     */
    @Bindable
    protected ProfileAvatarState mViewModel;
    /**
     * No views are passed in, so callers reach the layout's views only through getRoot.
     */
    protected ProfilePictureViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ProfilePictureViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfilePictureViewBinding inflate(@NonNull LayoutInflater inflater,
  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfilePictureViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding created for profile_picture_view is a subclass of this
        // type.
        return (ProfilePictureViewBinding)bind(component, view, AppResources.LayoutIds.profile_picture_view);
    }

    @NonNull
    public static ProfilePictureViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfilePictureViewBinding inflate(@NonNull LayoutInflater inflater,
  @Nullable Object component) {
        // Null root and attach false return the inflated view without attaching it.
        return (ProfilePictureViewBinding)inflateInternal(inflater, AppResources.LayoutIds.profile_picture_view, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ProfilePictureViewBinding inflate(@NonNull LayoutInflater inflater,
  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ProfilePictureViewBinding)inflateInternal(inflater, AppResources.LayoutIds.profile_picture_view, root, attachToRoot, component);
    }

    @Nullable
    public ProfileAvatarState getViewModel() {
        return mViewModel;
    }

    /**
     * Left to the concrete subclass; getViewModel returns null until that implementation stores a
     * state.
     */
    public abstract void setViewModel(@Nullable ProfileAvatarState viewModel);
}
