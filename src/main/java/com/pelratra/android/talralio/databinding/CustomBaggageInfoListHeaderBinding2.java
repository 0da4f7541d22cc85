/*
 * Abstract base for the custom baggage list header binding. It exposes the dimension text, divider
 * view and header text, and has no view model or variables. Its static factories either inflate
 * the custom_baggage_info_list_header layout or bind an existing view of it through
 * ViewDataBinding, then cast the result to this type. The overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.pelratra.android.talralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.talralio.TalralioResourceIds;

@SuppressWarnings("PointlessBooleanExpression")
public abstract class CustomBaggageInfoListHeaderBinding2 extends ViewDataBinding {
    
    public final TextView dimension;
    
    public final View divider;
    
    public final TextView header;

    /**
     * The views arrive in the order dimension, divider, header; the subclass supplies them from
     * slots 3, 1 and 2.
     */
    protected CustomBaggageInfoListHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dimension, View divider, TextView header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dimension = dimension;
        this.divider = divider;
        this.header = header;
    }

    /**
     * Forwards to the four-argument inflate with the default binding component.
     */
    public static CustomBaggageInfoListHeaderBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Forwards to the two-argument inflate, so the view is built without a parent and left
     * unattached.
     */
    public static CustomBaggageInfoListHeaderBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CustomBaggageInfoListHeaderBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the binding produced for this layout id is a subclass of this
        // type.
        return (CustomBaggageInfoListHeaderBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, TalralioResourceIds.TalralioLayoutIds.custom_baggage_info_list_header, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static CustomBaggageInfoListHeaderBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and false mean the view is not attached and receives no layout params from a
        // parent.
        return (CustomBaggageInfoListHeaderBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, TalralioResourceIds.TalralioLayoutIds.custom_baggage_info_list_header, null, false, bindingComponent);
    }
    /**
     * Forwards to the two-argument bind with the default component.
     */
    public static CustomBaggageInfoListHeaderBinding2 bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CustomBaggageInfoListHeaderBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a custom_baggage_info_list_header layout, since the binding
        // is chosen by that id.
        return (CustomBaggageInfoListHeaderBinding2)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, TalralioResourceIds.TalralioLayoutIds.custom_baggage_info_list_header);
    }
}
