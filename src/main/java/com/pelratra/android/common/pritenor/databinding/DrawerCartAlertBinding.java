/*
 * Gives typed access to the icon and text views of the drawer cart alert layout and holds the
 * CartAlertItem shown in it, while a subclass does the actual binding by implementing setModel.
 * The inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view already inflated from that layout. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() on to the overload that takes one.
 */
package com.pelratra.android.common.pritenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.trips.pritenor.CartAlertItem;

public abstract class DrawerCartAlertBinding extends ViewDataBinding {

    @NonNull
    public final ImageView alertIcon;

    @NonNull
    public final TextView alertText;

    /**
     * Backing field for getModel; only the subclass's setModel writes it, so it stays null until a
     * model is set.
     */
    protected CartAlertItem mModel;

    /**
     * The subclass finds these views in the inflated layout and must pass them in this parameter
     * order.
     */
    protected DrawerCartAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView alertIcon, TextView alertText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertIcon = alertIcon;
        this.alertText = alertText;
    }

    public abstract void setModel(@Nullable CartAlertItem cartAlertItem);

    @Nullable
    public CartAlertItem getModel() {
        return mModel;
    }

    @NonNull
    public static DrawerCartAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was registered through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DrawerCartAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DrawerCartAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false for attachToRoot, so the returned root view is not attached
        // to any ViewGroup.
        return ViewDataBinding.<DrawerCartAlertBinding>inflateInternal(inflater, com.pelratra.android.common.pritenor.PriteNorR.PriteNorLayouts.drawer_cart_alert_layout, null, false, component);
    }

    @NonNull
    @Deprecated
    public static DrawerCartAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DrawerCartAlertBinding>inflateInternal(inflater, com.pelratra.android.common.pritenor.PriteNorR.PriteNorLayouts.drawer_cart_alert_layout, root, attachToRoot, component);
    }

    public static DrawerCartAlertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DrawerCartAlertBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so ViewDataBinding can build the binding for this layout, then
        // narrows the result to this type.
        return (DrawerCartAlertBinding)bind(component, view, com.pelratra.android.common.pritenor.PriteNorR.PriteNorLayouts.drawer_cart_alert_layout);
    }
}
