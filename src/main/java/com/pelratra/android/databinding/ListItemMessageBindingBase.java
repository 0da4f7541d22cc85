/*
 * Declares the seven views of a message banner list item and the HotelStayItemModel it shows, and
 * offers static ways to build the binding from the banner layout. Subclasses supply setModel, and
 * getModel returns whatever mModel holds. The inflate and bind overloads that take no component
 * pass DataBindingUtil's default component to the deprecated overloads. As a result, each path
 * reaches ViewDataBinding with the same layout id.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ListItemMessageBindingBase extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView alertBottom;

    @NonNull
    public final android.widget.ImageView alertMiddle;

    @NonNull
    public final android.widget.ImageView alertTop;

    @NonNull
    public final android.widget.TextView header;

    @NonNull
    public final android.widget.TextView link;

    @NonNull
    public final android.widget.ImageView messageIcon;

    @NonNull
    public final android.widget.TextView text;

    /**
     * Protected so that a subclass's setModel can store the model that getModel returns.
     */
    protected com.pelratra.android.elvavo.results.list.hotel.stays.item.HotelStayItemModel mModel;

    protected ListItemMessageBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView alertBottom
        , android.widget.ImageView alertMiddle
        , android.widget.ImageView alertTop
        , android.widget.TextView header
        , android.widget.TextView link
        , android.widget.ImageView messageIcon
        , android.widget.TextView text
    ) {
        // _localFieldCount is the number of observed-field slots the subclass will register with
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.alertBottom = alertBottom;
        this.alertMiddle = alertMiddle;
        this.alertTop = alertTop;
        this.header = header;
        this.link = link;
        this.messageIcon = messageIcon;
        this.text = text;
    }

    public abstract void setModel(@Nullable com.pelratra.android.elvavo.results.list.hotel.stays.item.HotelStayItemModel Model);

    @Nullable
    public com.pelratra.android.elvavo.results.list.hotel.stays.item.HotelStayItemModel getModel() {
        return mModel;
    }

    @NonNull
    public static ListItemMessageBindingBase inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes whatever default component DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMessageBindingBase inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false and a non-null root, the root only supplies layout parameters
        // for the inflated view; the cast expects the layout to yield a binding of this type.
        return (ListItemMessageBindingBase) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_single_display_message_banner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemMessageBindingBase inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMessageBindingBase inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated view gets no layout parameters from a container and
        // is not attached anywhere.
        return (ListItemMessageBindingBase) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_single_display_message_banner, null, false, bindingComponent);
    }
    public static ListItemMessageBindingBase bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ListItemMessageBindingBase bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of the same banner layout instead of inflating a new one.
        return (ListItemMessageBindingBase)bind(bindingComponent, view, com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_single_display_message_banner);
    }
}
