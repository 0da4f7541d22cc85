/*
 * Keeps a form layout's views in step with the LiveData fields of a SymeTorSearchFormViewModel,
 * and sends the form's clicks and text edits back to that view model. Each LiveData change, a new
 * view model, or a full invalidation sets bits in mDirtyFlags under the object lock and asks for a
 * rebind. executeBindings later takes those bits, clears them, reads only the affected values and
 * applies them to the views. Click listeners and text watchers are attached only during a full
 * rebind. The view model is read from mViewModel each time a value is read or a click is handled,
 * so it can be replaced at any point with setViewModel.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Binds the ground transfer search form layout to a SymeTorSearchFormViewModel. Each
 * observed LiveData owns one bit of mDirtyFlags. Bits 0 to 24 follow local field ids 0 to 24, bit
 * 25 (0x2000000) marks a new view model, and bit 26 (0x4000000) marks a full rebind. Clicks arrive
 * through _internalCallbackOnClick with the source id given to each ClickCallback.
 */
public class SymeTorFormBinding2 extends SymeTorFormBinding implements bindingcallbacks.ClickCallback.ClickCallbackListener {

    /**
     * No layouts are included, so mapBindings gets null here and looks only at the form's own
     * views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by
     * binding tag. Only the divider is listed, and it lands in slot 17, the last of the 18 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Built once per class, because every instance passes the same table to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelratra.android.AppResources.id.divider, 17);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * The unnamed views in slots 0, 2, 14 and 15 are kept here because the superclass fields do
     * not cover them. Slot 14 follows progressVisible, slot 15 follows paramsVisible, and slot 2
     * carries the view model's layout change listener.
     */
    private final android.widget.FrameLayout mboundView14;
    private final android.view.View mboundView15;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback196;
    /**
     * Each of these listeners is a ClickCallback that reports back with a fixed source id: 192
     * sends 1, 193 sends 2, 194 sends 3, 195 sends 4, 196 sends 5 and 197 sends 6.
     * _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback192;
    private final android.view.View.OnClickListener mCallback197;
    private final android.view.View.OnClickListener mCallback193;
    private final android.view.View.OnClickListener mCallback194;
    private final android.view.View.OnClickListener mCallback195;
    /**
     * Holds the layout change listener that is currently attached to mboundView2. The adapter
     * needs this old value so it can remove that listener before adding the new one; without it,
     * each new view model would leave its earlier listener attached.
     */
    private View.OnLayoutChangeListener mOldViewModelOnLayoutUpdateListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener datesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits the dates view. It pushes the view's current text into
        // viewModel.datesText, which is the reverse direction of the text binding.
        @Override
        public void onChange() {
            // Inverse of viewModel.datesText.getValue()
            String viewModelDatesText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dates);
            // viewModel
            com.pelratra.android.frontdoor.searchforms.symetor.SymeTorSearchFormViewModel viewModel = mViewModel;
            // With no view model, or with no datesText LiveData, the edit is not written anywhere
            // and only the view holds it.
            if (viewModel != null) {
                // viewModel.datesText
                MutableLiveData<String> viewModelDatesText1 = viewModel.getDatesText();
                if (viewModelDatesText1 != null) {
                    // Setting the value reaches onChangeViewModelDatesText through the
                    // registration for local id 20. That sets bit 0x100000 and schedules a rebind
                    // that writes the same string back. TextViewBindingAdapter.setText leaves a
                    // view alone when its text already matches, which stops the loop there.
                    viewModelDatesText1.setValue(viewModelDatesText);
                }
            }
        }
    };
    /**
     * Does for the time view and viewModel.timeText what the dates listener does for dates. The
     * write-back then arrives through local id 19 and bit 0x80000.
     */
    private androidx.databinding.InverseBindingListener timeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.timeText.getValue()
            String viewModelTimeText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(time);
            // viewModel
            com.pelratra.android.frontdoor.searchforms.symetor.SymeTorSearchFormViewModel viewModel = mViewModel;
            // A missing view model or a null timeText drops the edit silently.
            if (viewModel != null) {
                // viewModel.timeText
                MutableLiveData<String> viewModelTimeText1 = viewModel.getTimeText();
                if (viewModelTimeText1 != null) {
                    viewModelTimeText1.setValue(viewModelTimeText);
                }
            }
        }
    };

    // Dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. It lets mapBindings walk the root's hierarchy into 18 slots, indexes 0
     * to 17, and hands the resulting array to the private constructor.
     */
    public SymeTorFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the array filled by mapBindings. Slot numbers here must match the layout's binding
     * tags and sViewsWithIds.
     */
    private SymeTorFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 25 passed first is the number of local field ids, 0 to 24, that this binding can
        // register LiveData under. It matches the cases in onFieldChange and the low 25 bits of
        // mDirtyFlags.
        super(bindingComponent, root, 25
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the binding tags that mapBindings used to locate each view, so they are not left
        // on the views as stray tags.
        this.calendarIcon.setTag(null);
        this.close.setTag(null);
        this.dates.setTag(null);
        this.datesLayout.setTag(null);
        this.departure.setTag(null);
        this.destination.setTag(null);
        this.error.setTag(null);
        // The unnamed views are cast from their slots in the same way as the named superclass
        // views before their tags are cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.optionsLabel.setTag(null);
        this.optionsTitle.setTag(null);
        this.smarty.setTag(null);
        this.startSearch.setTag(null);
        this.swap.setTag(null);
        this.time.setTag(null);
        // Marks the root as belonging to this binding so the binding can be looked up from the
        // root view later.
        setRootTag(root);
        // listeners
        mCallback196 = new bindingcallbacks.ClickCallback(this, 5);
        // All six callbacks must exist before invalidateAll, because the first full rebind
        // attaches them to views and would otherwise attach null.
        mCallback192 = new bindingcallbacks.ClickCallback(this, 1);
        mCallback197 = new bindingcallbacks.ClickCallback(this, 6);
        mCallback193 = new bindingcallbacks.ClickCallback(this, 2);
        mCallback194 = new bindingcallbacks.ClickCallback(this, 3);
        mCallback195 = new bindingcallbacks.ClickCallback(this, 4);
        // Replaces the starting value of -1L with only the full rebind bit and schedules the first
        // executeBindings. Every value is then read, and every listener attached, on the first
        // pass.
        invalidateAll();
    }

    /**
     * Forces the next executeBindings to treat everything as changed. It does this by setting bit
     * 26 alone, because each check in executeBindings includes that bit.
     */
    @Override
    public void invalidateAll() {
        // Assignment rather than OR, since bit 26 already covers every other bit. Any pending bits
        // are overwritten, but nothing is lost because the full pass reads every value anyway.
        synchronized(this) {
                mDirtyFlags = 0x4000000L;
        }
        // Called outside the lock, so scheduling never happens while this object is held.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit, including the view model and full rebind bits, is still
     * waiting for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that the writers use, so a bit set on another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by code that only knows variable ids. Only id 58, the view model, is
     * handled here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The argument is cast without a check, so passing something other than a
        // SymeTorSearchFormViewModel for id 58 throws ClassCastException.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.frontdoor.searchforms.symetor.SymeTorSearchFormViewModel) variable);
        }
        else {
            // Any other id is left unset, and returning false tells the caller that this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and marks bit 25, 0x2000000. Every value check in executeBindings
     * includes this bit, so all values are read again from the new object.
     */
    @Override
    public void setViewModel(com.pelratra.android.frontdoor.searchforms.symetor.SymeTorSearchFormViewModel viewModel) {
        // The field is written before the flag is set. A rebind that sees the bit therefore also
        // sees the new view model, and click handlers read it right away.
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR keeps any bits already pending from LiveData changes.
            mDirtyFlags |= 0x2000000L;
        }
        // Lets observers of this binding's property 58 know that the view model changed.
        notifyPropertyChanged(58);
        // Schedules executeBindings. Repeated calls before it runs are merged by the pending flag
        // bits.
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered under a local id reports a change. It routes by local id
     * to the matching handler, and each handler sets that id's bit. For example, local id 7,
     * originTextColor, sets 1 << 7, which is 0x80.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts match the types registered for each id in executeBindings. Changing a
        // registration's type without changing its case here would fail at the cast.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScrollToTop((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOriginText((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelDestinationText((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelCloseIcon((MutableLiveData<androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat>) object, fieldId);
            case 4 :
                return onChangeViewModelDepartureLiveFocus((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelDestinationIconColor((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelOriginHint((MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelOriginTextColor((MutableLiveData<Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelDatesIconColor((MutableLiveData<Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelDepartureIconColor((MutableLiveData<Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelDatesTextColor((MutableLiveData<Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelTravelersIconColor((MutableLiveData<Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelDestinationHintTextColor((MutableLiveData<Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelStartSearchButtonVisible((MutableLiveData<Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelDestinationHint((MutableLiveData<Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelParamsVisible((MutableLiveData<Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelDestinationLiveFocus((MutableLiveData<Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelSearchOptionsText((MutableLiveData<String>) object, fieldId);
            case 18 :
                return onChangeViewModelOriginHintTextColor((MutableLiveData<Integer>) object, fieldId);
            case 19 :
                return onChangeViewModelTimeText((MutableLiveData<String>) object, fieldId);
            case 20 :
                return onChangeViewModelDatesText((MutableLiveData<String>) object, fieldId);
            case 21 :
                return onChangeViewModelSmartyVisible((MutableLiveData<Boolean>) object, fieldId);
            case 22 :
                return onChangeViewModelProgressVisible((MutableLiveData<Boolean>) object, fieldId);
            case 23 :
                return onChangeViewModelErrorVisible((MutableLiveData<Boolean>) object, fieldId);
            case 24 :
                return onChangeViewModelDestinationTextColor((MutableLiveData<Integer>) object, fieldId);
        }
        // Ids outside 0 to 24 are not registered by this binding, so they ask for no rebind.
        return false;
    }
    /**
     * Only field id 0, the whole-value change that LiveData reports, marks bit 0. Any other field
     * id returns false and schedules nothing.
     */
    private boolean onChangeViewModelScrollToTop(MutableLiveData<Boolean> ViewModelScrollToTop, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true tells the caller that a rebind is needed.
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 1, 0x2, so only the departure text is read and set again on the next pass.
     */
    private boolean onChangeViewModelOriginText(MutableLiveData<String> ViewModelOriginText, int fieldId) {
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
    /**
     * Bit 2, 0x4, covers only the destination text.
     */
    private boolean onChangeViewModelDestinationText(MutableLiveData<String> ViewModelDestinationText, int fieldId) {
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
    /**
     * Bit 3, 0x8, covers only the close icon drawable.
     */
    private boolean onChangeViewModelCloseIcon(MutableLiveData<androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat> ViewModelCloseIcon, int fieldId) {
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
    /**
     * Bit 4, 0x10, covers only the departure focus request.
     */
    private boolean onChangeViewModelDepartureLiveFocus(MutableLiveData<Boolean> ViewModelDepartureLiveFocus, int fieldId) {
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
    /**
     * Bit 5, 0x20, covers only the destination icon tint.
     */
    private boolean onChangeViewModelDestinationIconColor(MutableLiveData<Integer> ViewModelDestinationIconColor, int fieldId) {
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
    /**
     * Bit 6, 0x40, covers only the departure hint resource.
     */
    private boolean onChangeViewModelOriginHint(MutableLiveData<Integer> ViewModelOriginHint, int fieldId) {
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
    /**
     * Bit 7, 0x80, covers only the departure text color.
     */
    private boolean onChangeViewModelOriginTextColor(MutableLiveData<Integer> ViewModelOriginTextColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 8, 0x100, covers only the calendar icon tint.
     */
    private boolean onChangeViewModelDatesIconColor(MutableLiveData<Integer> ViewModelDatesIconColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 9, 0x200, covers only the departure icon tint.
     */
    private boolean onChangeViewModelDepartureIconColor(MutableLiveData<Integer> ViewModelDepartureIconColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 10, 0x400, covers the text color of both the dates and the time views, since both read
     * datesTextColor.
     */
    private boolean onChangeViewModelDatesTextColor(MutableLiveData<Integer> ViewModelDatesTextColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 11, 0x800, covers only the options label icon tint.
     */
    private boolean onChangeViewModelTravelersIconColor(MutableLiveData<Integer> ViewModelTravelersIconColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 12, 0x1000, covers only the destination hint color.
     */
    private boolean onChangeViewModelDestinationHintTextColor(MutableLiveData<Integer> ViewModelDestinationHintTextColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 13, 0x2000, covers only the start search button's visibility.
     */
    private boolean onChangeViewModelStartSearchButtonVisible(MutableLiveData<Boolean> ViewModelStartSearchButtonVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 14, 0x4000, covers only the destination hint resource.
     */
    private boolean onChangeViewModelDestinationHint(MutableLiveData<Integer> ViewModelDestinationHint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 15, 0x8000, covers the visibility of all five views that follow paramsVisible.
     */
    private boolean onChangeViewModelParamsVisible(MutableLiveData<Boolean> ViewModelParamsVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 16, 0x10000, covers only the destination focus request.
     */
    private boolean onChangeViewModelDestinationLiveFocus(MutableLiveData<Boolean> ViewModelDestinationLiveFocus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 17, 0x20000, covers only the options label text.
     */
    private boolean onChangeViewModelSearchOptionsText(MutableLiveData<String> ViewModelSearchOptionsText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 18, 0x40000, covers only the departure hint color.
     */
    private boolean onChangeViewModelOriginHintTextColor(MutableLiveData<Integer> ViewModelOriginHintTextColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 19, 0x80000, covers only the time text. The time text watcher also brings it back here
     * after a user edit.
     */
    private boolean onChangeViewModelTimeText(MutableLiveData<String> ViewModelTimeText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 20, 0x100000, covers only the dates text. The dates text watcher also brings it back
     * here after a user edit.
     */
    private boolean onChangeViewModelDatesText(MutableLiveData<String> ViewModelDatesText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 21, 0x200000, covers only the list's visibility.
     */
    private boolean onChangeViewModelSmartyVisible(MutableLiveData<Boolean> ViewModelSmartyVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 22, 0x400000, covers only the visibility of mboundView14.
     */
    private boolean onChangeViewModelProgressVisible(MutableLiveData<Boolean> ViewModelProgressVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 23, 0x800000, covers only the error view's visibility.
     */
    private boolean onChangeViewModelErrorVisible(MutableLiveData<Boolean> ViewModelErrorVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x800000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 24, 0x1000000, is the highest local bit. Together with bits 25 and 26 it gives the check
     * mask 0x7000000 used for destinationTextColor.
     */
    private boolean onChangeViewModelDestinationTextColor(MutableLiveData<Integer> ViewModelDestinationTextColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Applies pending changes in two passes. The first pass reads and registers only the LiveData
     * whose bit, or bit 25 or 26, is set. The second pass pushes those values into the views under
     * the same masks, so a value that was not read is never applied.
     */
    @Override
    protected void executeBindings() {
        // Works from a local copy of the flags so the lock is held only briefly.
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during
        // binding sets a fresh bit and is handled by the next pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0. A value whose mask did not match keeps that default,
        // but it is then also skipped by the matching check in the apply pass.
        java.lang.Boolean viewModelParamsVisibleGetValue = null;
        androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat viewModelCloseIconGetValue = null;
        java.lang.Boolean viewModelSmartyVisibleGetValue = null;
        java.lang.Boolean viewModelErrorVisibleGetValue = null;
        java.lang.Integer viewModelDestinationHintTextColorGetValue = null;
        java.lang.String viewModelDestinationTextValue = null;
        android.view.View.OnFocusChangeListener viewModelDestinationFocusChange = null;
        java.lang.Integer viewModelDestinationHintGetValue = null;
        java.lang.Integer viewModelDepartureIconColorGetValue = null;
        boolean viewModelDestinationLiveFocusGetValue = false;
        boolean viewModelDepartureLiveFocusGetValue = false;
        java.lang.String viewModelSearchOptionsTextGetValue = null;
        java.lang.String viewModelDatesTextValue = null;
        android.view.View.OnFocusChangeListener viewModelDepartureFocusChange = null;
        java.lang.Boolean viewModelProgressVisibleGetValue = null;
        int viewModelDestinationTextColorGetValue = 0;
        java.lang.Integer viewModelDestinationIconColorGetValue = null;
        java.lang.Integer viewModelOriginHintGetValue = null;
        android.view.View.OnTouchListener viewModelOnListTouchListener = null;
        com.pelratra.android.smarty.SmartyAdapter viewModelSmartyAdapter = null;
        int viewModelDatesTextColorGetValue = 0;
        boolean viewModelScrollToTopGetValue = false;
        java.lang.Integer viewModelOriginHintTextColorGetValue = null;
        java.lang.Integer viewModelDatesIconColorGetValue = null;
        android.view.View.OnLayoutChangeListener viewModelOnLayoutUpdateListener = null;
        java.lang.String viewModelTimeTextValue = null;
        java.lang.String viewModelOriginTextValue = null;
        java.lang.Integer viewModelTravelersIconColorGetValue = null;
        // The view model is read once, so both passes use the same object even if setViewModel
        // runs while they are working.
        com.pelratra.android.frontdoor.searchforms.symetor.SymeTorSearchFormViewModel viewModel = mViewModel;
        int viewModelOriginTextColorGetValue = 0;
        java.lang.Boolean viewModelStartSearchButtonVisibleGetValue = null;

        // 0x7ffffff is bits 0 to 26. The read pass is skipped only when nothing at all is dirty.
        if ((dirtyFlags & 0x7ffffffL) != 0) {


            // Each mask is the field's own bit plus 0x6000000, meaning a new view model or a full
            // rebind. For example, flags of 0x2000000 after setViewModel match 0x6000001 here and
            // every other read below.
            if ((dirtyFlags & 0x6000001L) != 0) {
                    // read viewModel.scrollToTop
                    LiveData<Boolean> viewModelScrollToTop = viewModel != null ? viewModel.getScrollToTop() : null;
                    // Registering under id 0 routes later changes of this LiveData to
                    // onChangeViewModelScrollToTop. When the view model has changed, the new
                    // LiveData replaces the earlier one under that id.
                    updateLiveDataRegistration(0, viewModelScrollToTop);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.scrollToTop.getValue())
                    viewModelScrollToTopGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScrollToTop != null ? viewModelScrollToTop.getValue() : null);
            }
            if ((dirtyFlags & 0x6000002L) != 0) {
                    // read viewModel.originText
                    LiveData<String> viewModelOriginText = (viewModel != null) ? viewModel.getOriginText() : null;
                    updateLiveDataRegistration(1, viewModelOriginText);
                    // read viewModel.originText.getValue()
                    viewModelOriginTextValue = (viewModelOriginText != null) ? viewModelOriginText.getValue() : null;
            }
            // These members are not LiveData and are never registered. They are read again only
            // when the view model changes or everything is invalidated, since no per-field bit
            // exists for them.
            if ((dirtyFlags & 0x6000000L) != 0) {
                    // With no view model, the listeners and adapter stay null, and the apply pass
                    // sets null on the views.
                    if (viewModel != null) {
                        // read viewModel.onListTouchListener
                        viewModelOnListTouchListener = viewModel.getOnListTouchListener();
                        // read viewModel.onLayoutUpdateListener()
                        viewModelOnLayoutUpdateListener = viewModel.onLayoutUpdateListener();
                        // read viewModel.smartyAdapter
                        viewModelSmartyAdapter = viewModel.getSmartyAdapter();
                        // read viewModel.onDestinationFocusChange
                        viewModelDestinationFocusChange = viewModel.getOnDestinationFocusChange();
                        // read viewModel.onDepartureFocusChange
                        viewModelDepartureFocusChange = viewModel.getOnDepartureFocusChange();
                    }
            }
            // A null view model or a null LiveData gives a null text, which setText then writes to
            // the destination view.
            if ((dirtyFlags & 0x6000004L) != 0) {
                    // read viewModel.destinationText
                    LiveData<String> viewModelDestinationText = viewModel != null ? viewModel.getDestinationText() : null;
                    updateLiveDataRegistration(2, viewModelDestinationText);
                    // read viewModel.destinationText.getValue()
                    viewModelDestinationTextValue = (viewModelDestinationText != null) ? viewModelDestinationText.getValue() : null;
            }
            if ((dirtyFlags & 0x6000008L) != 0) {
                    // read viewModel.closeIcon
                    LiveData<androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat> viewModelCloseIcon = viewModel != null ? viewModel.getCloseIcon() : null;
                    updateLiveDataRegistration(3, viewModelCloseIcon);
                    // read viewModel.closeIcon.getValue()
                    viewModelCloseIconGetValue = (viewModelCloseIcon != null) ? viewModelCloseIcon.getValue() : null;
            }
            if ((dirtyFlags & 0x6000010L) != 0) {
                    // read viewModel.departureLiveFocus
                    LiveData<Boolean> viewModelDepartureLiveFocus = viewModel != null ? viewModel.getDepartureLiveFocus() : null;
                    updateLiveDataRegistration(4, viewModelDepartureLiveFocus);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.departureLiveFocus.getValue())
                    viewModelDepartureLiveFocusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDepartureLiveFocus != null ? viewModelDepartureLiveFocus.getValue() : null);
            }
            if ((dirtyFlags & 0x6000020L) != 0) {
                    // read viewModel.destinationIconColor
                    LiveData<Integer> viewModelDestinationIconColor = viewModel != null ? viewModel.getDestinationIconColor() : null;
                    updateLiveDataRegistration(5, viewModelDestinationIconColor);
                    // read viewModel.destinationIconColor.getValue()
                    viewModelDestinationIconColorGetValue = (viewModelDestinationIconColor != null) ? viewModelDestinationIconColor.getValue() : null;
            }
            if ((dirtyFlags & 0x6000040L) != 0) {
                    // read viewModel.originHint
                    LiveData<Integer> viewModelOriginHint = viewModel != null ? viewModel.getOriginHint() : null;
                    updateLiveDataRegistration(6, viewModelOriginHint);
                    // read viewModel.originHint.getValue()
                    viewModelOriginHintGetValue = (viewModelOriginHint != null) ? viewModelOriginHint.getValue() : null;
            }
            // safeUnbox turns a missing Integer into 0, so a text color that is not set passes 0
            // to setTextColorId, not null.
            if ((dirtyFlags & 0x6000080L) != 0) {
                    // read viewModel.originTextColor
                    LiveData<Integer> viewModelOriginTextColor = viewModel != null ? viewModel.getOriginTextColor() : null;
                    updateLiveDataRegistration(7, viewModelOriginTextColor);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.originTextColor.getValue())
                    viewModelOriginTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOriginTextColor != null ? viewModelOriginTextColor.getValue() : null);
            }
            if ((dirtyFlags & 0x6000100L) != 0) {
                    // read viewModel.datesIconColor
                    LiveData<Integer> viewModelDatesIconColor = viewModel != null ? viewModel.getDatesIconColor() : null;
                    updateLiveDataRegistration(8, viewModelDatesIconColor);
                    // read viewModel.datesIconColor.getValue()
                    viewModelDatesIconColorGetValue = (viewModelDatesIconColor != null) ? viewModelDatesIconColor.getValue() : null;
            }
            if ((dirtyFlags & 0x6000200L) != 0) {
                    // read viewModel.departureIconColor
                    LiveData<Integer> viewModelDepartureIconColor = viewModel != null ? viewModel.getDepartureIconColor() : null;
                    updateLiveDataRegistration(9, viewModelDepartureIconColor);
                    // read viewModel.departureIconColor.getValue()
                    viewModelDepartureIconColorGetValue = (viewModelDepartureIconColor != null) ? viewModelDepartureIconColor.getValue() : null;
            }
            // The dates text color read here is applied to both the dates and the time views in
            // the apply pass.
            if ((dirtyFlags & 0x6000400L) != 0) {
                    // read viewModel.datesTextColor
                    LiveData<Integer> viewModelDatesTextColor = viewModel != null ? viewModel.getDatesTextColor() : null;
                    updateLiveDataRegistration(10, viewModelDatesTextColor);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.datesTextColor.getValue())
                    viewModelDatesTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDatesTextColor != null ? viewModelDatesTextColor.getValue() : null);
            }
            if ((dirtyFlags & 0x6000800L) != 0) {
                    // read viewModel.travelersIconColor
                    LiveData<Integer> viewModelTravelersIconColor = viewModel != null ? viewModel.getTravelersIconColor() : null;
                    updateLiveDataRegistration(11, viewModelTravelersIconColor);
                    // read viewModel.travelersIconColor.getValue()
                    viewModelTravelersIconColorGetValue = (viewModelTravelersIconColor != null) ? viewModelTravelersIconColor.getValue() : null;
            }
            if ((dirtyFlags & 0x6001000L) != 0) {
                    // read viewModel.destinationHintTextColor
                    LiveData<Integer> viewModelDestinationHintTextColor = viewModel != null ? viewModel.getDestinationHintTextColor() : null;
                    updateLiveDataRegistration(12, viewModelDestinationHintTextColor);
                    // read viewModel.destinationHintTextColor.getValue()
                    viewModelDestinationHintTextColorGetValue = (viewModelDestinationHintTextColor != null) ? viewModelDestinationHintTextColor.getValue() : null;
            }
            if ((dirtyFlags & 0x6002000L) != 0) {
                    // read viewModel.startSearchButtonVisible
                    LiveData<Boolean> viewModelStartSearchButtonVisible = viewModel != null ? viewModel.getStartSearchButtonVisible() : null;
                    updateLiveDataRegistration(13, viewModelStartSearchButtonVisible);
                    // read viewModel.startSearchButtonVisible.getValue()
                    viewModelStartSearchButtonVisibleGetValue = (viewModelStartSearchButtonVisible != null) ? viewModelStartSearchButtonVisible.getValue() : null;
            }
            if ((dirtyFlags & 0x6004000L) != 0) {
                    // read viewModel.destinationHint
                    LiveData<Integer> viewModelDestinationHint = viewModel != null ? viewModel.getDestinationHint() : null;
                    updateLiveDataRegistration(14, viewModelDestinationHint);
                    // read viewModel.destinationHint.getValue()
                    viewModelDestinationHintGetValue = (viewModelDestinationHint != null) ? viewModelDestinationHint.getValue() : null;
            }
            // Kept as a boxed Boolean, so a missing value reaches setViewVisible as null rather
            // than as false.
            if ((dirtyFlags & 0x6008000L) != 0) {
                    // read viewModel.paramsVisible
                    LiveData<Boolean> viewModelParamsVisible = viewModel != null ? viewModel.getParamsVisible() : null;
                    updateLiveDataRegistration(15, viewModelParamsVisible);
                    // read viewModel.paramsVisible.getValue()
                    viewModelParamsVisibleGetValue = (viewModelParamsVisible != null) ? viewModelParamsVisible.getValue() : null;
            }
            // safeUnbox makes a missing focus value false before it reaches setFocus.
            if ((dirtyFlags & 0x6010000L) != 0) {
                    // read viewModel.destinationLiveFocus
                    LiveData<Boolean> viewModelDestinationLiveFocus = viewModel != null ? viewModel.getDestinationLiveFocus() : null;
                    updateLiveDataRegistration(16, viewModelDestinationLiveFocus);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.destinationLiveFocus.getValue())
                    viewModelDestinationLiveFocusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDestinationLiveFocus != null ? viewModelDestinationLiveFocus.getValue() : null);
            }
            if ((dirtyFlags & 0x6020000L) != 0) {
                    // read viewModel.searchOptionsText
                    LiveData<String> viewModelSearchOptionsText = viewModel != null ? viewModel.getSearchOptionsText() : null;
                    updateLiveDataRegistration(17, viewModelSearchOptionsText);
                    // read viewModel.searchOptionsText.getValue()
                    viewModelSearchOptionsTextGetValue = (viewModelSearchOptionsText != null) ? viewModelSearchOptionsText.getValue() : null;
            }
            if ((dirtyFlags & 0x6040000L) != 0) {
                    // read viewModel.originHintTextColor
                    LiveData<Integer> viewModelOriginHintTextColor = viewModel != null ? viewModel.getOriginHintTextColor() : null;
                    updateLiveDataRegistration(18, viewModelOriginHintTextColor);
                    // read viewModel.originHintTextColor.getValue()
                    viewModelOriginHintTextColorGetValue = (viewModelOriginHintTextColor != null) ? viewModelOriginHintTextColor.getValue() : null;
            }
            if ((dirtyFlags & 0x6080000L) != 0) {
                    // read viewModel.timeText
                    LiveData<String> viewModelTimeText = viewModel != null ? viewModel.getTimeText() : null;
                    updateLiveDataRegistration(19, viewModelTimeText);
                    // read viewModel.timeText.getValue()
                    viewModelTimeTextValue = (viewModelTimeText != null) ? viewModelTimeText.getValue() : null;
            }
            if ((dirtyFlags & 0x6100000L) != 0) {
                    // read viewModel.datesText
                    LiveData<String> viewModelDatesText = viewModel != null ? viewModel.getDatesText() : null;
                    updateLiveDataRegistration(20, viewModelDatesText);
                    // read viewModel.datesText.getValue()
                    viewModelDatesTextValue = (viewModelDatesText != null) ? viewModelDatesText.getValue() : null;
            }
            if ((dirtyFlags & 0x6200000L) != 0) {
                    // read viewModel.smartyVisible
                    LiveData<Boolean> viewModelSmartyVisible = viewModel != null ? viewModel.getSmartyVisible() : null;
                    updateLiveDataRegistration(21, viewModelSmartyVisible);
                    // read viewModel.smartyVisible.getValue()
                    viewModelSmartyVisibleGetValue = (viewModelSmartyVisible != null) ? viewModelSmartyVisible.getValue() : null;
            }
            if ((dirtyFlags & 0x6400000L) != 0) {
                    // read viewModel.progressVisible
                    LiveData<Boolean> viewModelProgressVisible = viewModel != null ? viewModel.getProgressVisible() : null;
                    updateLiveDataRegistration(22, viewModelProgressVisible);
                    // read viewModel.progressVisible.getValue()
                    viewModelProgressVisibleGetValue = (viewModelProgressVisible != null) ? viewModelProgressVisible.getValue() : null;
            }
            if ((dirtyFlags & 0x6800000L) != 0) {
                    // read viewModel.errorVisible
                    LiveData<Boolean> viewModelErrorVisible = viewModel != null ? viewModel.getErrorVisible() : null;
                    updateLiveDataRegistration(23, viewModelErrorVisible);
                    // read viewModel.errorVisible.getValue()
                    viewModelErrorVisibleGetValue = (viewModelErrorVisible != null) ? viewModelErrorVisible.getValue() : null;
            }
            // The mask 0x7000000 is bit 24 plus bits 25 and 26, following the same pattern as
            // every other field.
            if ((dirtyFlags & 0x7000000L) != 0) {
                    // read viewModel.destinationTextColor
                    LiveData<Integer> viewModelDestinationTextColor = viewModel != null ? viewModel.getDestinationTextColor() : null;
                    updateLiveDataRegistration(24, viewModelDestinationTextColor);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.destinationTextColor.getValue())
                    viewModelDestinationTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDestinationTextColor != null ? viewModelDestinationTextColor.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6000100L) != 0) {
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageTint(this.calendarIcon, viewModelDatesIconColorGetValue);
        }
        // Only a full rebind attaches the click listeners and text watchers. Their targets never
        // change, so doing this on every change would only repeat work.
        if ((dirtyFlags & 0x4000000L) != 0) {
            this.close.setOnClickListener(mCallback192);
            this.dates.setOnClickListener(mCallback195);
            // The three null arguments leave the before, on and after text callbacks unset. Only
            // the inverse listener is wired, so edits to dates flow back into datesText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dates, null, null, null, datesandroidTextAttrChanged);
            this.datesLayout.setOnClickListener(mCallback194);
            this.optionsLabel.setOnClickListener(mCallback196);
            this.startSearch.setOnClickListener(mCallback197);
            this.swap.setOnClickListener(mCallback193);
            // Same wiring for the time view and timeText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.time, null, null, null, timeandroidTextAttrChanged);
        }
        // Only the close icon's drawable is set from closeIcon. Its click listener is attached
        // separately on a full rebind.
        if ((dirtyFlags & 0x6000008L) != 0) {
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageDrawable(this.close, viewModelCloseIconGetValue);
        }
        if ((dirtyFlags & 0x6100000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dates, viewModelDatesTextValue);
        }
        // One color value drives both text views, so a change to datesTextColor recolors both at
        // once.
        if ((dirtyFlags & 0x6000400L) != 0) {
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.dates, viewModelDatesTextColorGetValue);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.time, viewModelDatesTextColorGetValue);
        }
        // One Boolean shows or hides the dates view, datesLayout, mboundView15, optionsLabel and
        // optionsTitle together.
        if ((dirtyFlags & 0x6008000L) != 0) {
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.dates, viewModelParamsVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.datesLayout, viewModelParamsVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView15, viewModelParamsVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.optionsLabel, viewModelParamsVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.optionsTitle, viewModelParamsVisibleGetValue);
        }
        if ((dirtyFlags & 0x6000002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departure, viewModelOriginTextValue);
        }
        if ((dirtyFlags & 0x6000200L) != 0) {
            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.setCompoundDrawableTintResId(this.departure, viewModelDepartureIconColorGetValue);
        }
        if ((dirtyFlags & 0x6000010L) != 0) {
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setFocus(this.departure, viewModelDepartureLiveFocusGetValue);
        }
        if ((dirtyFlags & 0x6040000L) != 0) {
            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.setHintColorResId(this.departure, viewModelOriginHintTextColorGetValue);
        }
        // Runs only for a new view model or a full rebind, matching the read of these non-LiveData
        // members.
        if ((dirtyFlags & 0x6000000L) != 0) {
            this.departure.setOnFocusChangeListener(viewModelDepartureFocusChange);
            this.destination.setOnFocusChangeListener(viewModelDestinationFocusChange);
            // The adapter gets both the listener from the previous pass and the new one, so it can
            // remove the old listener from mboundView2 before adding the current one.
            androidx.databinding.adapters.ViewBindingAdapter.setOnLayoutChangeListener(this.mboundView2, mOldViewModelOnLayoutUpdateListener, viewModelOnLayoutUpdateListener);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setOnTouchListener(this.smarty, viewModelOnListTouchListener);
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.setRecyclerViewAdapter(this.smarty, viewModelSmartyAdapter);
        }
        if ((dirtyFlags & 0x6000080L) != 0) {
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.departure, viewModelOriginTextColorGetValue);
        }
        if ((dirtyFlags & 0x6000040L) != 0) {
            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.setHintResId(this.departure, viewModelOriginHintGetValue);
        }
        if ((dirtyFlags & 0x6000004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destination, viewModelDestinationTextValue);
        }
        if ((dirtyFlags & 0x6000020L) != 0) {
            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.setCompoundDrawableTintResId(this.destination, viewModelDestinationIconColorGetValue);
        }
        if ((dirtyFlags & 0x6010000L) != 0) {
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setFocus(this.destination, viewModelDestinationLiveFocusGetValue);
        }
        if ((dirtyFlags & 0x6001000L) != 0) {
            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.setHintColorResId(this.destination, viewModelDestinationHintTextColorGetValue);
        }
        // Uses the unboxed int, so a missing destinationTextColor value reaches setTextColorId as
        // 0.
        if ((dirtyFlags & 0x7000000L) != 0) {
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.destination, viewModelDestinationTextColorGetValue);
        }
        if ((dirtyFlags & 0x6004000L) != 0) {
            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.setHintResId(this.destination, viewModelDestinationHintGetValue);
        }
        if ((dirtyFlags & 0x6800000L) != 0) {
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.error, viewModelErrorVisibleGetValue);
        }
        if ((dirtyFlags & 0x6400000L) != 0) {
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView14, viewModelProgressVisibleGetValue);
        }
        if ((dirtyFlags & 0x6020000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionsLabel, viewModelSearchOptionsTextGetValue);
        }
        if ((dirtyFlags & 0x6000800L) != 0) {
            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.setCompoundDrawableTintResId(this.optionsLabel, viewModelTravelersIconColorGetValue);
        }
        // A missing scrollToTop value has already been turned into false by safeUnbox.
        if ((dirtyFlags & 0x6000001L) != 0) {
            com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings.setScrollToTop(this.smarty, viewModelScrollToTopGetValue);
        }
        if ((dirtyFlags & 0x6200000L) != 0) {
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.smarty, viewModelSmartyVisibleGetValue);
        }
        if ((dirtyFlags & 0x6002000L) != 0) {
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.startSearch, viewModelStartSearchButtonVisibleGetValue);
        }
        if ((dirtyFlags & 0x6080000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, viewModelTimeTextValue);
        }
        // The stored listener must be updated after its use at the adapter call above. Updating it
        // first would pass the new listener as the old one, and the previous listener would never
        // be removed.
        if ((dirtyFlags & 0x6000000L) != 0) {
            mOldViewModelOnLayoutUpdateListener = viewModelOnLayoutUpdateListener;
        }
    }

    /**
     * Receives every ClickCallback created in the constructor and turns the source id into a view
     * model call. For example, a tap on startSearch carries id 6 from mCallback197 and ends in
     * onStartSearchClick.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads mViewModel when the click happens, so a click on a form without a view
        // model does nothing.
        switch(sourceId) {
            case 5: {
                com.pelratra.android.frontdoor.searchforms.symetor.SymeTorSearchFormViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onSearchOptionClick();
                }
                break;
            }
            // Id 1 comes from mCallback192, which is attached to the close view.
            case 1: {
                com.pelratra.android.frontdoor.searchforms.symetor.SymeTorSearchFormViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onCloseClick();
                }
                break;
            }
            // Id 6 comes from mCallback197, which is attached to startSearch.
            case 6: {
                com.pelratra.android.frontdoor.searchforms.symetor.SymeTorSearchFormViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onStartSearchClick();
                }
                break;
            }
            // Id 2 comes from mCallback193, which is attached to swap.
            case 2: {
                com.pelratra.android.frontdoor.searchforms.symetor.SymeTorSearchFormViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onSwapClick();
                }
                break;
            }
            // Id 3 comes from mCallback194, which is attached to datesLayout.
            case 3: {
                com.pelratra.android.frontdoor.searchforms.symetor.SymeTorSearchFormViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onDatesClick();
                }
                break;
            }
            // Id 4 comes from mCallback195, which is attached to the dates view itself. It calls
            // the same onDatesClick as id 3, so a tap on the view or on its layout gives the same
            // result.
            case 4: {
                com.pelratra.android.frontdoor.searchforms.symetor.SymeTorSearchFormViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onDatesClick();
                }
                break;
            }
        }
    }
}
