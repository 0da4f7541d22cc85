/*
 * Abstract base for the baggage info list item binding. It holds the logo, airline name and
 * dimensions views plus the current view model, and a subclass must implement setViewModel. Its
 * static factories either inflate the baggage_info_list_item layout or bind an existing view of it
 * through ViewDataBinding, then cast the result to this type. The overloads without a component
 * argument fill in DataBindingUtil's default component and forward to the deprecated overloads
 * that take one.
 */
package com.pelratra.android.talralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.talralio.TalralioResourceIds;
import com.pelratra.android.talralio.viewmodels.BaggageInfoViewModel;

@SuppressWarnings("PointlessBooleanExpression")
public abstract class BaggageInfoListItemBinding2 extends ViewDataBinding {
    
    public final ImageView airlineLogo;
    
    public final TextView airlineName;
    
    public final TextView bagDimensions;
    
    /**
     * This field is written only by the subclass's setViewModel; it stays null until that is
     * called.
     */
    protected BaggageInfoViewModel mViewModel;

    /**
     * The three views are passed in by the subclass constructor in the order logo, name,
     * dimensions, and are fixed for the binding's life.
     */
    protected BaggageInfoListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView airlineLogo, TextView airlineName, TextView bagDimensions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.airlineLogo = airlineLogo;
        this.airlineName = airlineName;
        this.bagDimensions = bagDimensions;
    }

    public abstract void setViewModel(@Nullable BaggageInfoViewModel ViewModel);

    @Nullable
    public BaggageInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Forwards to the four-argument inflate with the default binding component.
     */
    public static BaggageInfoListItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Forwards to the two-argument inflate with the default component. That path inflates with no
     * parent and never attaches.
     */
    public static BaggageInfoListItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BaggageInfoListItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only because the binding created for this layout id is a subclass of
        // this type.
        return (BaggageInfoListItemBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, TalralioResourceIds.TalralioLayoutIds.baggage_info_list_item, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static BaggageInfoListItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root and false, so the view is neither attached nor given parent layout
        // params.
        return (BaggageInfoListItemBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, TalralioResourceIds.TalralioLayoutIds.baggage_info_list_item, null, false, bindingComponent);
    }
    /**
     * The view must be the root of a baggage_info_list_item layout, because binding is looked up
     * by that layout id.
     */
    public static BaggageInfoListItemBinding2 bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BaggageInfoListItemBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (BaggageInfoListItemBinding2)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, TalralioResourceIds.TalralioLayoutIds.baggage_info_list_item);
    }
}
