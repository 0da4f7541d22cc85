/*
 * Keeps the bottom sheet's views in step with a TalraLioViewModel. It shows a title, a subtitle
 * and three dimension texts, shows or hides the dimension views together, and wires two buttons to
 * view model calls. Setting the view model, a full invalidation or a change to any of six observed
 * LiveData sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the lock, fetches fresh LiveData from the view model, re-registers each one on
 * its slot and writes only the views whose bits are set. Every read and write of the flags goes
 * through synchronized(this), so a bit set while a pass runs survives for the next pass.
 */
package com.pelratra.android.talralio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.talralio.TalraLioViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.pelratra.android.talralio.BrConstants;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;

/**
 * Binds the bottom sheet layout to an TalraLioViewModel. Bits of mDirtyFlags: 1 subtitle, 2
 * length, 4 width, 8 title, 16 dimensions visibility, 32 height (LiveData slots 0 to 5 in that
 * order), 64 the view model itself, 128 a full invalidation. Each view group refreshes when its
 * own bit, 64 or 128 is set, e.g. 193 = 128 | 64 | 1 for the subtitle.
 */
public class TalralioBottomsheetBinding2 extends TalralioBottomsheetBinding {

    /**
     * Both tables are null because the layout includes no other binding layouts and mapBindings
     * finds every view here by its tag, not by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Both click listeners are created on the first pass that has a view model and then reused,
     * with setValue pointing each one at the current view model.
     */
    @Nullable
    private RescanClickListener mViewModelClickRescanButtonAndroidViewViewOnClickListener;
    @Nullable
    private BaggageInfoClickListener mViewModelClickBaggageInfoButtonAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 128, which
     * still selects every group in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public TalralioBottomsheetBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's tree into an array of 11 views, indexed 0 to 10 as the layout numbers
        // its bound views. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private TalralioBottomsheetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindingObjects) {
        // The 6 reserves one observer slot for each LiveData watched in executeBindings. Each
        // bindingObjects index must match the view that the layout numbered with it, so adding or
        // reordering bound views in the layout means revising these casts.
        super(bindingComponent, root, 6, (ConstraintLayout) bindingObjects[0], (TextView) bindingObjects[8], (TextView) bindingObjects[5], (TextView) bindingObjects[7], (TextView) bindingObjects[4], (TextView) bindingObjects[2], (TextView) bindingObjects[1], (TextView) bindingObjects[6], (TextView) bindingObjects[3], (Button) bindingObjects[9], (Button) bindingObjects[10]);
        // Clears the tag each view carried for lookup, now that the views are held in fields.
        this.talralioBottomsheet.setTag(null);
        this.talralioBottomsheetHeight.setTag(null);
        this.talralioBottomsheetHeightLabel.setTag(null);
        this.talralioBottomsheetLength.setTag(null);
        this.talralioBottomsheetLengthLabel.setTag(null);
        this.talralioBottomsheetSubtitle.setTag(null);
        this.talralioBottomsheetTitle.setTag(null);
        this.talralioBottomsheetWidth.setTag(null);
        this.talralioBottomsheetWidthLabel.setTag(null);
        this.talralioInfoButton.setTag(null);
        this.talralioRescanButton.setTag(null);
        setRootTag(root);
        // Comes last so the first pass can only run after every view field is assigned and the
        // root is tagged.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag is set, including the 128 set at construction, until the first pass
        // clears it.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only the viewModel variable is handled. Any other id returns false so the caller knows
        // this binding did not take the value.
        boolean z = true;
        if (BrConstants.viewModel == variableId) {
            setViewModel((TalraLioViewModel) value);
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public void setViewModel(@Nullable TalraLioViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 64 makes the next pass refetch all six LiveData and rebind both buttons, even
            // when the same view model is set again.
            mDirtyFlags |= 64;
        }
        notifyPropertyChanged(BrConstants.viewModel);
        // Asks for a pass rather than running one, so the views change only when executeBindings
        // runs.
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 128 alone already selects every group and earlier
            // bits would add nothing.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passes to
        // updateLiveDataRegistration. Slots 0 to 5 must therefore name the same LiveData in both
        // places.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelResultSubTitle((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelResultLength((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelResultWidth((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelResultTitle((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelShowResultDimensions((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelResultHeight((MutableLiveData<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelResultSubTitle(MutableLiveData<String> viewModelResultSubTitle, int fieldId) {
        // Only a whole-value change (BrConstants._all) marks the subtitle dirty. Returning true
        // tells the base class a rebind is needed, and returning false ignores the event.
        if (fieldId == BrConstants._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelResultLength(MutableLiveData<String> viewModelResultLength, int fieldId) {
        if (fieldId == BrConstants._all) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelResultWidth(MutableLiveData<String> viewModelResultWidth, int fieldId) {
        if (fieldId == BrConstants._all) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Visibility takes bit 16 and the title handler below takes 8. The handlers are not written in
     * bit order, so match each one by its bit, not by its position.
     */
    private boolean onChangeViewModelShowResultDimensions(MutableLiveData<Boolean> viewModelShowResultDimensions, int fieldId) {
        if (fieldId == BrConstants._all) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelResultTitle(MutableLiveData<String> viewModelResultTitle, int fieldId) {
        if (fieldId == BrConstants._all) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelResultHeight(MutableLiveData<String> viewModelResultHeight, int fieldId) {
        if (fieldId == BrConstants._all) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Every local starts null or empty. A group whose bit is clear leaves its locals
        // untouched, and its matching write step below is skipped as well.
        long dirtyFlags = 0;
        TalraLioViewModel viewModel = this.mViewModel;
        String resultSubTitle = null;
        Boolean showResultDimensions = null;
        String viewModelResultLengthGetValue = null;
        String viewModelResultWidthGetValue = null;
        String viewModelResultTitleGetValue = null;
        LiveData<String> viewModelResultHeight = null;
        LiveData<String> viewModelResultTitle = null;
        LiveData<String> viewModelResultSubTitle = null;
        RescanClickListener viewModelClickRescanButtonAndroidViewViewOnClickListener = null;
        LiveData<Boolean> viewModelShowResultDimensions = null;
        String viewModelResultHeightGetValue = null;
        BaggageInfoClickListener viewModelClickBaggageInfoButtonAndroidViewViewOnClickListener = null;
        LiveData<String> viewModelResultLength = null;
        LiveData<String> viewModelResultWidth = null;
        synchronized (this) {
            // Takes and clears the flags in one locked step. A change that arrives after this sets
            // its bit again and leads to a later pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // 255 covers all eight bits. When none are set nothing is read, and each write step below
        // is also skipped by its own mask.
        if ((dirtyFlags & 255) != 0) {
            // 192 is 128 | 64, so the listeners change only with the view model or a full
            // invalidation, never with a LiveData value.
            if ((dirtyFlags & 192) != 0) {
                // With no view model both listener locals stay null, and the buttons get a null
                // listener at the end of the pass.
                if (viewModel != null) {
                    if (this.mViewModelClickRescanButtonAndroidViewViewOnClickListener == null) {
                        viewModelClickRescanButtonAndroidViewViewOnClickListener = new RescanClickListener();
                        this.mViewModelClickRescanButtonAndroidViewViewOnClickListener = viewModelClickRescanButtonAndroidViewViewOnClickListener;
                    } else {
                        viewModelClickRescanButtonAndroidViewViewOnClickListener = this.mViewModelClickRescanButtonAndroidViewViewOnClickListener;
                    }
                    // For a non-null view model, setValue returns the listener itself, so the
                    // local keeps pointing at the cached object.
                    viewModelClickRescanButtonAndroidViewViewOnClickListener = viewModelClickRescanButtonAndroidViewViewOnClickListener.setValue(viewModel);
                    if (this.mViewModelClickBaggageInfoButtonAndroidViewViewOnClickListener == null) {
                        viewModelClickBaggageInfoButtonAndroidViewViewOnClickListener = new BaggageInfoClickListener();
                        this.mViewModelClickBaggageInfoButtonAndroidViewViewOnClickListener = viewModelClickBaggageInfoButtonAndroidViewViewOnClickListener;
                    } else {
                        viewModelClickBaggageInfoButtonAndroidViewViewOnClickListener = this.mViewModelClickBaggageInfoButtonAndroidViewViewOnClickListener;
                    }
                    viewModelClickBaggageInfoButtonAndroidViewViewOnClickListener = viewModelClickBaggageInfoButtonAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 193) != 0) {
                if (viewModel != null) {
                    viewModelResultSubTitle = viewModel.getResultSubtitle();
                }
                // Re-points slot 0 at whichever LiveData the view model returns now, so a new view
                // model's subtitle replaces the old one as the observed source. A null view model
                // passes null here.
                updateLiveDataRegistration(0, viewModelResultSubTitle);
                // A missing LiveData, or one holding no value, leaves the text null, and that null
                // is still written to the subtitle view below.
                if (viewModelResultSubTitle != null) {
                    resultSubTitle = viewModelResultSubTitle.getValue();
                }
            }
            if ((dirtyFlags & 194) != 0) {
                if (viewModel != null) {
                    viewModelResultLength = viewModel.getLengthText();
                }
                updateLiveDataRegistration(1, viewModelResultLength);
                if (viewModelResultLength != null) {
                    viewModelResultLengthGetValue = viewModelResultLength.getValue();
                }
            }
            if ((dirtyFlags & 196) != 0) {
                if (viewModel != null) {
                    viewModelResultWidth = viewModel.getWidthText();
                }
                updateLiveDataRegistration(2, viewModelResultWidth);
                if (viewModelResultWidth != null) {
                    viewModelResultWidthGetValue = viewModelResultWidth.getValue();
                }
            }
            if ((dirtyFlags & 200) != 0) {
                if (viewModel != null) {
                    viewModelResultTitle = viewModel.getResultTitle();
                }
                updateLiveDataRegistration(3, viewModelResultTitle);
                if (viewModelResultTitle != null) {
                    viewModelResultTitleGetValue = viewModelResultTitle.getValue();
                }
            }
            if ((dirtyFlags & 208) != 0) {
                if (viewModel != null) {
                    // The flag stays boxed, so a null value reaches setViewVisible unchanged.
                    viewModelShowResultDimensions = viewModel.getDimensionsVisible();
                }
                updateLiveDataRegistration(4, viewModelShowResultDimensions);
                if (viewModelShowResultDimensions != null) {
                    showResultDimensions = viewModelShowResultDimensions.getValue();
                }
            }
            if ((dirtyFlags & 224) != 0) {
                if (viewModel != null) {
                    viewModelResultHeight = viewModel.getHeightText();
                }
                updateLiveDataRegistration(5, viewModelResultHeight);
                if (viewModelResultHeight != null) {
                    viewModelResultHeightGetValue = viewModelResultHeight.getValue();
                }
            }
        }
        // Views are written only after all values are read, and each write uses the same mask as
        // its read. For example, a pass with flags 32 updates only the height text, while 128
        // updates every view.
        if ((dirtyFlags & 224) != 0) {
            TextViewBindingAdapter.setText(this.talralioBottomsheetHeight, viewModelResultHeightGetValue);
        }
        if ((dirtyFlags & 208) != 0) {
            // One visibility flag drives all six dimension views, the values and their labels
            // alike.
            ViewBindingAdapters.setViewVisible(this.talralioBottomsheetHeight, showResultDimensions);
            ViewBindingAdapters.setViewVisible(this.talralioBottomsheetHeightLabel, showResultDimensions);
            ViewBindingAdapters.setViewVisible(this.talralioBottomsheetLength, showResultDimensions);
            ViewBindingAdapters.setViewVisible(this.talralioBottomsheetLengthLabel, showResultDimensions);
            ViewBindingAdapters.setViewVisible(this.talralioBottomsheetWidth, showResultDimensions);
            ViewBindingAdapters.setViewVisible(this.talralioBottomsheetWidthLabel, showResultDimensions);
        }
        if ((dirtyFlags & 194) != 0) {
            TextViewBindingAdapter.setText(this.talralioBottomsheetLength, viewModelResultLengthGetValue);
        }
        if ((dirtyFlags & 193) != 0) {
            TextViewBindingAdapter.setText(this.talralioBottomsheetSubtitle, resultSubTitle);
        }
        if ((dirtyFlags & 200) != 0) {
            TextViewBindingAdapter.setText(this.talralioBottomsheetTitle, viewModelResultTitleGetValue);
        }
        if ((dirtyFlags & 196) != 0) {
            TextViewBindingAdapter.setText(this.talralioBottomsheetWidth, viewModelResultWidthGetValue);
        }
        // Both buttons are set on every pass that has bit 64 or 128, even when the listener is the
        // same cached object as before.
        if ((dirtyFlags & 192) != 0) {
            this.talralioInfoButton.setOnClickListener(viewModelClickBaggageInfoButtonAndroidViewViewOnClickListener);
            this.talralioRescanButton.setOnClickListener(viewModelClickRescanButtonAndroidViewViewOnClickListener);
        }
    }

    /**
     * Forwards a click on the rescan button to onRestartClicked on the view model last given to
     * setValue.
     */
    public static class RescanClickListener implements View.OnClickListener {
        private TalraLioViewModel value;
        @Override
        public void onClick(View arg0) {
            value.onRestartClicked(arg0);
        }

        public RescanClickListener setValue(TalraLioViewModel value) {
            this.value = value;
            // Returns null for a null view model and otherwise returns this, so the caller can
            // store and use the result in one step.
            return value == null ? null : this;
        }
    }
    /**
     * Has the same shape as RescanClickListener but forwards the info button's click to
     * onViewResults.
     */
    public static class BaggageInfoClickListener implements View.OnClickListener {
        private TalraLioViewModel value;
        @Override
        public void onClick(View arg0) {
            value.onViewResults(arg0);
        }

        public BaggageInfoClickListener setValue(TalraLioViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
