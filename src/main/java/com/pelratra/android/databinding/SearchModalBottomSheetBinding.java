/*
 * Holds the body, category, close, done, icon, list and title views of a search modal bottom
 * sheet, plus the SearchModalViewModel bound to them. The static factories fill in the default
 * binding component when none is given. The component-taking overloads pass the
 * search_modal_bottom_sheet layout id to the data binding library. The binding that comes back
 * implements setViewModel, which is abstract here.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources.LayoutIds;
import app.elvavo.modal.SearchModalViewModel;

public abstract class SearchModalBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final TextView body;
    @NonNull
    public final TextView category;
    @NonNull
    public final TextView close;
    @NonNull
    public final TextView done;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView title;
    /**
     * Returned by getViewModel. Nothing in this class writes it, so it stays null until a subclass
     * assigns it.
     */
    protected SearchModalViewModel mViewModel;

    /**
     * Stores the views found in the inflated layout in field order; the int is the count of
     * observed fields passed to the base class.
     */
    protected SearchModalBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView body, TextView category, TextView close, TextView done, ImageView icon, RecyclerView list, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.category = category;
        this.close = close;
        this.done = done;
        this.icon = icon;
        this.list = list;
        this.title = title;
    }

    /**
     * Accepts null; how the views respond is left to the implementing subclass.
     */
    public abstract void setViewModel(@Nullable SearchModalViewModel viewModel);

    @Nullable
    public SearchModalViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SearchModalBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the inflated sheet is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchModalBottomSheetBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SearchModalBottomSheetBinding bind(View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchModalBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                        Object component) {
        // The layout id chosen here decides which binding class the library returns.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.search_modal_bottom_sheet,
                root, attachToRoot, component);
    }

    @Deprecated
    public static SearchModalBottomSheetBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.search_modal_bottom_sheet, null, false, component);
    }

    @Deprecated
    public static SearchModalBottomSheetBinding bind(View view, Object component) {
        // The cast succeeds only for a view inflated from search_modal_bottom_sheet.
        return (SearchModalBottomSheetBinding) ViewDataBinding.bind(component, view, LayoutIds.search_modal_bottom_sheet);
    }
}
