/*
 * Binds the package_travelers_bottom_sheet layout to a PackageTravelersViewModel and holds the
 * layout's adults and children steppers, child-ages list, title, and cancel and done text views as
 * final fields. The inflate and bind overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads inflate or
 * bind that one layout id through ViewDataBinding. A concrete subclass's setViewModel stores the
 * view model in mViewModel, and getViewModel only reads it back.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.frontdoor.searchforms.packages.parameters.PackageTravelersViewModel;

public abstract class ChildrenAgesBindingBase extends ViewDataBinding {

    public final SearchOptionStepperView adultsView;
    public final TextView cancelButton;
    public final TextView childAgesTitle;
    public final RecyclerView childrenAgesList;
    public final SearchOptionStepperView childrenView;
    public final TextView done;
    public final TextView title;
    /**
     * Stays null until a subclass's setViewModel stores a value, so getViewModel can return null.
     */
    protected PackageTravelersViewModel mViewModel;

    /**
     * Only stores the view references; the base ViewDataBinding constructor receives the binding
     * component, the root view and the count of observed local fields.
     */
    protected ChildrenAgesBindingBase(Object _bindingComponent, View _root, int _localFieldCount, SearchOptionStepperView adultsView, TextView cancelButton, TextView childAgesTitle, RecyclerView childrenAgesList, SearchOptionStepperView childrenView, TextView done, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adultsView = adultsView;
        this.cancelButton = cancelButton;
        this.childAgesTitle = childAgesTitle;
        this.childrenAgesList = childrenAgesList;
        this.childrenView = childrenView;
        this.done = done;
        this.title = title;
    }

    public abstract void setViewModel(PackageTravelersViewModel ViewModel);

    public PackageTravelersViewModel getViewModel() {
        return mViewModel;
    }

    public static ChildrenAgesBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ChildrenAgesBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ChildrenAgesBindingBase bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChildrenAgesBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.package_travelers_bottom_sheet, root, attachToRoot, component);
    }

    @Deprecated
    public static ChildrenAgesBindingBase inflate(LayoutInflater inflater, Object component) {
        // Passing a null parent and false inflates the sheet detached, so the caller must attach
        // it.
        return ViewDataBinding.<ChildrenAgesBindingBase>inflateInternal(inflater, AppResources.LayoutIds.package_travelers_bottom_sheet, null, false, component);
    }

    @Deprecated
    public static ChildrenAgesBindingBase bind(View view, Object component) {
        // The result of ViewDataBinding.bind is cast, so the view must be the root of
        // package_travelers_bottom_sheet.
        return (ChildrenAgesBindingBase)bind(component, view, AppResources.LayoutIds.package_travelers_bottom_sheet);
    }
}
