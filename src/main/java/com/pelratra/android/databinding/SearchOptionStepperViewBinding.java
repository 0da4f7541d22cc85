/*
 * Binds a stepper row to a GuestCounterViewModel; the row has a title, a count text, increment and
 * decrement buttons and a bottom separator. Setting the view model, or a change from one of its
 * four observed LiveData values, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then copies and clears those bits and refreshes only the views whose bits are set. Local field
 * ids 0 to 3 must match between the updateLiveDataRegistration calls and onFieldChange. Bit 0x20,
 * set by invalidateAll, is in every mask, so an invalidation refreshes every view.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The parent class supplies the count, decrementButton, incrementButton and mViewModel fields used
 * below.
 */
public class SearchOptionStepperViewBinding extends SearchOptionStepperView {

    /**
     * Both are null: the layout has no included layouts and no views mapped by id only, so
     * mapBindings finds all six views by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final ConstraintLayout mboundView0;
    /**
     * Title text, filled from viewModel.title.
     */
    private final TextView mboundView1;
    /**
     * Bottom separator whose visibility follows viewModel.bottomSeparatorVisibility.
     */
    private final View mboundView5;

    public SearchOptionStepperViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers six views into an array by index: 0 root, 1 title, 2 increment
        // button, 3 count, 4 decrement button, 5 separator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchOptionStepperViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots this binding observes, matching ids 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        // The binding tags have served to locate the views in mapBindings and are cleared once the
        // views are held in fields.
        this.count.setTag(null);
        this.decrementButton.setTag(null);
        this.incrementButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer; this call replaces that with 0x20
        // and schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x20 alone is enough because every mask in
                // executeBindings (0x30, 0x31, 0x32, 0x34, 0x38) contains it, so any pending bits
                // are covered by that full pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit awaits executeBindings, including the initial 0x20.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the variable id for viewModel, the same id passed to notifyPropertyChanged; any
        // other id returns false to tell the caller the variable is not in this layout, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.frontdoor.searchforms.GuestCounterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.frontdoor.searchforms.GuestCounterViewModel ViewModel) {
        // The field is stored first, then bit 0x10 marks every value derived from the view model
        // as stale; notifyPropertyChanged(58) informs listeners and requestRebind schedules
        // executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 count, 1
        // incrementButtonEnabled, 2 countContentDescription, 3 decrementButtonEnabled; an unknown
        // slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIncrementButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelContentDescriptionProviderCountContentDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDecrementButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCount(androidx.lifecycle.LiveData<java.lang.String> ViewModelCount, int fieldId) {
        // fieldId 0 means the whole observed value changed; other field ids are ignored. Example:
        // a new count value sets 0x1, so the next pass runs only the 0x31 blocks and rewrites the
        // count text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIncrementButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIncrementButtonEnabled, int fieldId) {
        // Bit 0x2 selects the 0x32 blocks, refreshing only the increment button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentDescriptionProviderCountContentDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelContentDescriptionProviderCountContentDescription, int fieldId) {
        // Bit 0x4 selects the 0x34 blocks, which read the provider again and refresh only the
        // count's content description.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDecrementButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDecrementButtonEnabled, int fieldId) {
        // Bit 0x8 selects the 0x38 blocks, refreshing only the decrement button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits for a later pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the view model or a LiveData is null: false for enabled states, null
        // for texts, listeners and descriptions.
        boolean viewModelIncrementButtonEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelContentDescriptionProviderCountContentDescription = null;
        java.lang.String countContentDescription = null;
        boolean viewModelDecrementButtonEnabledGetValue = false;
        java.lang.String viewModelCountGetValue = null;
        java.lang.String incrementButtonContentDescription = null;
        android.view.View.OnClickListener viewModelDecrementButtonClick = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCount = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIncrementButtonEnabled = null;
        java.lang.String viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDecrementButtonEnabled = null;
        android.view.View.OnClickListener viewModelIncrementButtonClick = null;
        com.pelratra.android.frontdoor.searchforms.GuestContentDescriptionProvider viewModelContentDescriptionProvider = null;
        java.lang.String decrementButtonContentDescription = null;
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        com.pelratra.android.frontdoor.searchforms.GuestCounterViewModel viewModel = mViewModel;
        boolean viewModelBottomSeparatorVisibility = false;

        // 0x3f covers all six bits; with none set, no value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


