/*
 * Binds a CovidInfoViewModel to a card that has number and label texts, a source text, a show-more
 * link, a divider and a recycler view with items and decorations. Seven LiveData values are
 * observed in slots 0 to 6, and each change callback sets its own bit; setViewModel sets 0x80 and
 * invalidateAll sets 0x100. executeBindings takes the flags once, then re-reads and re-registers
 * only the LiveData whose own bit, the view model bit or the invalidate bit is set. It writes
 * views under the same masks, so only values read in that pass are applied. Clicks on the link
 * pass through mCallback26 to _internalCallbackOnClick, which forwards them to the view model.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bindingcallbacks.ClickCallback;

import com.pelratra.android.R;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.explore.details.CovidInfoListItem;
import com.pelratra.android.explore.details.CovidInfoViewModel;

import java.util.List;

public class ExploreCovidInfoLayoutBinding2 extends ExploreCovidInfoLayoutBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 6);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final RecyclerView mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback26;

    public ExploreCovidInfoLayoutBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array, indices 0 to 6, as read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ExploreCovidInfoLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 7 is the number of observable local fields, slots 0 to 6 in onFieldChange; the
        // views at indices 6, 4 and 5 go to the base class constructor.
        super(bindingComponent, root, 7
            , (View) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.link.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.source.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll, so the first bind can attach it to the
        // link.
        mCallback26 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x100 is set, but every mask tested in executeBindings includes 0x100, so a
                // full invalidate rebinds every view and reattaches the click listener.
                mDirtyFlags = 0x100L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setViewModel((CovidInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CovidInfoViewModel ViewModel) {
        // Unlike the LiveData slots, the view model itself is never registered, so only a call to
        // this setter raises 0x80.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration in executeBindings;
        // for example, slot 4 is the source label, and its change sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActiveCasesNumber((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowMoreVisible((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelVisible((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelActiveCasesLabel((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelSourceLabel((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelListItems((MutableLiveData<List<CovidInfoListItem>>) object, fieldId);
            case 6 :
                return onChangeViewModelListVisible((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActiveCasesNumber(MutableLiveData<String> ViewModelActiveCasesNumber, int fieldId) {
        switch (fieldId) {
            // Only field id 0 counts as a value change, and the same holds in each handler below;
            // other ids return false and set nothing.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowMoreVisible(MutableLiveData<Boolean> ViewModelShowMoreVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelVisible(MutableLiveData<Boolean> ViewModelVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelActiveCasesLabel(MutableLiveData<String> ViewModelActiveCasesLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSourceLabel(MutableLiveData<String> ViewModelSourceLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelListItems(MutableLiveData<List<CovidInfoListItem>> ViewModelListItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelListVisible(MutableLiveData<Boolean> ViewModelListVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock, so changes during this pass
            // set new bits and trigger another rebind.
            mDirtyFlags = 0;
        }
        String viewModelActiveCasesNumberGet = null;
        LiveData<Boolean> viewModelShowMoreVisible = null;
        Boolean viewModelShowMoreVisibleGet = null;
        LiveData<Boolean> viewModelVisible = null;
        Boolean viewModelVisibleGet = null;
        String viewModelActiveCasesLabelGet = null;
        LiveData<String> viewModelActiveCasesNumber = null;
        LiveData<String> viewModelActiveCasesLabel = null;
        LiveData<String> viewModelSourceLabel = null;
        String viewModelSourceLabelGet = null;
        List viewModelDecorations = null;
        CovidInfoViewModel viewModel = mViewModel;
        LiveData<List<CovidInfoListItem>> viewModelListItems = null;
        List<CovidInfoListItem> viewModelListItemsGet = null;
        LiveData<Boolean> viewModelListVisible = null;
        Boolean viewModelListVisibleGet = null;

        // 0x1ff is all nine bits, so this block runs on any pending change.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 is 0x100 | 0x80 | 0x1, so the number is re-read when it changed, when the view
            // model was replaced or on a full invalidate; a source-label change alone (0x10) skips
            // it.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.activeCasesNumber
                        viewModelActiveCasesNumber = viewModel.getActiveCasesNumber();
                    }
                    // Registration runs even for a null LiveData, so replacing or clearing the
                    // view model unregisters the old number LiveData from slot 0.
                    updateLiveDataRegistration(0, viewModelActiveCasesNumber);

                    if (viewModelActiveCasesNumber != null) {
                        // read viewModel.activeCasesNumber.getValue()
                        viewModelActiveCasesNumberGet = viewModelActiveCasesNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showMoreVisible
                        viewModelShowMoreVisible = viewModel.getShowMoreVisible();
                    }
                    updateLiveDataRegistration(1, viewModelShowMoreVisible);

                    if (viewModelShowMoreVisible != null) {
                        // read viewModel.showMoreVisible.getValue()
                        viewModelShowMoreVisibleGet = viewModelShowMoreVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.getVisible();
                    }
                    updateLiveDataRegistration(2, viewModelVisible);

                    if (viewModelVisible != null) {
                        // read viewModel.visible.getValue()
                        viewModelVisibleGet = viewModelVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.activeCasesLabel
                        viewModelActiveCasesLabel = viewModel.getActiveCasesLabel();
                    }
                    updateLiveDataRegistration(3, viewModelActiveCasesLabel);

                    if (viewModelActiveCasesLabel != null) {
                        // read viewModel.activeCasesLabel.getValue()
                        viewModelActiveCasesLabelGet = viewModelActiveCasesLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sourceLabel
                        viewModelSourceLabel = viewModel.getSourceLabel();
                    }
                    updateLiveDataRegistration(4, viewModelSourceLabel);

                    if (viewModelSourceLabel != null) {
                        // read viewModel.sourceLabel.getValue()
                        viewModelSourceLabelGet = viewModelSourceLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.listItems
                        viewModelListItems = viewModel.getListItems();
                    }
                    updateLiveDataRegistration(5, viewModelListItems);

                    if (viewModelListItems != null) {
                        // read viewModel.listItems.getValue()
                        viewModelListItemsGet = viewModelListItems.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.listVisible
                        viewModelListVisible = viewModel.getListVisible();
                    }
                    updateLiveDataRegistration(6, viewModelListVisible);

                    if (viewModelListVisible != null) {
                        // read viewModel.listVisible.getValue()
                        viewModelListVisibleGet = viewModelListVisible.getValue();
                    }
            }
        }
        // Decorations are a plain getter and not a LiveData, so they are re-read only for a new
        // view model or a full invalidate (0x180).
        if ((dirtyFlags & 0x180L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.decorations
                        viewModelDecorations = viewModel.getDecorations();
                    }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The listener is attached only on a full invalidate; the constructor's invalidateAll
            // causes it once, and later passes leave it in place.
            this.link.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The Boolean is passed as read, and it can be null when there is no view model or the
            // LiveData holds no value yet.
            ViewBindingAdapters.setViewVisible(this.link, viewModelShowMoreVisibleGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ViewBindingAdapters.setViewVisible(this.mboundView0, viewModelVisibleGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The mask matches the one used to read the number, so a pass that skipped the read
            // never writes its null default over the text.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelActiveCasesNumberGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelActiveCasesLabelGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // This runs under 0x180, the same mask as the decorations read, so a new view model
            // replaces the recycler's decorations and other changes leave them untouched.
            com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings.setRecyclerViewDecorations(this.mboundView3, viewModelDecorations);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            ViewBindingAdapters.setViewVisible(this.mboundView3, viewModelListVisibleGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Items are pushed only when 0x20, 0x80 or 0x100 is set, matching the read above; the
            // last three arguments are passed as null.
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.mboundView3, viewModelListItemsGet, null, null, null);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.source, viewModelSourceLabelGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        CovidInfoViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onShowMoreClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.activeCasesNumber
        flag 1 (0x2L): viewModel.showMoreVisible
        flag 2 (0x4L): viewModel.visible
        flag 3 (0x8L): viewModel.activeCasesLabel
        flag 4 (0x10L): viewModel.sourceLabel
        flag 5 (0x20L): viewModel.listItems
        flag 6 (0x40L): viewModel.listVisible
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
