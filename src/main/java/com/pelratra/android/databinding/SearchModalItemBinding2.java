/*
 * Declares the typed data binding base for one search modal card row, holding its title, body text
 * and icon views. The inflate and bind overloads all end in ViewDataBinding calls for the search
 * modal item layout, and the shorter ones supply DataBindingUtil's default component. The
 * SearchModalItemCard is held in mViewModel, set by subclasses through setViewModel and returned
 * by getViewModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.elvavo.modal.SearchModalItemCard;

import com.pelratra.android.AppResources;

public abstract class SearchModalItemBinding2 extends ViewDataBinding {
    public final TextView body;
    public final ImageView icon;
    public final TextView title;
    protected SearchModalItemCard mViewModel;

    public static SearchModalItemBinding2 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SearchModalItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchModalItemBinding2 bind(View view, Object component) {
        // Binds an existing view; the cast requires that view to come from this layout.
        return (SearchModalItemBinding2) bind(component, view, AppResources.LayoutIds.search_modal_item);
    }

    @Deprecated
    public static SearchModalItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (SearchModalItemBinding2) inflateInternal(inflater, AppResources.LayoutIds.search_modal_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attach, using the default component.
     */
    public static SearchModalItemBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchModalItemBinding2 inflate(LayoutInflater inflater, Object component) {
        return (SearchModalItemBinding2) inflateInternal(inflater, AppResources.LayoutIds.search_modal_item, (ViewGroup) null, false, component);
    }

    protected SearchModalItemBinding2(Object component, View root, int localFieldCount, TextView body, ImageView icon, TextView title) {
        super(component, root, localFieldCount);
        this.body = body;
        this.icon = icon;
        this.title = title;
    }

    public abstract void setViewModel(SearchModalItemCard viewModel);

    /**
     * Returns whatever mViewModel holds, or null if nothing has set it.
     */
    public SearchModalItemCard getViewModel() {
        return this.mViewModel;
    }
}
