/*
 * Exposes the single email TextView of the trip_share_email_flow_list_item layout and the
 * CharSequence email address bound to it. The inflate and bind overloads resolve through
 * ViewDataBinding with that layout id. Because setEmailAddress is abstract, they return a subclass
 * that implements it.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources.LayoutIds;

public abstract class TripShareEmailListItemBinding extends ViewDataBinding {
    public final TextView emailTextView;
    protected CharSequence mEmailAddress;

    protected TripShareEmailListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView emailTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailTextView = emailTextView;
    }

    public abstract void setEmailAddress(CharSequence emailAddress);

    public CharSequence getEmailAddress() {
        return mEmailAddress;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the row view is returned
     * unattached.
     */
    public static TripShareEmailListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TripShareEmailListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the default component from the overloads without one. The cast fails if that
     * layout's binding is another class.
     */
    @Deprecated
    public static TripShareEmailListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (TripShareEmailListItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.trip_share_email_flow_list_item, root, attachToRoot, component);
    }

    @Deprecated
    public static TripShareEmailListItemBinding inflate(LayoutInflater inflater, Object component) {
        return (TripShareEmailListItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.trip_share_email_flow_list_item, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout using the default component.
     */
    public static TripShareEmailListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TripShareEmailListItemBinding bind(View view, Object component) {
        return (TripShareEmailListItemBinding)bind(component, view, LayoutIds.trip_share_email_flow_list_item);
    }
}
