/*
 * Declares the start logo layout's ImageView and FrameLayout fields and an Integer logo resource
 * variable. Static bind and inflate overloads all reach the library with
 * LayoutIds.front_door_start_logo, using the default component when none is passed. Storing the
 * logo, and any rebind that follows, is left to a subclass's setLogoRes.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources.LayoutIds;

public abstract class FrontDoorStartLogoBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView mainLogo;
    @NonNull
    public final FrameLayout startLogo;
    /**
     * Boxed, so it starts as null and can hold null as well as a resource value.
     */
    protected Integer mLogoRes;

    protected FrontDoorStartLogoBinding2(Object _bindingComponent, View root, int localFieldCount, ImageView mainLogo, FrameLayout startLogo
        ) {
        super(_bindingComponent, root, localFieldCount);
        this.mainLogo = mainLogo;
        this.startLogo = startLogo;
    }

    @NonNull
    public static FrontDoorStartLogoBinding2 bind(@NonNull View inflated) {
        return bind(inflated, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrontDoorStartLogoBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrontDoorStartLogoBinding2 bind(@NonNull View inflated,
            @Nullable Object component) {
        // Binds a view already inflated from this layout. The cast relies on the library returning
        // this layout's binding.
        return (FrontDoorStartLogoBinding2)bind(component, inflated, LayoutIds.front_door_start_logo);
    }

    @Deprecated
    public static FrontDoorStartLogoBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FrontDoorStartLogoBinding2)inflateInternal(inflater, LayoutIds.front_door_start_logo, root, attachToRoot, component);
    }

    @NonNull
    public static FrontDoorStartLogoBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrontDoorStartLogoBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so no parent layout params apply and the caller must attach
        // the returned root.
        return (FrontDoorStartLogoBinding2)inflateInternal(inflater, LayoutIds.front_door_start_logo, null, false, component);
    }

    /**
     * Returns the stored value as is, which may be null.
     */
    public Integer getLogoRes() {
        return mLogoRes;
    }

    public abstract void setLogoRes(@Nullable Integer logoRes);
}
