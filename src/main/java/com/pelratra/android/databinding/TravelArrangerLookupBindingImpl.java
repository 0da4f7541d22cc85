/*
 * Binds a TravelArrangerAddViewModel to a lookup screen with a toolbar frame, an included
 * form-field binding, a results RecyclerView and a loading layout. Three model LiveData are
 * observed in slots 0, 2 and 3, and the included binding is observed in slot 1, each setting its
 * own dirty bit. executeBindings takes the bits under the lock, re-reads only the model values
 * whose masks match, and pushes them into the views through binding adapters. It then always runs
 * the included binding's pending work. invalidateAll, setLifecycleOwner and hasPendingBindings
 * forward to that included binding so both stay in step.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.appbase.R;
import com.pelratra.android.appbase.databinding.FormFieldBinding;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;
import com.pelratra.android.appbase.ui.component.RecyclerViewBindings;
import com.pelratra.android.appbase.views.LoadingLayout;
import com.pelratra.android.common.uicomponents.TextFieldState;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem;
import com.pelratra.android.profile.account.TravelArrangerAddViewModel;

import java.util.List;

public class TravelArrangerLookupBindingImpl extends AccountPwCTravelArrangerAddFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all; the root is 0 and the ConstraintLayout is 1. Slot 1 includes the
        // form-field layout, whose binding is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[] {"kayak_form_field"},
            new int[] {4},
            new int[] {R.layout.kayak_form_field});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView1;

    /**
     * Bits: 0x1 result items, 0x2 included lookup box, 0x4 list visibility, 0x8 loading
     * visibility, 0x10 model, 0x20 full rebind; the constructor replaces -1 with 0x20.
     */
    private long mDirtyFlags = -1L;

    public TravelArrangerLookupBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TravelArrangerLookupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the observed-slot count for the three LiveData and the included binding; slots
        // map to loading 3, list 2, toolbar 0 and lookup box 4.
        super(bindingComponent, root, 4, (LoadingLayout) bindings[3]
            , (RecyclerView) bindings[2]
            , (R9ToolbarFrameLayout) bindings[0]
            , (FormFieldBinding) bindings[4]
        );
        loading.setTag(null);
        lookupResultsList.setTag(null);
        mboundView1 = (ConstraintLayout) bindings[1];
        mboundView1.setTag(null);
        toolbarFragment.setTag(null);
        // Links the included binding to this one so that its changes reach onFieldChange slot 1.
        setContainedBinding(this.travelArrangerLookupBox);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(@Nullable final TravelArrangerAddViewModel _m) {
        this.mModel = _m;
        synchronized(this) {
            // The model is not registered as an observable, so only the 0x10 bit records its
            // replacement.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Variable id 29 is the only one accepted; other ids return false with no effect.
        if (29 == variableId) {
            setModel((TravelArrangerAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its own LiveData expressions can be
        // observed.
        travelArrangerLookupBox.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object observable, final int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; slot 1 is
        // the included binding.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLookupResultItems((androidx.lifecycle.LiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>>) observable, fieldId);
            case 1 :
                return onChangeTravelArrangerLookupBox((FormFieldBinding) observable, fieldId);
            case 2 :
                return onChangeModelLookupResultsListVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) observable, fieldId);
            case 3 :
                return onChangeModelLoadingVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLookupResultItems(androidx.lifecycle.LiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>> ModelLookupResultItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTravelArrangerLookupBox(FormFieldBinding TravelArrangerLookupBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is outside every mask below, so a lookup box change only leads to
                    // the executeBindingsOn call at the end of executeBindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLookupResultsListVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ModelLookupResultsListVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ModelLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's flags are
        // clear.
        if (travelArrangerLookupBox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Invalidating the child too makes a full rebind refresh the form field as well as this
        // layout.
        travelArrangerLookupBox.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model
        TravelArrangerAddViewModel model = mModel;
        // model.loadingVisible
        LiveData<Boolean> modelLoadingVisible = null;
        Boolean modelLoadingVisibleGet = null;
        // model.lookupResultItems
        LiveData<List<AdapterItem>> modelLookupResultItems = null;
        List<AdapterItem> modelLookupResultItemsGet = null;
        // model.lookupResultsListVisible
        LiveData<Boolean> modelLookupResultsListVisible = null;
        Boolean modelLookupResultsListVisibleGet = null;
        // model.lookupResultsDecoration
        List<RecyclerView.ItemDecoration> modelLookupResultsDecoration = null;
        // model.lookupBoxModel
        TextFieldState<String> modelLookupBoxModel = null;

        // 0x3d is every bit except 0x2, so the model is read only when something other than the
        // lookup box changed.
        if ((dirtyFlags & 0x3dL) != 0) {
            // 0x31 is a full rebind, a model change or a result-items change; for example, new
            // items set 0x1, and 0x1 & 0x31 is nonzero.
            if ((dirtyFlags & 0x31L) != 0) {

                if (model != null) {
                    // read model.lookupResultItems
                    modelLookupResultItems = model.getLookupResultItems();
                }
                // Runs even with a null model, so slot 0 follows the current model's items
                // LiveData.
                updateLiveDataRegistration(0, modelLookupResultItems);
                if (modelLookupResultItems != null) {
                    // read model.lookupResultItems.getValue()
                    modelLookupResultItemsGet = modelLookupResultItems.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (model != null) {
                    // read model.lookupResultsListVisible
                    modelLookupResultsListVisible = model.getLookupResultsListVisible();
                }
                updateLiveDataRegistration(2, modelLookupResultsListVisible);
                if (modelLookupResultsListVisible != null) {
                    // read model.lookupResultsListVisible.getValue()
                    modelLookupResultsListVisibleGet = modelLookupResultsListVisible.getValue();
                }
            }
            // The decorations and the lookup box model are plain properties with no observer, so
            // they are re-read only on a model change or a full rebind.
            if ((dirtyFlags & 0x30L) != 0) {

                if (model != null) {
                    // read model.lookupResultsDecoration
                    modelLookupResultsDecoration = model.getLookupResultsDecoration();
                    // read model.lookupBoxModel
                    modelLookupBoxModel = model.getLookupBoxModel();
                }
            }
            // 0x38 is a full rebind, a model change or a loading-visibility change; a null
            // LiveData or value passes null to setViewVisible.
            if ((dirtyFlags & 0x38L) != 0) {

                if (model != null) {
                    // read model.loadingVisible
                    modelLoadingVisible = model.getLoadingVisible();
                }
                updateLiveDataRegistration(3, modelLoadingVisible);
                if (modelLoadingVisible != null) {
                    // read model.loadingVisible.getValue()
                    modelLoadingVisibleGet = modelLoadingVisible.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x38L) != 0) {

            ViewBindingAdapters.setViewVisible(this.loading, modelLoadingVisibleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The list visibility uses its own mask 0x34, so a change in the item list alone does
            // not touch visibility.
            ViewBindingAdapters.setViewVisible(this.lookupResultsList, modelLookupResultsListVisibleGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings.setRecyclerViewDecorations(this.lookupResultsList, modelLookupResultsDecoration);
            // Passing the lookup box model to the included binding schedules that binding's own
            // rebind.
            this.travelArrangerLookupBox.setModel(modelLookupBoxModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Only the item list is passed; the other three arguments are null on every call.
            RecyclerViewBindings.bindAdapterItems(this.lookupResultsList, modelLookupResultItemsGet, null, null, null);
        }
        // Runs on every pass, whether or not any of this binding's bits were set, so the included
        // form field flushes its pending bindings alongside this one.
        executeBindingsOn(travelArrangerLookupBox);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model.lookupResultItems
        flag 1 (0x2L): travelArrangerLookupBox
        flag 2 (0x4L): model.lookupResultsListVisible
        flag 3 (0x8L): model.loadingVisible
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
