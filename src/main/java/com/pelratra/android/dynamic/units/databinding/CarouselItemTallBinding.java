/*
 * Declares the views and the view model variable for the unit_carousel_item_tall layout, and gives
 * static inflate and bind methods that return a binding of this type. A subclass supplies
 * setViewModel and the code that writes the views, and hands the views to this constructor, where
 * they are kept in public final fields.
 */
package com.pelratra.android.dynamic.units.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.dynamic.units.R;
import com.pelratra.android.lorrazo.viewmodels.CarouselUnitItemViewModel;

public abstract class CarouselItemTallBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CardView image;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView wishlistIcon;
    // variables
    @Nullable
    protected CarouselUnitItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; the views arrive
     * already found and cast by the subclass.
     */
    protected CarouselItemTallBinding(Object _bindingComponent, View _root, int _localFieldCount
    , CardView image
    , ImageView imageView
    , TextView label
    , TextView title
    , ImageView wishlistIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.imageView = imageView;
        this.label = label;
        this.title = title;
        this.wishlistIcon = wishlistIcon;
    }
    /**
     * A subclass is expected to store the value in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable CarouselUnitItemViewModel ViewModel);
    @Nullable
    public CarouselUnitItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CarouselItemTallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarouselItemTallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates unit_carousel_item_tall into root, attaching it only when attachToRoot is true,
        // and returns the binding for the new view.
        return ViewDataBinding.<CarouselItemTallBinding>inflateInternal(inflater,  R.layout.unit_carousel_item_tall, root, attachToRoot, component);
    }
    @NonNull
    public static CarouselItemTallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarouselItemTallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and no attach, the view is returned detached, and no parent layout
        // params are applied.
        return ViewDataBinding.<CarouselItemTallBinding>inflateInternal(inflater,  R.layout.unit_carousel_item_tall, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static CarouselItemTallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CarouselItemTallBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from unit_carousel_item_tall.
        return (CarouselItemTallBinding) ViewDataBinding.bind(component, view, R.layout.unit_carousel_item_tall);
    }
}
