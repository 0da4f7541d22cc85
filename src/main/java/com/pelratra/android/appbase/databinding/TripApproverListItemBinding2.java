/*
 * Declares the data-binding contract for the trip_approver_list_item layout. It exposes an arrow
 * image and three text views, email, initial and name, as final fields set by the subclass
 * constructor. The bound ApproverListItem is kept in mViewModel, which subclasses write in
 * setViewModel and getViewModel returns. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones. Those reach inflateInternal or bind
 * with this layout's id.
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
import com.pelratra.android.k4b.ApproverListItem;

public abstract class TripApproverListItemBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView email;

    @NonNull
    public final TextView initial;

    @NonNull
    public final TextView name;

    /**
     * Current approver item; null until setViewModel stores one.
     */
    protected ApproverListItem mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass will register.
     */
    protected TripApproverListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView arrow, TextView email, TextView initial, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.email = email;
        this.initial = initial;
        this.name = name;
    }

    /**
     * Uses the default component; attachToRoot decides whether the row is added to root.
     */
    public static TripApproverListItemBinding2 inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TripApproverListItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static TripApproverListItemBinding2 bind(@NonNull View view) {
        // Wraps a view already inflated from trip_approver_list_item.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TripApproverListItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path reaches inflateInternal with the same layout id, so every binding
        // made here is for trip_approver_list_item.
        return inflateInternal(inflater, AppResources.layout.trip_approver_list_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TripApproverListItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view gets no parent layout params and is not attached.
        return inflateInternal(inflater, AppResources.layout.trip_approver_list_item, null, false, component);
    }

    @Nullable
    @Deprecated
    public static TripApproverListItemBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding the base class returns for this view and layout id.
        return (TripApproverListItemBinding2) bind(component, view, AppResources.layout.trip_approver_list_item);
    }

    /**
     * Implementations store the item in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable ApproverListItem viewModel);

    @Nullable
    public ApproverListItem getViewModel() {
        return mViewModel;
    }

}
