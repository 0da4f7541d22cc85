/*
 * Binds the bags bottom sheet to a BagsCountViewModel. It shows the carry-on and checked bag
 * counts, enables or disables the four plus and minus buttons from LiveData, sets the visibility
 * of the two bag sections and the divider, and routes six clicks back to the view model. Changes
 * are tracked as bits in mDirtyFlags: bits 1 to 32 stand for the six observed LiveData slots, 64
 * for a new view model and 128 for invalidateAll. Setters and LiveData listeners only set bits and
 * request a rebind; executeBindings later takes and clears the bits and updates only the views
 * whose mask matches.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bindingcallbacks.ClickCallback;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.frontdoor.searchforms.flight.parameters.BagsCountViewModel;

public class FrontDoorBagsBottomSheetBinding extends FragmentFrontDoorBagsBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the title and explanation view ids to slots 12 and 13 of the 14-slot array that
     * mapBindings fills, so those two views are looked up by their ids.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.title, 12);
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.explanation, 13);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final View.OnClickListener mCallback166;
    @NonNull
    private final View.OnClickListener mCallback164;
    @NonNull
    private final View.OnClickListener mCallback162;
    @NonNull
    private final View.OnClickListener mCallback167;
    @NonNull
    private final View.OnClickListener mCallback165;
    @NonNull
    private final View.OnClickListener mCallback163;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 128
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public FrontDoorBagsBottomSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 14 slots, and the indexes used in the next constructor decide which
        // found view goes to which field, so they must stay in step with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FrontDoorBagsBottomSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 6 is the number of observed local fields, one for each LiveData slot handled in
        // onFieldChange.
        super(bindingComponent, root, 6
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (AppCompatButton) bindings[5]
                , (AppCompatButton) bindings[10]
                , (View) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (AppCompatButton) bindings[3]
                , (AppCompatButton) bindings[8]
                , (TextView) bindings[12]
        );
        // Clears the tags that mapBindings used to locate each view, so they do not remain on the
        // views.
        this.carryOnBags.setTag(null);
        this.checkedBags.setTag(null);
        this.checkedCount.setTag(null);
        this.count.setTag(null);
        this.decrementButton.setTag(null);
        this.decrementCheckedButton.setTag(null);
        this.divider.setTag(null);
        this.done.setTag(null);
        this.incrementButton.setTag(null);
        this.incrementCheckedButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback166 = new ClickCallback(this, 5);
        mCallback164 = new ClickCallback(this, 3);
        mCallback162 = new ClickCallback(this, 1);
        mCallback167 = new ClickCallback(this, 6);
        mCallback165 = new ClickCallback(this, 4);
        mCallback163 = new ClickCallback(this, 2);
        // Sets bit 128 so that the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including those of the initial -1, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 128 (0x80) is part of every mask in executeBindings, so the
            // other bits are not needed.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 58, the id that setViewModel reports through notifyPropertyChanged, is accepted;
        // any other id returns false and changes nothing.
        if (58 == variableId) {
            setViewModel((BagsCountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BagsCountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n sets bit 1 <<
        // n: slot 3, carry-on increment enabled, sets 8. Returning true asks ViewDataBinding to
        // rebind; unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCheckedBagsLiveCount((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelCarryOnDecrementButtonEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelCheckedDecrementButtonEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelCarryOnIncrementButtonEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelCheckedIncrementButtonEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelCarryOnBagsLiveCount((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCheckedBagsLiveCount(MutableLiveData<String> viewModelCheckedBagsLiveCount, int fieldId) {
        // A LiveData listener reports field id 0; any other id is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCarryOnDecrementButtonEnabled(MutableLiveData<Boolean> viewModelCarryOnDecrementButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCheckedDecrementButtonEnabled(MutableLiveData<Boolean> viewModelCheckedDecrementButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCarryOnIncrementButtonEnabled(MutableLiveData<Boolean> viewModelCarryOnIncrementButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCheckedIncrementButtonEnabled(MutableLiveData<Boolean> viewModelCheckedIncrementButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCarryOnBagsLiveCount(MutableLiveData<String> viewModelCarryOnBagsLiveCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means that a change arriving while views
            // are being updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BagsCountViewModel viewModel = mViewModel;
        boolean viewModelCheckedDecrementButtonEnabledGet = false;
        MutableLiveData<String> viewModelCheckedBagsLiveCount = null;
        String viewModelCheckedBagsLiveCountGet = null;
        boolean viewModelCheckedIncrementButtonEnabledGet = false;
        MutableLiveData<Boolean> viewModelCheckedDecrementButtonEnabled = null;
        MutableLiveData<String> viewModelCarryOnBagsLiveCount = null;
        boolean viewModelCarryOnDecrementButtonEnabledGet = false;
        MutableLiveData<Boolean> viewModelCheckedIncrementButtonEnabled = null;
        boolean viewModelCarryOnIncrementButtonEnabledGet = false;
        MutableLiveData<Boolean> viewModelCarryOnIncrementButtonEnabled = null;
        boolean viewModelCheckednBagsVisible = false;
        String viewModelCarryOnBagsLiveCountGet = null;
        boolean viewModelCarryOnBagsVisible = false;
        MutableLiveData<Boolean> viewModelCarryOnDecrementButtonEnabled = null;
        boolean viewModelDividerVisible = false;

        if ((dirtyFlags & 0xffL) != 0) {


            // Each block checks its own bit plus 0xc0 (new view model or invalidateAll): 0xc1
            // reruns when only the checked count changed, but not when only a button state
            // changed.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkedBagsLiveCount
                        viewModelCheckedBagsLiveCount = viewModel.getCheckedBagsLiveCount();
                    }
                    // Registering the current LiveData, or null when there is no view model, swaps
                    // the listener, so an earlier LiveData no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelCheckedBagsLiveCount);


                    if (viewModelCheckedBagsLiveCount != null) {
                        // read viewModel.checkedBagsLiveCount.getValue()
                        viewModelCheckedBagsLiveCountGet = viewModelCheckedBagsLiveCount.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.carryOnDecrementButtonEnabled
                        viewModelCarryOnDecrementButtonEnabled = viewModel.getCarryOnDecrementButtonEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelCarryOnDecrementButtonEnabled);


                    if (viewModelCarryOnDecrementButtonEnabled != null) {
                        // read viewModel.carryOnDecrementButtonEnabled.getValue()
                        viewModelCarryOnDecrementButtonEnabledGet = safeUnbox(viewModelCarryOnDecrementButtonEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkedDecrementButtonEnabled
                        viewModelCheckedDecrementButtonEnabled = viewModel.getCheckedDecrementButtonEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelCheckedDecrementButtonEnabled);


                    if (viewModelCheckedDecrementButtonEnabled != null) {
                        // read viewModel.checkedDecrementButtonEnabled.getValue()
                        viewModelCheckedDecrementButtonEnabledGet = safeUnbox(viewModelCheckedDecrementButtonEnabled.getValue());
                    }
            }
            // These three are plain getters, not LiveData, so they are read again only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dividerVisible
                        viewModelDividerVisible = viewModel.getDividerVisible();
                        // read viewModel.carryOnBagsVisible
                        viewModelCarryOnBagsVisible = viewModel.getCarryOnBagsVisible();
                        // read viewModel.checkednBagsVisible
                        viewModelCheckednBagsVisible = viewModel.getCheckednBagsVisible();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.carryOnIncrementButtonEnabled
                        viewModelCarryOnIncrementButtonEnabled = viewModel.getCarryOnIncrementButtonEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelCarryOnIncrementButtonEnabled);


                    if (viewModelCarryOnIncrementButtonEnabled != null) {
                        // read viewModel.carryOnIncrementButtonEnabled.getValue()
                        viewModelCarryOnIncrementButtonEnabledGet = safeUnbox(viewModelCarryOnIncrementButtonEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkedIncrementButtonEnabled
                        viewModelCheckedIncrementButtonEnabled = viewModel.getCheckedIncrementButtonEnabled();
                    }
                    updateLiveDataRegistration(4, viewModelCheckedIncrementButtonEnabled);


                    if (viewModelCheckedIncrementButtonEnabled != null) {
                        // read viewModel.checkedIncrementButtonEnabled.getValue()
                        viewModelCheckedIncrementButtonEnabledGet = safeUnbox(viewModelCheckedIncrementButtonEnabled.getValue());
                    }
            }
            // 0xe0 is bit 32, slot 5 for the carry-on count, plus 0xc0.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.carryOnBagsLiveCount
                        viewModelCarryOnBagsLiveCount = viewModel.getCarryOnBagsLiveCount();
                    }
                    updateLiveDataRegistration(5, viewModelCarryOnBagsLiveCount);


                    if (viewModelCarryOnBagsLiveCount != null) {
                        // read viewModel.carryOnBagsLiveCount.getValue()
                        viewModelCarryOnBagsLiveCountGet = viewModelCarryOnBagsLiveCount.getValue();
                    }
            }
        }
        // With no view model, all three visibility values stay false when they are passed to
        // setViewVisible.
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewBindingAdapters.setViewVisible(this.carryOnBags, viewModelCarryOnBagsVisible);
            ViewBindingAdapters.setViewVisible(this.checkedBags, viewModelCheckednBagsVisible);
            ViewBindingAdapters.setViewVisible(this.divider, viewModelDividerVisible);
        }
        // A null count, from a missing view model or an unset LiveData, is passed to setText as
        // null.
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.checkedCount, viewModelCheckedBagsLiveCountGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.count, viewModelCarryOnBagsLiveCountGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.decrementButton.setEnabled(viewModelCarryOnDecrementButtonEnabledGet);
        }
        // The listeners depend on nothing but this binding, so only invalidateAll attaches them; a
        // click reads mViewModel at the moment it happens.
        if ((dirtyFlags & 0x80L) != 0) {

            this.decrementButton.setOnClickListener(mCallback164);
            this.decrementCheckedButton.setOnClickListener(mCallback166);
            this.done.setOnClickListener(mCallback167);
            this.incrementButton.setOnClickListener(mCallback163);
            this.incrementCheckedButton.setOnClickListener(mCallback165);
            this.mboundView1.setOnClickListener(mCallback162);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.decrementCheckedButton.setEnabled(viewModelCheckedDecrementButtonEnabledGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.incrementButton.setEnabled(viewModelCarryOnIncrementButtonEnabledGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.incrementCheckedButton.setEnabled(viewModelCheckedIncrementButtonEnabledGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the number given to the ClickCallback: 1 is cancel on mboundView1, 2 and 3
        // are carry-on plus and minus, 4 and 5 are checked plus and minus, and 6 is done.
        switch (sourceId) {
            case 1: {
                // The view model is read at click time; if none is set, the click does nothing.
                BagsCountViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCancelButtonClicked();
                }
                break;
            }
            case 2: {
                BagsCountViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCarryOnIncrementButtonClick();
                }
                break;
            }
            case 3: {
                BagsCountViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCarryOnDecrementButtonClick();
                }
                break;
            }
            case 4: {
                BagsCountViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCheckedIncrementButtonClick();
                }
                break;
            }
            case 5: {
                BagsCountViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCheckedDecrementButtonClick();
                }
                break;
            }
            case 6: {
                BagsCountViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onDoneButtonClicked();
                }
                break;
            }
            // No callback is built with any other id, so the listeners above never reach this
            // branch.
            default:
                break;
        }
    }
}
