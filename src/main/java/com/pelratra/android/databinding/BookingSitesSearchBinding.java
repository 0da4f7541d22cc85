/*
 * Binds a search screen layout to a SearchBookingSitesViewModel. The view model's adapter goes to
 * the list, and its text watcher and current search text go to the edit field. A click on the
 * clear icon is routed back to the view model. Changes are tracked as bits in mDirtyFlags:
 * setViewModel, LiveData callbacks through onFieldChange, and invalidateAll set bits and request a
 * rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views whose inputs changed. The searchText LiveData is observed through registration slot 0, so
 * each emission marks bit 0x1.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BookingSitesSearchBinding extends SearchBookingSitesBinding implements bindingcallbacks.ClickCallback.ClickCallbackListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar has an id rather than a binding tag, so this entry places it at slot 4 of
        // the mapped view array.
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.toolbar, 4);
    }
    // listeners
    private final android.view.View.OnClickListener searchClearCallback;
    /**
     * Bits: 0x1 means the searchText value changed, 0x2 means the view model was replaced, and 0x4
     * means a full rebind; the constructor overwrites this initial value through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public BookingSitesSearchBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots, indices 0 to 4, are mapped; the private constructor casts them to the list,
        // clear icon, edit field, toolbar and root layout.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BookingSitesSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observed-field slots; only slot 0, searchText, is registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.pelratra.android.appbase.ui.component.R9Toolbar) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The tags that mapBindings used to locate these views are cleared once the views are
        // mapped.
        this.bookingSites.setTag(null);
        this.searchClear.setTag(null);
        this.searchText.setTag(null);
        this.transitionContents.setTag(null);
        setRootTag(root);
        // listeners
        searchClearCallback = new bindingcallbacks.ClickCallback(this, 1);
        // Marks a full rebind, so the first executeBindings attaches the click listener and reads
        // every view model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 is part of both the 0x7 and 0x6 masks in
                // executeBindings, so every block runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 58 is handled; any other id returns false so the caller knows this
        // binding ignored it.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.profile.bookingsites.search.SearchBookingSitesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.profile.bookingsites.search.SearchBookingSitesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        // Only fieldId 0 marks the text dirty; any other id returns false, and no rebind is
        // scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock means a change that arrives mid-bind
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
        com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DefaultMutableAnyAdapter<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem> viewModelSearchAdapter = null;
        com.pelratra.android.profile.bookingsites.search.SearchBookingSitesViewModel viewModel = mViewModel;
        com.pelratra.android.core.ui.tooling.widget.text.SimpleTextWatcher viewModelSearchTextWatcher = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // The adapter and watcher are re-read only after a view model change or a full
                // rebind. After a text-only change (0x1) they stay null, but the 0x6 block that
                // uses them is skipped too.
                if (((dirtyFlags & 0x6L) != 0) && (viewModel != null)) {
                    // read viewModel.searchAdapter
                    viewModelSearchAdapter = viewModel.getSearchAdapter();
                    // read viewModel.searchTextWatcher
                    viewModelSearchTextWatcher = viewModel.getSearchTextWatcher();
                }


                // read viewModel.searchText
                viewModelSearchText = (viewModel != null) ? viewModel.getSearchText() : null;
            // Registering on every pass points slot 0 at the current view model's searchText, or
            // at nothing when the view model is null.
            updateLiveDataRegistration(0, viewModelSearchText);


            if (viewModelSearchText != null) {
                // read viewModel.searchText.getValue()
                viewModelSearchTextGetValue = viewModelSearchText.getValue();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.setRecyclerViewAdapter(this.bookingSites, viewModelSearchAdapter);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.bindTextWatcher(this.searchText, viewModelSearchTextWatcher);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached only on a full rebind.
            this.searchClear.setOnClickListener(searchClearCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any bit; with no view model or no searchText LiveData, the text is set to
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchText, viewModelSearchTextGetValue);
        }
    }
    // dispatch mViewModel.onClearSearchClick()
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.pelratra.android.profile.bookingsites.search.SearchBookingSitesViewModel viewModel = mViewModel;



        // A click with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClearSearchClick();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.searchText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
