/*
 * Abstract data-binding holder for the no-or-low-results filter list item. It exposes the block
 * text and the drop-filter button, and carries a DropFilterModel variable whose setter a subclass
 * implements. Every factory inflates or binds the same layout resource through ViewDataBinding and
 * casts the result. The overloads without a component use DataBindingUtil's default component, and
 * the overloads with an attach flag pass it through to the inflater.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.list.common.DropFilterModel;

public abstract class NoOrLowResultsFilterBinding extends ViewDataBinding {
    public final MaterialTextView blockText;
    public final ImageView dropFilterButton;
    /**
     * Null until a subclass's setModel stores a model. getModel returns it unchanged.
     */
    protected DropFilterModel mModel;

    public abstract void setModel(DropFilterModel dropFilterModel);

    /**
     * _localFieldCount is the number of observable slots the concrete binding reserves for change
     * tracking.
     */
    protected NoOrLowResultsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView blockText, ImageView dropFilterButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockText = blockText;
        this.dropFilterButton = dropFilterButton;
    }

    public DropFilterModel getModel() {
        return this.mModel;
    }

    public static NoOrLowResultsFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoOrLowResultsFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on the layout being a data-binding layout whose generated class extends
        // this one. Otherwise it throws a ClassCastException.
        return (NoOrLowResultsFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.elvavo_results_listitem_no_or_low_results_filter_v2, root, attachToRoot, bindingComponent);
    }

    public static NoOrLowResultsFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoOrLowResultsFilterBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent is given, so the root's layout params are not resolved against any container
        // and the view is returned unattached.
        return (NoOrLowResultsFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.elvavo_results_listitem_no_or_low_results_filter_v2, null, false, bindingComponent);
    }

    public static NoOrLowResultsFilterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoOrLowResultsFilterBinding bind(View view, Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one. A view
        // from another layout does not produce this binding.
        return (NoOrLowResultsFilterBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.elvavo_results_listitem_no_or_low_results_filter_v2);
    }
}
