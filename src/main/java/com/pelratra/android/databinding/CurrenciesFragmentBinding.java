/*
 * Gives typed access to the currencies_fragment layout and a bindable CurrencyListViewModel. The
 * layout holds a RecyclerView for the currency list, an EmptyExplanationLayout for errors, a
 * LoadingLayout and a FrameLayout named transitionContents. Each view field is set once in the
 * constructor and never changes. Callers get an instance from bind, for a view that is already
 * inflated, or from inflate; both go through the DataBinding library with the layout id and use
 * the default component when none is given.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.EmptyExplanationLayout;
import com.pelratra.android.appbase.views.LoadingLayout;
import com.pelratra.android.preferences.currency.viewmodel.CurrencyListViewModel;

public abstract class CurrenciesFragmentBinding extends ViewDataBinding {

    /**
     * Null until a model is stored; getModel hands back this field as it is.
     */
    @Bindable
    protected CurrencyListViewModel mModel;
    @NonNull
    public final RecyclerView currencyList;
    @NonNull
    public final EmptyExplanationLayout error;
    @NonNull
    public final LoadingLayout loadingView;
    @NonNull
    public final FrameLayout transitionContents;
    /**
     * This constructor is used by the DataBinding library, and should not be called by developers.
     * @param bindingComponent The binding component with the binding adapters, if any.
     * @param root The view hierarchy's root view.
     * @param localFieldCount The number of fields for which this binding generates code.
     */
    protected CurrenciesFragmentBinding(@NonNull Object bindingComponent, @NonNull View root,
            int localFieldCount, RecyclerView currencyList, EmptyExplanationLayout error,
            LoadingLayout loadingView, FrameLayout transitionContents) {
        // The superclass must be built first because it takes ownership of root and of the local
        // field count before the view references are stored.
        super(bindingComponent, root, localFieldCount);
        this.currencyList = currencyList;
        this.error = error;
        this.loadingView = loadingView;
        this.transitionContents = transitionContents;
    }


    public CurrencyListViewModel getModel() {
        return mModel;
    }

    /**
     * The model parameter may be null; what the views show in that case is decided by the
     * subclass.
     */
    public abstract void setModel(@Nullable CurrencyListViewModel model);

    @NonNull
    public static CurrenciesFragmentBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CurrenciesFragmentBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast depends on the layout id resolving to this binding type; any other binding
        // class for the same layout would fail with ClassCastException.
        return (CurrenciesFragmentBinding)bind(bindingComponent, root, AppResources.LayoutIds.currencies_fragment);
    }

    @NonNull
    public static CurrenciesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, so the parent and
        // attach flag behave as they do there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CurrenciesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CurrenciesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and does not attach, so the caller must place getRoot() in the
        // view tree.
        return (CurrenciesFragmentBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.currencies_fragment, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CurrenciesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the tree is added to root during inflation; otherwise root
        // only supplies layout parameters.
        return (CurrenciesFragmentBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.currencies_fragment, root, attachToRoot, bindingComponent);
    }
}
