/*
 * Declares the abstract binding for the carousel button item layout. It holds the five views found
 * in that layout and the current CarouselButtonItemViewModel, while subclasses supply
 * setViewModel. The static inflate and bind overloads without a component argument fall back to
 * DataBindingUtil's default component. They delegate to the deprecated overloads, which inflate or
 * bind the unit_carousel_item_button layout through ViewDataBinding and cast the result to this
 * type.
 */
package com.pelratra.android.dynamic.units.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.dynamic.units.LorraZoR;
import com.pelratra.android.lorrazo.viewmodels.CarouselButtonItemViewModel;

public abstract class CarouselItemButtonBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView button;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final CircularProgressIndicator loadingProgress;

    @NonNull
    public final ImageView overlayImageView;

    @NonNull
    public final ScrollView textScroll;

    /**
     * Current view model, returned by getViewModel; it stays null until a subclass sets it.
     */
    protected CarouselButtonItemViewModel mViewModel;

    /**
     * Only stores the view references; localFieldCount is passed unchanged to ViewDataBinding.
     */
    protected CarouselItemButtonBinding(final Object bindingComponent, final View root, final int localFieldCount, final MaterialTextView button, final ImageView imageView,
            final CircularProgressIndicator loadingProgress, final ImageView overlayImageView, final ScrollView textScroll) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.imageView = imageView;
        this.loadingProgress = loadingProgress;
        this.overlayImageView = overlayImageView;
        this.textScroll = textScroll;
    }

    @NonNull
    public static CarouselItemButtonBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the default binding component; root and attachToRoot are passed through unchanged
        // to the component-taking overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CarouselItemButtonBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CarouselItemButtonBinding bind(@NonNull final View view) {
        // Binds an already inflated view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CarouselItemButtonBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object bindingComponent) {
        // Inflates the layout by its id through inflateInternal and casts the binding it returns.
        return (CarouselItemButtonBinding) ViewDataBinding.inflateInternal(inflater, LorraZoR.LayoutIds.unit_carousel_item_button, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CarouselItemButtonBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // Passes a null root and attachToRoot false.
        return (CarouselItemButtonBinding) ViewDataBinding.inflateInternal(inflater, LorraZoR.LayoutIds.unit_carousel_item_button, null, false, bindingComponent);
    }

    @Deprecated
    public static CarouselItemButtonBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // Looks up or creates the binding for an existing view of this layout, identified by its
        // layout id.
        return (CarouselItemButtonBinding) ViewDataBinding.bind(bindingComponent, view, LorraZoR.LayoutIds.unit_carousel_item_button);
    }

    @Nullable
    public CarouselButtonItemViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable final CarouselButtonItemViewModel ViewModel);
}
