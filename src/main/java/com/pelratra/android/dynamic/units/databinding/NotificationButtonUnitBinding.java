/*
 * Declares the binding for the unit_notification_button layout: its root ConstraintLayout, a
 * header text view, and a NotificationButtonUnitViewModel. The helpers without a component
 * argument add DataBindingUtil's default component and then call the deprecated bind and inflate
 * overloads, which target that layout and cast the result. UnitNotificationButtonBinding, below,
 * implements setViewModel, maps these views, and also binds a RecyclerView that this class does
 * not expose.
 */
package com.pelratra.android.dynamic.units.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.dynamic.units.R;
import com.pelratra.android.lorrazo.viewmodels.NotificationButtonUnitViewModel;

public abstract class NotificationButtonUnitBinding extends ViewDataBinding {
    /**
     * The layout root; the subclass toggles its visibility, so the whole unit can be hidden.
     */
    public final ConstraintLayout dynamicUnit;
    public final MaterialTextView header;
    /**
     * Null until the subclass's setViewModel assigns it; getViewModel returns null before that.
     */
    protected NotificationButtonUnitViewModel mViewModel;

    protected NotificationButtonUnitBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout dynamicUnit, MaterialTextView header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dynamicUnit = dynamicUnit;
        this.header = header;
    }

    @Deprecated
    public static NotificationButtonUnitBinding bind(View root, Object component) {
        // A view from any other layout makes this cast throw, because the binding created for it
        // is of a different type.
        return (NotificationButtonUnitBinding) bind(component, root, R.layout.unit_notification_button);
    }

    @Deprecated
    public static NotificationButtonUnitBinding inflate(LayoutInflater inflater, Object component) {
        return (NotificationButtonUnitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.unit_notification_button, null, false, component);
    }

    @Deprecated
    public static NotificationButtonUnitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true, the new views are also placed inside root before the binding
        // is returned.
        return (NotificationButtonUnitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.unit_notification_button, root, attachToRoot, component);
    }

    public static NotificationButtonUnitBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NotificationButtonUnitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static NotificationButtonUnitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(NotificationButtonUnitViewModel viewModel);

    public NotificationButtonUnitViewModel getViewModel() {
        return this.mViewModel;
    }
}
