/*
 * Binds the phone-number entry screen to a PhoneNumberEditViewModel. Five LiveData values (default
 * country index, loading visibility, error visibility, phone text and error text) and several
 * plain getters drive the title, explanation, spinner, input, error and loading views. Each change
 * only sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits and refreshes just the views whose inputs changed. Text typed into phoneInput flows
 * back into the view model's phone-text LiveData, and the delete and send-code clicks reach the
 * view model through _internalCallbackOnClick.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.views.LoadingLayout;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.spinner.SpinnerHelper;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles;
import com.pelratra.android.login.phone.PhoneNumberEditType;
import com.pelratra.android.login.phone.PhoneNumberEditViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bindingcallbacks.ClickCallback;

/**
 * Implements ClickCallbackListener so the two ClickCallback objects built in the constructor can
 * pass clicks back to this binding.
 */
public class EnterPhoneNumberFragmentBinding extends EnterPhoneNumberFragmentBinding2 implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found through this map go to slots 10, 11 and 12 of the bindings array; slots 0 to
        // 9 hold the other views, such as the root FrameLayout at 0 and the LoadingLayout at 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.view, 10);
        sViewsWithIds.put(AppResources.ViewIds.phoneInputContainer, 11);
        sViewsWithIds.put(AppResources.ViewIds.extraExplanation, 12);
    }

    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final LoadingLayout loadingLayout;
    /**
     * Created once in the constructor and attached only on a full rebind (bit 64); it looks up
     * mViewModel at click time, so it never needs replacing.
     */
    @Nullable
    private final View.OnClickListener sendCodeClickCallback;
    @Nullable
    private final View.OnClickListener deleteClickCallback;
    /**
     * Inverse side of the two-way binding on phoneInput. On each text change it copies the current
     * text into the view model's phone-number LiveData, and drops the text if the view model or
     * that LiveData is null. Setting the LiveData then sets bit 8 through onFieldChange, so the
     * forward binding runs again.
     */
    private InverseBindingListener phoneInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPhoneNumberText()
            String phoneNumberText = TextViewBindingAdapter.getTextString(phoneInput);
            // Set the value of the variable (from getter)
            PhoneNumberEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPhoneNumberText = viewModel.getPhoneNumberText();
                if (viewModelPhoneNumberText != null) {
                    // Set the value of the Value object
                    viewModelPhoneNumberText.setValue(phoneNumberText);
                }
            }
        }
    };
    /**
     * Pending-work bits: 1, 2, 4, 8 and 16 mark the LiveData at local field ids 0 to 4, 32 marks a
     * new view model and 64 marks a full rebind. It starts at -1 (all bits set) until the
     * constructor's invalidateAll replaces it with 64.
     */
    private long mDirtyFlags = -1L;

    public EnterPhoneNumberFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 13-slot array, slots 0 to 12; sIncludes is null,
        // so no included layouts are expected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private EnterPhoneNumberFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count, matching the five ids 0 to 4 used in onFieldChange and
        // in the updateLiveDataRegistration calls.
        super(bindingComponent, root, 5
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[12]
                , (MaterialTextView) bindings[3]
                , (TextInputEditText) bindings[7]
                , (LinearLayout) bindings[11]
                , (MaterialTextView) bindings[8]
                , (AppCompatSpinner) bindings[6]
                , (MaterialTextView) bindings[1]
                , (View) bindings[10]
        );
        // The views were located by their tags while the array was filled; the tags are cleared
        // here, and the root is then tagged with this binding by setRootTag.
        this.deletePhoneTv.setTag(null);
        this.error.setTag(null);
        this.explanation.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.loadingLayout = (LoadingLayout) bindings[9];
        this.loadingLayout.setTag(null);
        this.phoneDetails.setTag(null);
        this.phoneInput.setTag(null);
        this.sendCodeButton.setTag(null);
        this.spinner.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        sendCodeClickCallback = new ClickCallback(this, 2);
        deleteClickCallback = new ClickCallback(this, 1);
        // Sets bit 64 and requests a rebind, so the first executeBindings refreshes every view and
        // attaches the click and text listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the writers use, because flags are set from setters and
        // LiveData callbacks while a rebind may be pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 64 alone is enough, because every mask tested in
            // executeBindings includes 0x40.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 58 is accepted and routed to setViewModel; any other id leaves the
        // binding untouched and returns false.
        if (58 == variableId) {
            setViewModel((PhoneNumberEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PhoneNumberEditViewModel ViewModel) {
        // Bit 32 is in every mask except 0x40. A new view model therefore re-reads all getters and
        // re-registers all five LiveData, but does not re-attach the listeners.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown id returns
        // false and requests nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDefaultCountryIndex((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelLoadingVisible((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelErrorVisible((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelPhoneNumberText((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelErrorText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDefaultCountryIndex(MutableLiveData<Integer> ViewModelDefaultCountryIndex, int fieldId) {
        // Only fieldId 0 counts as a change of the LiveData value. It sets bit 1 and returns true
        // so a rebind follows; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingVisible(MutableLiveData<Boolean> ViewModelLoadingVisible, int fieldId) {
        // Same rule for slot 1, loading visibility, using bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorVisible(MutableLiveData<Boolean> ViewModelErrorVisible, int fieldId) {
        // Same rule for slot 2, error visibility, using bit 4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneNumberText(MutableLiveData<String> ViewModelPhoneNumberText, int fieldId) {
        // Same rule for slot 3, phone text, using bit 8; the inverse listener's writes arrive here
        // too.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorText(MutableLiveData<String> ViewModelErrorText, int fieldId) {
        // Same rule for slot 4, error text, using bit 16.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so any flag set while the views are being updated
            // stays in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, false or 0. They keep those defaults whenever the view model
        // or a LiveData is null, and the defaults are what the views then receive.
        AdapterView.OnItemSelectedListener viewModelOnCountrySelected = null;
        PhoneNumberEditViewModel viewModel = mViewModel;
        boolean viewModelDeletePhoneNumberLabelVisible = false;
        Boolean viewModelLoadingVisibleGet = null;
        int viewModelDeleteTextColor = 0;
        LiveData<Integer> viewModelDefaultCountryIndex = null;
        Integer viewModelDefaultCountryIndexGet = null;
        int viewModelEditTypeGetTitle = 0;
        int viewModelEditTypeGetLabel = 0;
        PhoneNumberEditType viewModelEditType = null;
        Boolean viewModelErrorVisibleGet = null;
        boolean viewModelCurrentPhoneNumberLabelVisible = false;
        String viewModelPhoneNumberTextGet = null;
        boolean viewModelVerified = false;
        String viewModelCurrentPhoneNumberLabel = null;
        String viewModelErrorTextGet = null;
        LiveData<Boolean> viewModelLoadingVisible = null;
        LiveData<Boolean> viewModelErrorVisible = null;
        LiveData<String> viewModelErrorText = null;
        LiveData<String> viewModelPhoneNumberText = null;

        // 0x7f covers all seven bits, so the read phase runs for any pending change.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x60 is bit 32 or bit 64. These getters return plain values with no LiveData behind
            // them, so they are refreshed only on a new view model or a full rebind.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOnCountrySelected()
                        viewModelOnCountrySelected = viewModel.getOnCountrySelected();
                        // read viewModel.getEditType()
                        viewModelEditType = viewModel.getEditType();
                        // read viewModel.getCurrentPhoneNumberLabel()
                        viewModelCurrentPhoneNumberLabel = viewModel.getCurrentPhoneNumberLabel();
                        // read viewModel.getDeletePhoneNumberLabelVisible()
                        viewModelDeletePhoneNumberLabelVisible = viewModel.getDeletePhoneNumberLabelVisible();
                        // read viewModel.getCurrentPhoneNumberLabelVisible()
                        viewModelCurrentPhoneNumberLabelVisible = viewModel.getCurrentPhoneNumberLabelVisible();
                        // read viewModel.getDeleteTextColor()
                        viewModelDeleteTextColor = viewModel.getDeleteTextColor();
                        // read viewModel.isVerified()
                        viewModelVerified = viewModel.isVerified();
                    }


                    // With a null edit type, title and label stay 0, and that 0 is what
                    // setTextResId receives.
                    if (viewModelEditType != null) {
                        // read viewModel.editType.getTitle()
                        viewModelEditTypeGetTitle = viewModelEditType.getTitle();
                        // read viewModel.editType.getLabel()
                        viewModelEditTypeGetLabel = viewModelEditType.getLabel();
                    }
            }
            // 0x61 is bit 1 plus 32 and 64. Example: a new default country index sets only bit 1,
            // so dirtyFlags is 1; 1 & 0x61 is 1 and this block runs, while 1 & 0x62 is 0 and the
            // loading block is skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.defaultCountryIndex
                        viewModelDefaultCountryIndex = viewModel.getDefaultCountryIndex();
                    }
                    // Moves the slot-0 observer onto the LiveData just read, so its later changes
                    // call onFieldChange with id 0. With a null view model, null is registered and
                    // the slot observes nothing.
                    updateLiveDataRegistration(0, viewModelDefaultCountryIndex);


                    if (viewModelDefaultCountryIndex != null) {
                        // read viewModel.defaultCountryIndex.get()
                        viewModelDefaultCountryIndexGet = viewModelDefaultCountryIndex.getValue();
                    }
            }
            // Same read, register and get sequence for slot 1, loading visibility, triggered by
            // bit 2.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingVisible
                        viewModelLoadingVisible = viewModel.getLoadingVisible();
                    }
                    updateLiveDataRegistration(1, viewModelLoadingVisible);


                    if (viewModelLoadingVisible != null) {
                        // read viewModel.loadingVisible.get()
                        viewModelLoadingVisibleGet = viewModelLoadingVisible.getValue();
                    }
            }
            // Slot 2, error visibility, triggered by bit 4.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorVisible
                        viewModelErrorVisible = viewModel.getErrorVisible();
                    }
                    updateLiveDataRegistration(2, viewModelErrorVisible);


                    if (viewModelErrorVisible != null) {
                        // read viewModel.errorVisible.get()
                        viewModelErrorVisibleGet = viewModelErrorVisible.getValue();
                    }
            }
            // Slot 3, phone text, triggered by bit 8.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPhoneNumberText()
                        viewModelPhoneNumberText = viewModel.getPhoneNumberText();
                    }
                    updateLiveDataRegistration(3, viewModelPhoneNumberText);


                    if (viewModelPhoneNumberText != null) {
                        // read viewModel.getPhoneNumberText().getValue()
                        viewModelPhoneNumberTextGet = viewModelPhoneNumberText.getValue();
                    }
            }
            // Slot 4, error text, triggered by bit 16.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getErrorText()
                        viewModelErrorText = viewModel.getErrorText();
                    }
                    updateLiveDataRegistration(4, viewModelErrorText);


                    if (viewModelErrorText != null) {
                        // read viewModel.getErrorText().getValue()
                        viewModelErrorTextGet = viewModelErrorText.getValue();
                    }
            }
        }
        // Views fed by the plain getters. deletePhoneTv is enabled only when isVerified returned
        // true, so a null view model leaves it disabled.
        if ((dirtyFlags & 0x60L) != 0) {

            this.deletePhoneTv.setTextColor(viewModelDeleteTextColor);
            this.deletePhoneTv.setEnabled(viewModelVerified);
            ViewBindingAdapters.setViewVisible(this.deletePhoneTv, viewModelDeletePhoneNumberLabelVisible);
            TextViewStyles.setTextResId(this.explanation, viewModelEditTypeGetLabel);
            TextViewBindingAdapter.setText(this.phoneDetails, viewModelCurrentPhoneNumberLabel);
            ViewBindingAdapters.setViewVisible(this.phoneDetails, viewModelCurrentPhoneNumberLabelVisible);
            SpinnerHelper.setOnItemSelectedListener(this.spinner, viewModelOnCountrySelected);
            TextViewStyles.setTextResId(this.title, viewModelEditTypeGetTitle);
        }
        // 0x40 alone: listeners are attached only on a full rebind, since each of them reads
        // mViewModel when it fires.
        if ((dirtyFlags & 0x40L) != 0) {

            this.deletePhoneTv.setOnClickListener(deleteClickCallback);
            // Hooks phoneInput so each text edit calls phoneInputandroidTextAttrChanged; the three
            // nulls mean no other text callbacks are installed.
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneInputandroidTextAttrChanged);
            this.sendCodeButton.setOnClickListener(sendCodeClickCallback);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.error, viewModelErrorTextGet);
        }
        // Receives the Boolean exactly as read, which is null when the view model, the LiveData or
        // its value is null.
        if ((dirtyFlags & 0x64L) != 0) {

            ViewBindingAdapters.setViewVisible(this.error, viewModelErrorVisibleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            ViewBindingAdapters.setViewVisible(this.loadingLayout, viewModelLoadingVisibleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Writes the view model's phone text into the input. This also runs after typing,
            // because the inverse listener sets the LiveData and that sets bit 8.
            TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneNumberTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The second argument is null; the index stays null when the view model or its
            // LiveData is null.
            SpinnerHelper.setupSpinner(this.spinner, null, viewModelDefaultCountryIndexGet);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Dispatches on the id each ClickCallback was built with; ids other than 1 and 2 do
        // nothing.
        switch (sourceId) {
            case 1: {
                // mViewModel is read once into a local, so the null check and the call use the
                // same instance; with no view model the click is ignored.
                com.pelratra.android.login.phone.PhoneNumberEditViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDeleteClick();
                }
                break;
            }
            case 2: {
                // Same guard for the send-code button.
                com.pelratra.android.login.phone.PhoneNumberEditViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSendCodeClickClick();
                }
                break;
            }
        }
    }
}
