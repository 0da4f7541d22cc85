/*
 * Declares the binding type for a hotel stay result list item, which holds a HotelStayItem model.
 * The static bind and inflate methods produce a concrete subclass through ViewDataBinding for the
 * search stays list item layout, and that subclass implements setModel. getModel returns whatever
 * has been placed in mModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.list.hotel.stays.item.HotelStayItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class SearchStaysResultsListitemStayBinding extends ViewDataBinding {
    
    /**
     * Null until the subclass's setModel assigns it; getModel returns it as is.
     */
    protected HotelStayItem mModel;
    
    public abstract void setModel(HotelStayItem model);
    
    public HotelStayItem getModel() {
        return mModel;
    }
    
    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
     */
    protected SearchStaysResultsListitemStayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    
    public static SearchStaysResultsListitemStayBinding bind(@NotNull View view) {
        // Uses the default binding component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static SearchStaysResultsListitemStayBinding bind(@NotNull View view, Object bindingComponent) {
        // The result is cast to this type, so view is expected to be the root of the stay list
        // item layout.
        return (SearchStaysResultsListitemStayBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.search_stays_results_listitem_stay);
    }
    
    public static SearchStaysResultsListitemStayBinding inflate(@NotNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static SearchStaysResultsListitemStayBinding inflate(@NotNull LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and no attachment; the caller places the root in a hierarchy.
        return (SearchStaysResultsListitemStayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_stays_results_listitem_stay, null, false, bindingComponent);
    }
    
    public static SearchStaysResultsListitemStayBinding inflate(@NotNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static SearchStaysResultsListitemStayBinding inflate(@NotNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // root supplies layout params, and with attachToRoot true the inflated layout is also
        // added to it.
        return (SearchStaysResultsListitemStayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_stays_results_listitem_stay, root, attachToRoot, bindingComponent);
    }
}
