/*
 * Binds the stay-deals screen: a RecyclerView fed by a StayDealsViewModel's content and
 * listDecoration LiveData, and an included dates-picker binding fed by the model's
 * datesPickerViewModel. The constructor maps seven views, links the included binding and
 * invalidates everything. setModel, LiveData emissions and included-binding changes each set their
 * own bit in mDirtyFlags. executeBindings clears the bits, updates only targets whose mask meets
 * them, then runs the included binding's pending work. Lifecycle owner, invalidation and pending
 * checks are forwarded to the included binding so both stay in step.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;

@SuppressWarnings("unchecked")
public class FragmentStayDealsBinding2 extends FragmentStayDealsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    // monitor: 0x1 = content, 0x2 = listDecoration, 0x4 = datesPicker, 0x8 = model, 0x10 = full rebind
    private long mDirtyFlags = -1L;

    static {
        // Seven view slots in total; slot 2 holds the included stay_details_dates_picker layout,
        // whose binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, new String[]{"stay_details_dates_picker"},
                new int[]{3}, new int[]{R.layout.stay_details_dates_picker});
        // These views have no binding expressions and are located by id into slots 4 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.priceOption, 4);
        sViewsWithIds.put(R.id.priceAlertToggleContainer, 5);
        sViewsWithIds.put(R.id.shimmerLoading, 6);
    }

    public FragmentStayDealsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentStayDealsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: 0 for content, 1 for listDecoration and 2 for
        // the included binding, matching onFieldChange.
        super(bindingComponent, root, 3
                , (com.pelratra.android.databinding.StayDetailsDatesPickerBinding) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.pelratra.android.elvavo.results.details.hotel.DetailsPriceAlertsToggleView) bindings[5]
                , (androidx.compose.ui.platform.ComposeView) bindings[4]
                , (com.pelratra.android.appbase.views.ShimmerLoadingView) bindings[6]
                , (android.widget.LinearLayout) bindings[2]
        );
        // Registers datesPicker as a child of this binding before invalidateAll, which invalidates
        // the child as well.
        setContainedBinding(this.datesPicker);
        this.itemContainer.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.shimmerLoadingContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work queued only inside the included binding still counts as pending here.
        if (datesPicker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        datesPicker.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both bindings use one lifecycle owner for
        // LiveData observation.
        datesPicker.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeModelContent((androidx.lifecycle.MediatorLiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>>) object, fieldId);
            }
            case 1: {
                return onChangeModelListDecoration((androidx.lifecycle.MutableLiveData<java.util.List<androidx.recyclerview.widget.RecyclerView.ItemDecoration>>) object, fieldId);
            }
            case 2: {
                // A change from the included binding sets 0x4, which none of the per-target masks
                // 0x18, 0x1a or 0x19 contain; it only causes a pass that ends in
                // executeBindingsOn(datesPicker).
                return onChangeDatesPicker((com.pelratra.android.databinding.StayDetailsDatesPickerBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeModelContent(androidx.lifecycle.MediatorLiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>> Model, int fieldId) {
        // fieldId 0 is the LiveData's own value change; any other id is ignored and returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelListDecoration(androidx.lifecycle.MutableLiveData<java.util.List<androidx.recyclerview.widget.RecyclerView.ItemDecoration>> Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDatesPicker(com.pelratra.android.databinding.StayDetailsDatesPickerBinding DatesPicker, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 29 is the variable id for model, the same id passed to notifyPropertyChanged in
        // setModel; other ids return false.
        if (29 == variableId) {
            setModel((com.pelratra.android.elvavo.results.details.hotel.deals.StayDealsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.elvavo.results.details.hotel.deals.StayDealsViewModel Model) {
        // The model itself is not registered for observation; only its two LiveData fields are,
        // inside executeBindings.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a change arriving during binding is kept for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem> modelContentValue = null;
        java.util.List<androidx.recyclerview.widget.RecyclerView.ItemDecoration> modelListDecorationValue = null;
        com.pelratra.android.elvavo.results.details.hotel.deals.StayDealsViewModel model = mModel;
        com.pelratra.android.elvavo.results.details.hotel.HotelDatesViewModel modelDatesPickerViewModel = null;
        androidx.lifecycle.MutableLiveData<java.util.List<androidx.recyclerview.widget.RecyclerView.ItemDecoration>> modelListDecoration = null;
        androidx.lifecycle.LiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>> modelContent = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Each mask is the target's own bit plus 0x8 (model) and 0x10 (full rebind): 0x18 for
            // the dates picker, 0x1a for decorations, 0x19 for content.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (model != null) {
                        // read model.datesPickerViewModel
                        modelDatesPickerViewModel = model.getDatesPickerViewModel();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.listDecoration
                        modelListDecoration = model.getListDecoration();
                    }
                    // Runs whether or not the model is null, re-pointing field 1 at the current
                    // model's listDecoration before its value is read.
                    updateLiveDataRegistration(1, modelListDecoration);


                    if (modelListDecoration != null) {
                        // read model.listDecoration.getValue()
                        modelListDecorationValue = modelListDecoration.getValue();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.content
                        modelContent = model.getContent();
                    }
                    // Same for field 0 and content, so a later emission reaches
                    // onChangeModelContent and sets 0x1.
                    updateLiveDataRegistration(0, modelContent);


                    if (modelContent != null) {
                        // read model.content.getValue()
                        modelContentValue = modelContent.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.datesPicker.setModel(modelDatesPickerViewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: content emits and flags become 0x1; 0x1 & 0x1a is 0, so decorations are not
            // reapplied, while 0x1 & 0x19 is nonzero and only the adapter items are rebound.
            com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings.setRecyclerViewDecorations(this.itemContainer, modelListDecorationValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.itemContainer, modelContentValue, null, null, null);
        }
        // Runs last so the included binding sees the dates-picker model set earlier in this same
        // pass.
        executeBindingsOn(datesPicker);
    }
}
