/*
 * Binds the flights stops filter bottom sheet to a StopsFilterViewModel. Five LiveData values
 * drive the clear button's enabled state, the more/less button's text and visibility, the stops
 * list items, and whether the list or the horizontal filter container is shown. Plain getters
 * supply four click listeners and the list decorations. Each LiveData has an observer slot whose
 * change sets one bit in mDirtyFlags, and executeBindings re-applies only the parts whose masks
 * match. setViewModel sets 0x20 and invalidateAll sets 0x40, and every mask contains both, so
 * either one refreshes the whole sheet.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources.ViewIds;
import com.pelratra.android.appbase.ui.component.RecyclerViewBindings;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.DividerItemDecoration2;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem;
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.stops.StopsFilterViewModel;

import java.util.List;

public class FlightsHorizontalFilterStopsBottomSheetBinding extends HorizontalFilterStopsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The scroll view, title and stops container have ids but no binding expressions. They
        // take slots 7 to 9 after the bound views in slots 0 to 6, so mapBindings is asked for 10
        // slots.
        sViewsWithIds.put(ViewIds.stopsScroll, 7);
        sViewsWithIds.put(ViewIds.title, 8);
        sViewsWithIds.put(ViewIds.stopsContainer, 9);
    }
    private final ConstraintLayout mboundView0;
    /**
     * Receives the view model's cancel listener in executeBindings.
     */
    @NonNull
    private final TextView mboundView1;

    public FlightsHorizontalFilterStopsBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FlightsHorizontalFilterStopsBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData observer slots, matching onFieldChange cases 0 to 4.
        super(bindingComponent, root, 5
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[2]
            , (LinearLayout) bindings[9]
            , (NestedScrollView) bindings[7]
            , (TextView) bindings[8]
            );
        // The tags mapBindings relied on are cleared now that each view is held in a field.
        this.clearButton.setTag(null);
        this.doneButton.setTag(null);
        this.horizontalFilterFragment.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.moreButton.setTag(null);
        this.stops.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidation bit is set. It is in every mask checked in
                // executeBindings, so the first pass reads and binds everything.
                mDirtyFlags = 0x40L;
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

    /**
     * Each of these five handlers sets its one bit for field id 0 only. Any other id returns
     * false, which tells the caller nothing changed.
     */
    private boolean onChangeViewModelMoreOrLessVisible(MutableLiveData<Boolean> ViewModelMoreOrLessVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClearButtonEnabled(MutableLiveData<Boolean> ViewModelClearButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStopExposedItems(MutableLiveData<List<AdapterItem>> ViewModelStopExposedItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStopExpandedVisible(MutableLiveData<Boolean> ViewModelStopExpandedVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoreOrLessText(MutableLiveData<Integer> ViewModelMoreOrLessText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slots follow the updateLiveDataRegistration calls: 0 moreOrLessVisible, 1
     * clearButtonEnabled, 2 stopExposedItems, 3 stopExpandedVisible, 4 moreOrLessText.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMoreOrLessVisible((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelClearButtonEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelStopExposedItems((MutableLiveData<List<AdapterItem>>) object, fieldId);
            case 3 :
                return onChangeViewModelStopExpandedVisible((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelMoreOrLessText((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so bits set by a change arriving mid-pass
        // trigger a later rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener viewModelOnMoreOrLessClicked = null;
        boolean stopsVisible = false;
        MutableLiveData<Integer> viewModelMoreOrLessText = null;
        List<DividerItemDecoration2> viewModelItemDecorations = null;
        MutableLiveData<List<AdapterItem>> viewModelStopExposedItems = null;
        List<AdapterItem> viewModelStopExposedItemsGetValue = null;
        View.OnClickListener viewModelOnFilterApplied = null;
        MutableLiveData<Boolean> viewModelClearButtonEnabled = null;
        int androidXDatabindingViewDataBindingSafeUnboxViewModelMoreOrLessTextGetValue = 0;
        MutableLiveData<Boolean> viewModelStopExpandedVisible = null;
        View.OnClickListener viewModelOnFilterCancelled = null;
        View.OnClickListener viewModelOnFilterCleared = null;
        MutableLiveData<Boolean> viewModelMoreOrLessVisible = null;
        // Read once into a local, so the whole pass works with the same view model even if
        // mViewModel is replaced meanwhile.
        StopsFilterViewModel viewModel = mViewModel;
        Integer viewModelMoreOrLessTextGetValue = null;
        Boolean viewModelStopExpandedVisibleGetValue = null;
        Boolean viewModelMoreOrLessVisibleGetValue = null;
        Boolean viewModelClearButtonEnabledGetValue = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelClearButtonEnabledGetValue = false;

        // 0x7f covers all seven bits, so any dirty state enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The listeners and decorations come from plain getters and are read only when the
            // view model is replaced or everything is invalidated. If the view model changes them
            // later, the sheet does not pick that up until one of those happens.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onMoreOrLessClicked
                        viewModelOnMoreOrLessClicked = viewModel.getOnMoreOrLessClicked();
                        // read viewModel.onFilterCancelled
                        viewModelOnFilterCancelled = viewModel.getOnFilterCancelled();
                        // read viewModel.itemDecorations
                        viewModelItemDecorations = viewModel.getItemDecorations();
                        // read viewModel.onFilterCleared
                        viewModelOnFilterCleared = viewModel.getOnFilterCleared();
                        // read viewModel.onFilterApplied
                        viewModelOnFilterApplied = viewModel.getOnFilterApplied();
                    }
            }
            // Mask 0x61 matches a moreOrLessVisible change or bits 0x20/0x40. For example, when
            // only clearButtonEnabled changes (0x2), just the 0x62 branch runs and only
            // clearButton.setEnabled is re-applied.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moreOrLessVisible
                        viewModelMoreOrLessVisible = viewModel.getMoreOrLessVisible();
                    }
                    // Re-points slot 0 at the LiveData from the current view model, so a replaced
                    // view model's LiveData stops driving this sheet.
                    updateLiveDataRegistration(0, viewModelMoreOrLessVisible);


                    if (viewModelMoreOrLessVisible != null) {
                        // read viewModel.moreOrLessVisible.getValue()
                        viewModelMoreOrLessVisibleGetValue = viewModelMoreOrLessVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clearButtonEnabled
                        viewModelClearButtonEnabled = viewModel.getClearButtonEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelClearButtonEnabled);


                    // A null LiveData or a null value becomes false after safeUnbox, so the clear
                    // button is disabled in either case.
                    if (viewModelClearButtonEnabled != null) {
                        // read viewModel.clearButtonEnabled.getValue()
                        viewModelClearButtonEnabledGetValue = viewModelClearButtonEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.clearButtonEnabled.getValue())
                    androidXDatabindingViewDataBindingSafeUnboxViewModelClearButtonEnabledGetValue = ViewDataBinding.safeUnbox(viewModelClearButtonEnabledGetValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stopExposedItems
                        viewModelStopExposedItems = viewModel.getStopExposedItems();
                    }
                    updateLiveDataRegistration(2, viewModelStopExposedItems);


                    if (viewModelStopExposedItems != null) {
                        // read viewModel.stopExposedItems.getValue()
                        viewModelStopExposedItemsGetValue = viewModelStopExposedItems.getValue();
                    }
            }
            // stopsVisible is the inverse of stopExpandedVisible: when expanded is true, the list
            // is hidden and the horizontal filter container shown. A null value unboxes to false,
            // so the list shows while the container receives the raw null.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stopExpandedVisible
                        viewModelStopExpandedVisible = viewModel.getStopExpandedVisible();
                    }
                    updateLiveDataRegistration(3, viewModelStopExpandedVisible);


                    if (viewModelStopExpandedVisible != null) {
                        // read viewModel.stopExpandedVisible.getValue()
                        viewModelStopExpandedVisibleGetValue = viewModelStopExpandedVisible.getValue();
                    }


                // read (!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.stopExpandedVisible.getValue()))
                stopsVisible = !ViewDataBinding.safeUnbox(viewModelStopExpandedVisibleGetValue);
            }
            // safeUnbox turns a null Integer into 0 for the int setText call below.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moreOrLessText
                        viewModelMoreOrLessText = viewModel.getMoreOrLessText();
                    }
                    updateLiveDataRegistration(4, viewModelMoreOrLessText);


                    if (viewModelMoreOrLessText != null) {
                        // read viewModel.moreOrLessText.getValue()
                        viewModelMoreOrLessTextGetValue = viewModelMoreOrLessText.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.moreOrLessText.getValue())
                    androidXDatabindingViewDataBindingSafeUnboxViewModelMoreOrLessTextGetValue = ViewDataBinding.safeUnbox(viewModelMoreOrLessTextGetValue);
            }
        }
        // Each write block reuses the mask of its read block, so a value is applied only in a pass
        // where it was just read.
        if ((dirtyFlags & 0x62L) != 0) {

            this.clearButton.setEnabled(androidXDatabindingViewDataBindingSafeUnboxViewModelClearButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.clearButton.setOnClickListener(viewModelOnFilterCleared);
            this.doneButton.setOnClickListener(viewModelOnFilterApplied);
            this.mboundView1.setOnClickListener(viewModelOnFilterCancelled);
            this.moreButton.setOnClickListener(viewModelOnMoreOrLessClicked);
            // Fully qualified because the imported RecyclerViewBindings is a different class with
            // the same simple name.
            com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings.setRecyclerViewDecorations(this.stops, viewModelItemDecorations);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            ViewBindingAdapters.setViewVisible(this.horizontalFilterFragment, viewModelStopExpandedVisibleGetValue);
            ViewBindingAdapters.setViewVisible(this.stops, stopsVisible);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // An int argument selects TextView.setText(int), so the LiveData value is used as a
            // string resource id, not as a number to display.
            this.moreButton.setText(androidXDatabindingViewDataBindingSafeUnboxViewModelMoreOrLessTextGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            ViewBindingAdapters.setViewVisible(this.moreButton, viewModelMoreOrLessVisibleGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Applies the current item list to the stops RecyclerView whenever stopExposedItems or
            // the view model changes, or on full invalidation.
            RecyclerViewBindings.bindAdapterItems(this.stops, viewModelStopExposedItemsGetValue, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.moreOrLessVisible
        flag 1 (0x2L): viewModel.clearButtonEnabled
        flag 2 (0x4L): viewModel.stopExposedItems
        flag 3 (0x8L): viewModel.stopExpandedVisible
        flag 4 (0x10L): viewModel.moreOrLessText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Variable id 58 is the only one handled. Other ids return false and change nothing.
            if (58 == variableId) {
                setViewModel((StopsFilterViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StopsFilterViewModel viewModel) {
        // The view model itself is not registered for observation; only its LiveData are, during
        // executeBindings. Bit 0x20 is present in every mask, so the next pass re-reads them all.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

}
