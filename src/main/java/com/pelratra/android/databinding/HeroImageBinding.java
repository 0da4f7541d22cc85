/*
 * Holds the single LinearLayout of the front-door hero image layout and the HeroImage model,
 * leaving the binding of that model to a subclass's setImage. The short inflate and bind overloads
 * fetch the default binding component and forward to the deprecated overloads, which use the
 * front_door_hero_image layout id.
 */
package com.pelratra.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.pelratra.android.frontdoor.ui.header.HeroImage;

public abstract class HeroImageBinding extends ViewDataBinding {


    public final LinearLayout heroImage;

    /**
     * Written by a subclass's setImage; getImage returns it as last stored, null before any call.
     */
    protected HeroImage mImage;

    protected HeroImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout heroImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.heroImage = heroImage;
    }
    public abstract void setImage(HeroImage image);
    public HeroImage getImage() {
        return mImage;
    }

    public static HeroImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent: the deprecated overload passes a null root and attachToRoot
     * false.
     */
    public static HeroImageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HeroImageBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HeroImageBinding inflate(
        android.view.LayoutInflater inflater,
        android.view.ViewGroup root,
        boolean attachToRoot,
        Object bindingComponent
    ) {
        // inflateInternal takes its return type from this method, so the result needs no cast.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.front_door_hero_image, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static HeroImageBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.front_door_hero_image, null, false, bindingComponent);
    }
    @Deprecated
    public static HeroImageBinding bind(android.view.View view, Object bindingComponent) {
        // Cast needed because the superclass bind returns a general ViewDataBinding.
        return (HeroImageBinding)bind(bindingComponent, view, com.pelratra.android.AppResources.LayoutIds.front_door_hero_image);
    }
}
