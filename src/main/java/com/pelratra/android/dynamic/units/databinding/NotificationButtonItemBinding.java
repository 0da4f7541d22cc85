/*
 * Holds the icon and title views of the unit_notification_button_item layout along with the
 * NotificationButtonViewModel that drives them. The helpers without a component argument add
 * DataBindingUtil's default component and call the deprecated overloads. Those overloads bind or
 * inflate that one layout and cast the result. UnitNotificationButtonItemBinding, shown below,
 * subclasses this class and fills these fields from its mapped views.
 */
package com.pelratra.android.dynamic.units.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.dynamic.units.R;
import com.pelratra.android.lorrazo.viewmodels.NotificationButtonViewModel;

public abstract class NotificationButtonItemBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView title;
    /**
     * Stays null until setViewModel runs in the subclass, which also marks the binding dirty so
     * the views refresh.
     */
    protected NotificationButtonViewModel mViewModel;

    protected NotificationButtonItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }

    @Deprecated
    public static NotificationButtonItemBinding bind(View root, Object component) {
        // Throws on the cast if the view belongs to a layout whose binding is not of this type.
        return (NotificationButtonItemBinding) bind(component, root, R.layout.unit_notification_button_item);
    }

    @Deprecated
    public static NotificationButtonItemBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // somewhere.
        return (NotificationButtonItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.unit_notification_button_item, null, false, component);
    }

    @Deprecated
    public static NotificationButtonItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (NotificationButtonItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.unit_notification_button_item, root, attachToRoot, component);
    }

    public static NotificationButtonItemBinding bind(View view) {
        // Every public factory sends the default component through to the matching deprecated
        // overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NotificationButtonItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static NotificationButtonItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(NotificationButtonViewModel viewModel);

    public NotificationButtonViewModel getViewModel() {
        return this.mViewModel;
    }
}
