/*
 * Abstract view-binding base for the avatar layout, exposing its image view and placeholder text
 * view plus a view model slot that a concrete subclass fills through setViewModel. Every static
 * bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with the same layout
 * id. When the caller passes no component, DataBindingUtil's default component is used, so callers
 * get a binding without handling the layout resource themselves.
 */
package com.pelratra.android.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.appbase.AppResources;
import com.pelratra.android.common.uicomponents.AvatarPlaceholderModel;

public abstract class AvatarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView textPlaceholder;
    /**
     * Holds the last model the subclass stored in setViewModel. It is null until one is set, and
     * getViewModel returns it as is.
     */
    protected AvatarPlaceholderModel mViewModel;
    protected AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarImage, TextView textPlaceholder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.textPlaceholder = textPlaceholder;
    }

    public static AvatarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AvatarBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in should be the root of an inflated avatar layout so that the binding
        // found for it can be cast to this type.
        return (AvatarBinding)bind(component, view, AppResources.LayoutIds.layout_avatar_text_placeholder_image);
    }

    @Deprecated
    @NonNull
    public static AvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AvatarBinding)inflateInternal(inflater, AppResources.LayoutIds.layout_avatar_text_placeholder_image, root, attachToRoot, component);
    }

    public static AvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so the root's layout params are not resolved against a container
        // and nothing is attached. The caller must add the returned view itself.
        return (AvatarBinding)inflateInternal(inflater, AppResources.LayoutIds.layout_avatar_text_placeholder_image, null, false, component);
    }

    public AvatarPlaceholderModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable AvatarPlaceholderModel viewModel);
}
