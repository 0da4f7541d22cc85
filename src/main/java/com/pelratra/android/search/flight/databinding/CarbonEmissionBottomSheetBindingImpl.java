/*
 * Concrete binding for the carbon emission bottom sheet: it copies the view model's CO2 average,
 * description, item decorations and adapter items into the views, and routes dismiss button clicks
 * to the view model. All state sits in mDirtyFlags, where 0x1 means the adapterItems LiveData
 * changed, 0x2 that the view model was replaced, and 0x4 that the one-time listener setup is due.
 * setViewModel, the LiveData callback and invalidateAll set bits and request a rebind.
 * executeBindings then reads and clears the bits under the lock and updates only the views those
 * bits cover.
 */
package com.pelratra.android.search.flight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.search.flight.BindingIds;
import com.pelratra.android.search.flight.FlightResourceIds;
import com.pelratra.android.search.flight.ui.results.CarbonEmissionBottomSheetViewModel;

import app.view.ClickActionListener;

public class CarbonEmissionBottomSheetBindingImpl extends CarbonEmissionBottomSheetBinding implements ClickActionListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ecoIcon is located by its view id and stored at index 5 of the mapped array, the slot
        // the private constructor reads it from.
        sViewsWithIds.put(FlightResourceIds.ViewIds.ecoIcon, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback2;

    public CarbonEmissionBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's views into an array of six entries, indices 0 to 5, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CarbonEmissionBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable-field slot, used at index 0 for the adapterItems LiveData;
        // the array slots are 4 button, 1 average text, 2 description, 5 icon and 3 list.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the tags data binding used to find these views, so the views carry no binding
        // marker afterwards.
        this.btnDismiss.setTag(null);
        this.co2Average.setTag(null);
        this.description.setTag(null);
        this.factorsList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later lookups on the same root return it.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickActionListener(this, 1);
        // The first executeBindings therefore attaches the click listener and also reads the view
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x4 set; that bit still reaches every
                // branch of executeBindings because it falls inside both the 0x6 and 0x7 masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any bit is set until the next executeBindings zeroes
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is handled; any other id returns false and leaves the
        // binding untouched.
        if (BindingIds.viewModel == variableId) {
            // A variable of another type throws ClassCastException at this cast.
            setViewModel((CarbonEmissionBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.search.flight.ui.results.CarbonEmissionBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read text, decorations and adapter items, but not
            // reattach the click listener.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding are told viewModel changed; requestRebind then schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the adapterItems LiveData registered in executeBindings; any
                // other local field id returns false.
                return onChangeViewModelAdapterItems((androidx.lifecycle.MutableLiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdapterItems(androidx.lifecycle.MutableLiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>> ViewModelAdapterItems, int fieldId) {
        // Only a change reported as BindingIds._all marks bit 0x1; returning true tells the base
        // class a rebind is needed.
        if (fieldId == BindingIds._all) {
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
            // Copying and zeroing happen in one locked step, so a bit set while this pass runs is
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelCo2Average = null;
        java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.DividerItemDecoration2> viewModelItemDecorations = null;
        com.pelratra.android.search.flight.ui.results.CarbonEmissionBottomSheetViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>> viewModelAdapterItems = null;
        java.lang.CharSequence viewModelCo2Description = null;
        java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem> viewModelAdapterItemsGetValue = null;

        // Example: when only the LiveData changed, dirtyFlags is 0x1, so this block runs but the
        // 0x6 test fails; the texts and decorations keep their old values and only the list is
        // rebound.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.co2Average
                    viewModelCo2Average = viewModel.getCo2Average();
                    // read viewModel.itemDecorations
                    viewModelItemDecorations = viewModel.getItemDecorations();
                    // read viewModel.co2Description
                    viewModelCo2Description = viewModel.getCo2Description();
                }
            }


                // This read is not limited to a new view model, so any pass with a bit set
                // re-fetches the LiveData and re-registers it.
                if (viewModel != null) {
                    // read viewModel.adapterItems
                    viewModelAdapterItems = viewModel.getAdapterItems();
                }
                // Registers the LiveData at local field 0, taking the place of one registered for
                // an earlier view model; a null value leaves nothing observed.
                updateLiveDataRegistration(0, viewModelAdapterItems);


                if (viewModelAdapterItems != null) {
                    // read viewModel.adapterItems.getValue()
                    viewModelAdapterItemsGetValue = viewModelAdapterItems.getValue();
                }
        }
        // Bit 0x4 is set only by invalidateAll, so the listener is attached on the first pass and
        // after any later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnDismiss.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model all three adapters receive null values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.co2Average, viewModelCo2Average);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelCo2Description);
            com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings.setRecyclerViewDecorations(this.factorsList, viewModelItemDecorations);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null list, from a missing view model or a LiveData without a value, is passed on
            // as is; the three trailing nulls fill the remaining parameters.
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.factorsList, viewModelAdapterItemsGetValue, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.pelratra.android.search.flight.ui.results.CarbonEmissionBottomSheetViewModel viewModel = mViewModel;



        // mViewModel is read at click time, so a click with no model set does nothing; sourceId is
        // not checked because this binding creates only one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onDismissButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.adapterItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
