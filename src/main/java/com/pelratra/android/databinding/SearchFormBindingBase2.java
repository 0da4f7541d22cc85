/*
 * Base for the binding of the package_search_form_fragment layout. It holds typed references to
 * the close icon, the dates and option texts, the origin and destination fields, the smarty
 * RecyclerView and the start-search text, plus a bindable PackageFormViewModel. Construction only
 * stores the views a subclass passes in, and binding logic lives in whichever subclass implements
 * setViewModel. The inflate and bind overloads without a component supply DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads inflate or bind with
 * this layout id and cast the result.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.frontdoor.searchforms.packages.PackageFormViewModel;

public abstract class SearchFormBindingBase2 extends ViewDataBinding {
    @NonNull
    public final ImageView close;
    @NonNull
    public final TextView dates;
    @NonNull
    public final EditText destination;
    @NonNull
    public final TextView optionsLabel;
    @NonNull
    public final TextView optionsTitle;
    @NonNull
    public final EditText origin;
    @NonNull
    public final RecyclerView smarty;
    @NonNull
    public final TextView startSearch;
    /**
     * getViewModel returns this field as it is, so it reads null until subclass code assigns it.
     */
    @Bindable
    protected PackageFormViewModel mViewModel;

    protected SearchFormBindingBase2(Object _bindingComponent, View _root, int _localFieldCount, ImageView close,
            TextView dates, EditText destination, TextView optionsLabel, TextView optionsTitle, EditText origin,
            RecyclerView smarty, TextView startSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.dates = dates;
        this.destination = destination;
        this.optionsLabel = optionsLabel;
        this.optionsTitle = optionsTitle;
        this.origin = origin;
        this.smarty = smarty;
        this.startSearch = startSearch;
    }

    /**
     * Abstract, so what assigning a model does, including whether it schedules a rebind, depends
     * on the concrete subclass.
     */
    public abstract void setViewModel(@Nullable PackageFormViewModel viewModel);

    @Nullable
    public PackageFormViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SearchFormBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchFormBindingBase2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, because the overload it reaches passes a null root and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchFormBindingBase2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static SearchFormBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the layout's binding being a SearchFormBindingBase2 subclass; any
        // other type throws ClassCastException.
        return (SearchFormBindingBase2) ViewDataBinding.inflateInternal(inflater,
                R.layout.package_search_form_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @Nullable
    public static SearchFormBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SearchFormBindingBase2) ViewDataBinding.inflateInternal(inflater,
                R.layout.package_search_form_fragment, null, false, component);
    }

    @Deprecated
    @Nullable
    public static SearchFormBindingBase2 bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from package_search_form_fragment instead of creating a
        // new one.
        return (SearchFormBindingBase2) ViewDataBinding.bind(component, view, R.layout.package_search_form_fragment);
    }
}
