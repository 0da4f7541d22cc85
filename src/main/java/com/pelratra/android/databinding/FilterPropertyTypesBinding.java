/*
 * Abstract data-binding base for the search_stays_filters_fragment_property_types layout that
 * carries a PropertyTypeFilterViewModel. It exposes no view fields, so a concrete subclass does
 * all binding and writes mModel in setModel. The inflate and bind overloads without a component
 * argument delegate to their counterparts using DataBindingUtil.getDefaultComponent().
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.filters.hotel.propertytypes.PropertyTypeFilterViewModel;

public abstract class FilterPropertyTypesBinding extends ViewDataBinding {

	// variables
	@Nullable
	protected PropertyTypeFilterViewModel mModel;

	// setters (setVariable implementations)
	public abstract void setModel(@Nullable PropertyTypeFilterViewModel Model);

	/**
	 * Null until a subclass stores a model.
	 */
	@Nullable
	public PropertyTypeFilterViewModel getModel() {
		return mModel;
	}

	// =================================================================================
	// Methods
	// =================================================================================

	protected FilterPropertyTypesBinding(@Nullable Object bindingComponent, @NonNull View root, int localeFieldCount) {
		// There are no view references to store, so all state lives in ViewDataBinding and the
		// subclass.
		super(bindingComponent, root, localeFieldCount);
	}
	@NonNull
	public static FilterPropertyTypesBinding inflate(@NonNull LayoutInflater inflater) {
		// Delegates with the default component; the result is not attached to any parent.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
    @NonNull
    public static FilterPropertyTypesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root means the inflated layout receives no layout params based on a parent.
        return ViewDataBinding.<FilterPropertyTypesBinding>inflateInternal(inflater, R.layout.search_stays_filters_fragment_property_types, null, false, bindingComponent);
    }

	@NonNull
	public static FilterPropertyTypesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// The binding is built from the inflated layout whether or not attachToRoot adds it to
		// root.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
    @NonNull
    public static FilterPropertyTypesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FilterPropertyTypesBinding>inflateInternal(inflater, R.layout.search_stays_filters_fragment_property_types, root, attachToRoot, bindingComponent);
    }

	@NonNull
	public static FilterPropertyTypesBinding bind(@NonNull View view) {
		// view must come from this layout, because the layout id passed below selects the binding
		// class.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
    @NonNull
    public static FilterPropertyTypesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds because the binding created for this layout id extends this class.
        return (FilterPropertyTypesBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.search_stays_filters_fragment_property_types);
    }
}
