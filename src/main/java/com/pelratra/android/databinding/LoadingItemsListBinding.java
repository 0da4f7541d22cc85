/*
 * Concrete data binding that feeds an OpenSSOViewModel into a layout with a RecyclerView and a
 * LoadingLayout. Setting the view model, or a change in its loadingVisible LiveData, sets bits in
 * dirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose inputs changed. The items list goes to the RecyclerView
 * through RecyclerViewBindings. The LiveData's current value drives the loading layout's
 * visibility, and that LiveData is re-registered as local field 0 on each pass that reads it.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.RecyclerViewBindings;
import com.pelratra.android.appbase.views.LoadingLayout;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.login.sso.OpenSSOViewModel;

import java.util.List;

public class LoadingItemsListBinding extends SsoFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view with the title id is mapped into slot 3 of the bindings array, which the
        // constructor hands to the superclass as its TextView.
        sViewsWithIds.put(AppResources.ViewIds.title, 3);
    }

    @NonNull
    private final FrameLayout frameLayout;

    @NonNull
    private final RecyclerView recyclerView;

    @NonNull
    private final LoadingLayout loadingLayout;

    // dirty flags: 0x1 loadingVisible, 0x2 viewModel, 0x4 invalidate all
    private long dirtyFlags = -1;
    public LoadingItemsListBinding(@NonNull DataBindingComponent _bindingComponent,
            @NonNull View _root) {
        // mapBindings fills four slots from the root in one pass; the private constructor reads
        // slots 0 through 3 from the result.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
    }
    private LoadingItemsListBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root,
    Object[] bindings) {
        // The local field count of 1 matches the single observed LiveData, registered as field 0
        // in executeBindings.
        super(_bindingComponent, _root, 1
            , (TextView) bindings[3]
            );
        this.frameLayout = (FrameLayout) bindings[0];
        // These tags were only needed for mapBindings to locate the views, so they are cleared
        // once the views are held.
        this.frameLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.loadingLayout = (LoadingLayout) bindings[2];
        this.loadingLayout.setTag(null);
        setRootTag(_root);
        // Marks everything dirty so the first executeBindings pass reads every view model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed in, because 0x4 alone already matches
                // both masks used in executeBindings, 0x7 and 0x6.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 58, the same id notified in setViewModel, is accepted; any other id
        // returns false to report that this layout has no such variable.
        if (58 == variableId) {
            setViewModel((OpenSSOViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OpenSSOViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 falls inside both masks 0x6 and 0x7, so the next pass re-reads both items
            // and loadingVisible.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the loadingVisible LiveData; any other field id reports no
                // change.
                return onChangeViewModelLoadingVisible((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisible(MutableLiveData<Boolean> ViewModelLoadingVisible, int fieldId) {
        // Only fieldId 0 sets bit 0x1, which matches mask 0x7 but not 0x6, so just the loading
        // visibility is rebound and the adapter items are left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a flag set while this pass runs is
        // kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean viewModelLoadingVisibleGetValue = null;
        List viewModelItems = null;
        OpenSSOViewModel viewModel = this.mViewModel;
        LiveData<Boolean> viewModelLoadingVisible = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loadingVisible
                    viewModelLoadingVisible = viewModel.getLoadingVisible();
                }
                // This is called even when the view model is null, so a previously observed
                // LiveData is replaced by null rather than kept registered.
                updateLiveDataRegistration(0, viewModelLoadingVisible);

                if (viewModelLoadingVisible != null) {
                    // read viewModel.loadingVisible.getValue()
                    viewModelLoadingVisibleGetValue = viewModelLoadingVisible.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When the view model is null the items stay null, and that null is passed on
            // unchanged with the three trailing arguments also null.
            RecyclerViewBindings.bindAdapterItems(this.recyclerView, viewModelItems, null
            , null
            , null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: if only the LiveData changed, dirtyFlags is 0x1, 0x1 & 0x6 is zero, so the
            // adapter update above is skipped while this visibility update runs.
            ViewBindingAdapters.setViewVisible(this.loadingLayout, viewModelLoadingVisibleGetValue);
        }
    }
}
