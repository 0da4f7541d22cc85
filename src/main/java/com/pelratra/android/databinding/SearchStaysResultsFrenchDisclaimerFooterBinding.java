/*
 * Provides the data-binding type for the French disclaimer footer list item in stay search
 * results, holding a nullable ImpressumItem model. Being abstract over ViewDataBinding, it relies
 * on the data binding library to create the binding for this layout id. Each static bind or
 * inflate call returns that binding cast to this type. Calls without a component use
 * DataBindingUtil's default component and route through the deprecated overloads that take one
 * explicitly.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.list.hotel.stays.item.ImpressumItem;

/**
 * Represents the layout file "search_stays_results_listitem_french_disclaimer_footer.xml".
 */
public abstract class SearchStaysResultsFrenchDisclaimerFooterBinding extends ViewDataBinding {

    /**
     * Backing field for getModel. This class never writes it, since setModel is abstract.
     */
    @Nullable
    protected ImpressumItem mModel;

    /**
     * Left to the concrete binding the library creates for this layout, which is where the model
     * reaches the views.
     */
    public abstract void setModel(@Nullable ImpressumItem model);

    @Nullable
    public ImpressumItem getModel() {
        // Null until a model has been set.
        return mModel;
    }

    @NonNull
    public static SearchStaysResultsFrenchDisclaimerFooterBinding bind(@NonNull View root) {
        // Binds an existing root using the default component, which may be null.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchStaysResultsFrenchDisclaimerFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchStaysResultsFrenchDisclaimerFooterBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast assumes the binding registered for this layout id extends this class, and it
        // fails with ClassCastException otherwise.
        return (SearchStaysResultsFrenchDisclaimerFooterBinding) ViewDataBinding.bind(bindingComponent, root, AppResources.LayoutIds.search_stays_results_listitem_french_disclaimer_footer);
    }

    @Deprecated
    @NonNull
    public static SearchStaysResultsFrenchDisclaimerFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflation and binding happen in one library call that returns the binding, with root and
        // attachToRoot applied as given.
        return (SearchStaysResultsFrenchDisclaimerFooterBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.search_stays_results_listitem_french_disclaimer_footer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SearchStaysResultsFrenchDisclaimerFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchStaysResultsFrenchDisclaimerFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Always detached, with no parent to supply layout params.
        return (SearchStaysResultsFrenchDisclaimerFooterBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.search_stays_results_listitem_french_disclaimer_footer, null, false, bindingComponent);
    }

    protected SearchStaysResultsFrenchDisclaimerFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // Passes its arguments straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
