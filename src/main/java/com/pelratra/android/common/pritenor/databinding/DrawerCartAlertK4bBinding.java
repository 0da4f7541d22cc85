/*
 * Gives typed access to the five views of the K4b variant of the drawer cart alert layout (three
 * decorative images, the icon and a Material text view) and holds the CartAlertItem shown there,
 * leaving the binding itself to a subclass's setModel. The inflate overloads create
 * drawer_cart_alert_k4b_layout through ViewDataBinding.inflateInternal. The bind overloads wrap a
 * view already inflated from it. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelratra.android.common.pritenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.trips.pritenor.CartAlertItem;

public abstract class DrawerCartAlertK4bBinding extends ViewDataBinding {

    @NonNull
    public final ImageView alertBottom;

    @NonNull
    public final ImageView alertIcon;

    @NonNull
    public final ImageView alertMiddle;

    /**
     * A MaterialTextView rather than a plain TextView, so callers get the Material type without a
     * cast.
     */
    @NonNull
    public final MaterialTextView alertText;

    @NonNull
    public final ImageView alertTop;

    /**
     * Written only by the subclass's setModel and read by getModel; null until a model is set.
     */
    protected CartAlertItem mModel;

    /**
     * Parameters are in alphabetical order of the fields; the subclass must pass each view from
     * the bindings array in exactly this order.
     */
    protected DrawerCartAlertK4bBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView alertBottom, ImageView alertIcon, ImageView alertMiddle, MaterialTextView alertText, ImageView alertTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertBottom = alertBottom;
        this.alertIcon = alertIcon;
        this.alertMiddle = alertMiddle;
        this.alertText = alertText;
        this.alertTop = alertTop;
    }

    public abstract void setModel(@Nullable CartAlertItem cartAlertItem);

    @Nullable
    public CartAlertItem getModel() {
        return mModel;
    }

    @NonNull
    public static DrawerCartAlertK4bBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was registered with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DrawerCartAlertK4bBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DrawerCartAlertK4bBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the root comes back detached.
        return ViewDataBinding.<DrawerCartAlertK4bBinding>inflateInternal(inflater, com.pelratra.android.common.pritenor.PriteNorR.PriteNorLayouts.drawer_cart_alert_k4b_layout, null, false, component);
    }

    @NonNull
    @Deprecated
    public static DrawerCartAlertK4bBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DrawerCartAlertK4bBinding>inflateInternal(inflater, com.pelratra.android.common.pritenor.PriteNorR.PriteNorLayouts.drawer_cart_alert_k4b_layout, root, attachToRoot, component);
    }

    public static DrawerCartAlertK4bBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DrawerCartAlertK4bBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding build the binding for this layout; the result is then
        // narrowed to this type.
        return (DrawerCartAlertK4bBinding)bind(component, view, com.pelratra.android.common.pritenor.PriteNorR.PriteNorLayouts.drawer_cart_alert_k4b_layout);
    }
}
