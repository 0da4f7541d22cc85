/*
 * Binds a bottom-sheet view model to a dialog. The title text and the list decorations come from
 * plain getters, while the list items come from a LiveData that this binding observes. Setters and
 * the LiveData observer only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits and rewrites only the views whose inputs changed. The close view
 * forwards taps through a ClickCallback to whatever view model is set at tap time.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds SelectTripBottomSheetViewModel to a dialog with a title, a close button and a list. Flag 0 is the
 * items LiveData, flag 1 the view model, flag 2 a full rebind.
 */
public class PriteNorDialogBinding2 extends PriteNorSelectTripDialogBinding implements bindingcallbacks.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both lookup tables are null because the layout has no included layouts and no views
        // located only by id, so mapBindings finds all four views by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This RecyclerView receives both the decorations and the adapter items, so a pass may touch
     * it twice.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    /**
     * Created once in the constructor with source id 1, the only id _internalCallbackOnClick
     * reacts to here.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback244;

    // state
    private long mDirtyFlags = -1L;
    /**
     * mapBindings fills four slots: index 0 is the root layout, 1 and 2 are the two text views,
     * and 3 is the list.
     */
    public PriteNorDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PriteNorDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The only one is slot 0, the items LiveData,
        // which matches updateLiveDataRegistration(0, ...) and case 0 of onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tag drops the marker mapBindings used to find the view, once the view is
        // held in a field.
        this.close.setTag(null);
        this.dialogTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback244 = new bindingcallbacks.ClickCallback(this, 1);
        // Comes last because the scheduled pass touches every view field and mCallback244, and
        // these must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing. The single full-rebind bit 0x4 is enough, because every mask
        // tested in executeBindings (0x4, 0x6, 0x7) contains it.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind was requested but executeBindings has not yet taken
            // and cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 58 is accepted. Any other id returns false so the caller knows the
        // variable does not belong to this layout, and a value of the wrong type fails the cast.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.trips.pritenor.SelectTripBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.trips.pritenor.SelectTripBottomSheetViewModel ViewModel) {
        // The field is written before the bit is set, so the pass that the bit schedules reads the
        // new view model.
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
                // Local field 0 is the items LiveData registered in executeBindings. Unknown ids
                // report no change.
                return onChangeViewModelItems((androidx.lifecycle.MutableLiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.MutableLiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>> ViewModelItems, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks bit 0x1. Returning true tells the
        // base class to schedule a rebind.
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
        // The flags are copied and cleared under the lock. A change arriving during the pass then
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = null;
        com.pelratra.android.trips.pritenor.SelectTripBottomSheetViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>> viewModelItems = null;
        java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem> viewModelItemsGetValue = null;
        java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.SpacingItemDecoration> viewModelListDecorations = null;

        // Mask 0x7 covers all three bits, so any dirty bit rereads the items. For example, if only
        // the items changed, dirty is 0x1: the items are reread, but 0x1 & 0x6 is 0, so the title
        // and decorations are left as they are.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.items
                viewModelItems = viewModel.getItems();
            }
            // This runs even when viewModelItems is null. That drops the observer from a previous
            // view model's LiveData, and for a new view model it moves the observer to the new
            // LiveData.
            updateLiveDataRegistration(0, viewModelItems);
            if (viewModelItems != null) {
                // read viewModel.items.getValue()
                viewModelItemsGetValue = viewModelItems.getValue();
            }
            // The title and decorations are not observed, so they change only with a new view
            // model (0x2) or a full rebind (0x4).
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.listDecorations
                        viewModelListDecorations = viewModel.getListDecorations();
                    }
                    if (viewModel != null) {
                        // read viewModel.title
                        title = viewModel.getTitle();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached only on a full rebind.
            this.close.setOnClickListener(mCallback244);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogTitle, title);
            com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings.setRecyclerViewDecorations(this.mboundView3, viewModelListDecorations);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The items value is null when the view model, its LiveData or the LiveData's value is
            // missing. The three trailing arguments are always null here.
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.mboundView3, viewModelItemsGetValue, null, null, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.pelratra.android.trips.pritenor.SelectTripBottomSheetViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read into a local once, so a concurrent setViewModel cannot swap it
        // between the null check and the call. With no view model, the tap is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCloseClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
