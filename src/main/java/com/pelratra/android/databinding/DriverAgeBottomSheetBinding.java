/*
 * Binds a driver-age bottom sheet to a DriverAgeViewModel. Five LiveData values drive the views:
 * the custom age text, the two checked states, error visibility and custom-age visibility. Three
 * plain labels fill in the button and error texts, and edits in the age field are written back
 * into the custom age text. Each LiveData is observed under a local field id 0–4, whose changes
 * arrive through onFieldChange and set one bit in mDirtyFlags, while setViewModel sets 0x20 and
 * invalidateAll sets 0x40. executeBindings takes and clears those bits, re-reads only the values
 * whose mask matches and pushes them to the views. Clicks on four views go through ClickCallback
 * instances to _internalCallbackOnClick, which calls the matching view-model handler.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import bindingcallbacks.ClickCallback;

import com.pelratra.android.R;
import com.pelratra.android.frontdoor.searchforms.car.parameters.DriverAgeViewModel;

public class DriverAgeBottomSheetBinding extends FragmentDriverAgeBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views listed here are located by resource id at the given index of the bindings array;
        // the other indexes are found through their layout tags, which is why only those others
        // get setTag(null) in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.customAge, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Index 1 of the bindings array; its clicks carry source id 1 and reach onCancelButtonClick.
     */
    @NonNull
    private final android.widget.TextView cancelText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback5 is built with source id 4, so applyButton clicks reach the onDoneButtonClick
     * branch of _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener driverAgeAttrChanged = new InverseBindingListener() {
        // Runs on every text change in driverAge once the watcher is attached in executeBindings;
        // with no view model, or no custom age LiveData, the typed text is dropped rather than
        // stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.getCustomAgeText().getValue()
            //         is viewModel.getCustomAgeText().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(driverAge);
            // localize variables for thread safety
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomAgeText = null;
            // viewModel
            DriverAgeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCustomAgeText = viewModel.getCustomAgeText();

                boolean viewModelCustomAgeTextJavaLangObjectNull = false;
                viewModelCustomAgeTextJavaLangObjectNull = (viewModelCustomAgeText) != (null);
                if (viewModelCustomAgeTextJavaLangObjectNull) {




                    // When this LiveData is registered, writing it reports back through
                    // onFieldChange as local field 0, setting bit 0x1 so the next pass writes the
                    // same text into driverAge.
                    viewModelCustomAgeText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set so hasPendingBindings is true even before invalidateAll runs; bits
     * 0x1 to 0x10 mark the five LiveData fields, 0x20 the view model and 0x40 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public DriverAgeBottomSheetBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering the indexes 0–9 read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DriverAgeBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching local field ids 0–4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.RadioButton) bindings[4]
                , (android.view.View) bindings[8]
                , (android.widget.EditText) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
        );
        // Each view found by tag has its tag cleared once captured; title, divider and customAge
        // were found by id and keep theirs.
        this.ageRange.setTag(null);
        this.applyButton.setTag(null);
        this.customAgeButton.setTag(null);
        this.driverAge.setTag(null);
        this.error.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelText = (android.widget.TextView) bindings[1];
        this.cancelText.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 2);
        mCallback5 = new ClickCallback(this, 4);
        mCallback3 = new ClickCallback(this, 3);
        mCallback1 = new ClickCallback(this, 1);
        // Schedules the first full binding pass; the views show no view-model data until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with only 0x40, which every mask in executeBindings
            // includes, so every value is re-read and the listeners and text watcher are attached
            // again.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 58 is accepted and it routes to setViewModel; any other id returns
        // false so the variable is reported as not belonging to this layout.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.frontdoor.searchforms.car.parameters.DriverAgeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.frontdoor.searchforms.car.parameters.DriverAgeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in every value mask, so a new view model re-reads every value, including the
            // three plain labels, and re-registers each LiveData against the new view model;
            // listeners are not re-attached.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the LiveData was registered under in executeBindings; unknown
        // slots return false and cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCustomAgeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelCustomAgeChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelAgeRangeChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelErrorVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelCustomAgeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCustomAgeText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCustomAgeText, int fieldId) {
        // fieldId 0 signals a change of the whole value; bit 0x1 then selects the driverAge text
        // update, and returning true asks the base class to schedule executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCustomAgeChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCustomAgeChecked, int fieldId) {
        // Same pattern; bit 0x2 drives the customAgeButton checked state.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAgeRangeChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAgeRangeChecked, int fieldId) {
        // Bit 0x4 drives the ageRange checked state.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelErrorVisible, int fieldId) {
        // Bit 0x8 drives the error view's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCustomAgeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCustomAgeVisible, int fieldId) {
        // Bit 0x10 drives the driverAge field's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.frontdoor.searchforms.car.parameters.DriverAgeViewModel viewModel = mViewModel;



        java.lang.String viewModelCustomAgeTextGetValue = null;
        java.lang.String viewModelAgeRangeLabel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCustomAgeChecked = null;
        java.lang.String viewModelErrorLabel = null;
        boolean viewModelCustomAgeCheckedGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAgeRangeChecked = null;
        boolean viewModelAgeRangeCheckedGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCustomAgeVisible = null;
        java.lang.Boolean viewModelErrorVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelErrorVisible = null;
        java.lang.Boolean viewModelCustomAgeVisibleGetValue = null;
        java.lang.String viewModelCustomAgeLabel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomAgeText = null;

        // 0x7f is the union of all seven bits; when none is set nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {



            // Example: a text change alone sets 0x1, which matches only this 0x61 mask and the
            // 0x61 write below, so only driverAge's text is rewritten; 0x20 or 0x40 would match
            // every mask.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    viewModelCustomAgeText = viewModel.getCustomAgeText();
                }
                // Registers the LiveData under local field 0 so its changes come back through
                // onFieldChange; with no view model null is registered, which drops any earlier
                // observer for this slot.
                updateLiveDataRegistration(0, viewModelCustomAgeText);


                if (viewModelCustomAgeText != null) {
                    viewModelCustomAgeTextGetValue = viewModelCustomAgeText.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    viewModelCustomAgeChecked = viewModel.getCustomAgeChecked();
                }
                updateLiveDataRegistration(1, viewModelCustomAgeChecked);


                // a missing value counts as unchecked
                viewModelCustomAgeCheckedGetValue = ViewDataBinding.safeUnbox(viewModelCustomAgeChecked != null
                        ? viewModelCustomAgeChecked.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    viewModelAgeRangeChecked = viewModel.getAgeRangeChecked();
                }
                updateLiveDataRegistration(2, viewModelAgeRangeChecked);


                viewModelAgeRangeCheckedGetValue = ViewDataBinding.safeUnbox(viewModelAgeRangeChecked != null
                        ? viewModelAgeRangeChecked.getValue() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    viewModelErrorVisible = viewModel.getErrorVisible();
                }
                updateLiveDataRegistration(3, viewModelErrorVisible);


                // Kept as a nullable Boolean and passed as is to setViewVisible, unlike the
                // checked states, which are unboxed to false.
                if (viewModelErrorVisible != null) {
                    viewModelErrorVisibleGetValue = viewModelErrorVisible.getValue();
                }
            }
            // The three labels come from plain getters, not LiveData, so they are refreshed only
            // when the view model is set or everything is invalidated, never by a LiveData change.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAgeRangeLabel()
                        viewModelAgeRangeLabel = viewModel.getAgeRangeLabel();
                        // read viewModel.getErrorLabel()
                        viewModelErrorLabel = viewModel.getErrorLabel();
                        // read viewModel.getCustomAgeLabel()
                        viewModelCustomAgeLabel = viewModel.getCustomAgeLabel();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    viewModelCustomAgeVisible = viewModel.getCustomAgeVisible();
                }
                updateLiveDataRegistration(4, viewModelCustomAgeVisible);


                if (viewModelCustomAgeVisible != null) {
                    viewModelCustomAgeVisibleGetValue = viewModelCustomAgeVisible.getValue();
                }
            }
        }
        // Views are written after all reads, each under the same mask used to read its value, so a
        // view is touched only when its source was re-read.
        if ((dirtyFlags & 0x64L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.ageRange, viewModelAgeRangeCheckedGetValue);
        }
        // Listeners and the text watcher are attached only on a full rebind; the click callbacks
        // and driverAgeAttrChanged read mViewModel when they fire, so a new view model needs no
        // re-attachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ageRange.setOnClickListener(mCallback2);
            this.applyButton.setOnClickListener(mCallback5);
            this.customAgeButton.setOnClickListener(mCallback3);
            // The three null arguments leave the before, on and after text-change hooks empty;
            // only the inverse listener that writes the text back to customAgeText is installed.
            TextViewBindingAdapter.setTextWatcher(this.driverAge, null, null, null, driverAgeAttrChanged);
            this.cancelText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            TextViewBindingAdapter.setText(this.ageRange, viewModelAgeRangeLabel);
            TextViewBindingAdapter.setText(this.customAgeButton, viewModelCustomAgeLabel);
            TextViewBindingAdapter.setText(this.error, viewModelErrorLabel);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.customAgeButton, viewModelCustomAgeCheckedGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.driverAge, viewModelCustomAgeTextGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.driverAge, viewModelCustomAgeVisibleGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.error, viewModelErrorVisibleGetValue);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each ClickCallback was built with: 1 cancelText, 2 ageRange, 3
        // customAgeButton, 4 applyButton. The view model is read at click time, and a click while
        // none is set does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.pelratra.android.frontdoor.searchforms.car.parameters.DriverAgeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAgeRangeClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.pelratra.android.frontdoor.searchforms.car.parameters.DriverAgeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDoneButtonClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.pelratra.android.frontdoor.searchforms.car.parameters.DriverAgeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCustomAgeClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.pelratra.android.frontdoor.searchforms.car.parameters.DriverAgeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCancelButtonClick();
                }
                break;
            }
        }
    }
}