                // The provider is read under 0x34, a superset of 0x30, so it is available to both
                // the button description block and the count description block that follow.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.contentDescriptionProvider
                            viewModelContentDescriptionProvider = viewModel.getContentDescriptionProvider();
                        }
                }


                // The button descriptions are plain values, not LiveData, so they refresh only for
                // a new view model or a full invalidation.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModelContentDescriptionProvider != null) {
                            // read viewModel.contentDescriptionProvider.decrementButtonContentDescription
                            decrementButtonContentDescription = viewModelContentDescriptionProvider.getDecrementButtonContentDescription();
                            // read viewModel.contentDescriptionProvider.incrementButtonContentDescription
                            incrementButtonContentDescription = viewModelContentDescriptionProvider.getIncrementButtonContentDescription();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModelContentDescriptionProvider != null) {
                            // read viewModel.contentDescriptionProvider.countContentDescription
                            viewModelContentDescriptionProviderCountContentDescription = viewModelContentDescriptionProvider.getCountContentDescription();
                        }
                        // Called even with null, which drops any earlier observation in slot 2;
                        // otherwise it observes the new LiveData so its changes reach
                        // onFieldChange.
                        updateLiveDataRegistration(2, viewModelContentDescriptionProviderCountContentDescription);


                        if (viewModelContentDescriptionProviderCountContentDescription != null) {
                            // read viewModel.contentDescriptionProvider.countContentDescription.getValue()
                            countContentDescription = viewModelContentDescriptionProviderCountContentDescription.getValue();
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.count
                            viewModelCount = viewModel.getCount();
                        }
                        // Re-registering slot 0 on each count refresh moves the observer to the
                        // new count LiveData when the view model is swapped.
                        updateLiveDataRegistration(0, viewModelCount);


                        if (viewModelCount != null) {
                            // read viewModel.count.getValue()
                            viewModelCountGetValue = viewModelCount.getValue();
                        }
                }
                // Title, separator visibility and both click listeners have no observed wrapper,
                // so only bit 0x10 or 0x20 rebinds them.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bottomSeparatorVisibility
                            viewModelBottomSeparatorVisibility = viewModel.getBottomSeparatorVisibility();
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                            // read viewModel.incrementButtonClick
                            viewModelIncrementButtonClick = viewModel.getIncrementButtonClick();
                            // read viewModel.decrementButtonClick
                            viewModelDecrementButtonClick = viewModel.getDecrementButtonClick();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.incrementButtonEnabled
                            viewModelIncrementButtonEnabled = viewModel.getIncrementButtonEnabled();
                        }
                        updateLiveDataRegistration(1, viewModelIncrementButtonEnabled);


                        // safeUnbox turns a null Boolean into false, so a LiveData without a value
                        // leaves the button disabled.
                        if (viewModelIncrementButtonEnabled != null) {
                            // read viewModel.incrementButtonEnabled.getValue()
                            viewModelIncrementButtonEnabledGetValue = safeUnbox(viewModelIncrementButtonEnabled.getValue());
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.decrementButtonEnabled
                            viewModelDecrementButtonEnabled = viewModel.getDecrementButtonEnabled();
                        }
                        // Slot 3 holds decrementButtonEnabled, matching case 3 in onFieldChange.
                        updateLiveDataRegistration(3, viewModelDecrementButtonEnabled);


                        if (viewModelDecrementButtonEnabled != null) {
                            // read viewModel.decrementButtonEnabled.getValue()
                            viewModelDecrementButtonEnabledGetValue = safeUnbox(viewModelDecrementButtonEnabled.getValue());
                        }
                }
        }
        // View updates use the same masks as the reads above, so each view is written only when a
        // value it depends on was marked.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, viewModelCountGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Content descriptions are applied only when getBuildSdkInt() is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.count.setContentDescription(countContentDescription);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.decrementButton.setContentDescription(decrementButtonContentDescription);
                this.incrementButton.setContentDescription(incrementButtonContentDescription);
            }
            // With no view model these listeners are null, which clears any earlier click handling
            // on the buttons.
            this.decrementButton.setOnClickListener(viewModelDecrementButtonClick);
            this.incrementButton.setOnClickListener(viewModelIncrementButtonClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
            // Receives the boolean from getBottomSeparatorVisibility, or false when there is no
            // view model.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView5, viewModelBottomSeparatorVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // False here when the view model or its LiveData is null, which disables the button.
            this.decrementButton.setEnabled(viewModelDecrementButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.incrementButton.setEnabled(viewModelIncrementButtonEnabledGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.count
        flag 1 (0x2L): viewModel.incrementButtonEnabled
        flag 2 (0x4L): viewModel.contentDescriptionProvider.countContentDescription
        flag 3 (0x8L): viewModel.decrementButtonEnabled
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
