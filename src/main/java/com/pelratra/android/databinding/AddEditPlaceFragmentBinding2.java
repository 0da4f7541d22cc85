/*
 * Connects a place add/edit screen to a BasePlaceViewModel. LiveData values from the view model
 * fill a name field, an address search view, an action button and a loading layout, and clicks are
 * sent back to the view model. Observed changes and setViewModel record bits in mDirtyFlags.
 * executeBindings later takes and clears those bits, re-registers each LiveData under its slot
 * index, and writes only the affected values into the views. Slot n (0–6) always sets bit 1<<n,
 * and bit 0x80 is the full-refresh bit set by invalidateAll.
 */
package com.pelratra.android.databinding;

import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingcallbacks.ClickCallback;

import com.google.android.material.textfield.TextInputEditText;
import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.views.LoadingLayout;
import com.pelratra.android.profile.places.add.BasePlaceViewModel;

public class AddEditPlaceFragmentBinding2
        extends AddEditPlaceFragmentBinding
        implements ClickCallback.ClickCallbackListener {
    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an ID but no binding expression; mapBindings stores them at the index given
     * here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The one click callback, created with source id 1, which sends action-button clicks to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback;
    private final ConstraintLayout mboundView0;
    private final TextInputEditText mboundView2;
    private final Button mboundView3;
    private final LoadingLayout mboundView4;
    /**
     * Pending-change bits. Bits 0x01–0x40 match observable slots 0–6 and 0x80 means rebind
     * everything; every read and write happens under synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * Cached address-search listener, created on first use and re-pointed at each new view model
     * instead of being rebuilt.
     */
    private PlaceAddressSearchClickListener mViewModelPlaceAddressSearchClickListener;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // placeTitle goes into bindings[5], after indices 0–4, which mapBindings fills from the
        // tagged views.
        sViewsWithIds.put(AppResources.ViewIds.placeTitle, 5);
    }

    public AddEditPlaceFragmentBinding2(DataBindingComponent dataBindingComponent, android.view.View root) {
        // Six binding slots: 0–4 for tagged views and 5 for placeTitle.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AddEditPlaceFragmentBinding2(DataBindingComponent dataBindingComponent, android.view.View root, Object[] bindings) {
        // 7 is the number of observable registration slots (0–6) used by onFieldChange; the two
        // TextViews are handed to the superclass fields.
        super(dataBindingComponent, root, 7, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[5]);
        // All bits set; invalidateAll below then replaces them with just 0x80.
        mDirtyFlags = -1;
        mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view, so the tag is free for other use.
        mboundView0.setTag(null);
        mboundView2 = (TextInputEditText) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (Button) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (LoadingLayout) bindings[4];
        mboundView4.setTag(null);
        placeAddressSearchView.setTag(null);
        setRootTag(root);
        // Only one clickable expression exists, so the source id 1 is never checked on the
        // callback side.
        mCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    /**
     * fieldId 0 means the whole observed object changed. That case marks bit 0x10, the view-model
     * bit, and returns true so a rebind is scheduled; any other field id is ignored and returns
     * false.
     */
    private boolean onChangeViewModel(BasePlaceViewModel basePlaceViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0: marks bit 0x01, which the 0x91 masks read for the button's enabled state.
     */
    private boolean onChangeViewModelActionButtonEnabled(MutableLiveData<Boolean> viewModelActionButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3: marks bit 0x08, which the 0x98 masks read for the button text.
     */
    private boolean onChangeViewModelActionButtonText(MutableLiveData<String> viewModelActionButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x08L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6: marks bit 0x40, which the 0xd0 masks read for the loading layout.
     */
    private boolean onChangeViewModelLoadingViewVisibility(MutableLiveData<Boolean> viewModelLoadingViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5: marks bit 0x20, which the 0xb0 masks read for the address view's enabled state.
     */
    private boolean onChangeViewModelPlaceAddressEditTextEnabled(MutableLiveData<Boolean> viewModelPlaceAddressEditTextEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1: marks bit 0x02, which the 0x92 masks read for the address text.
     */
    private boolean onChangeViewModelPlaceAddressText(MutableLiveData<String> viewModelPlaceAddressText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2: marks bit 0x04, which the 0x94 masks read for the name field text.
     */
    private boolean onChangeViewModelPlaceNameText(MutableLiveData<String> viewModelPlaceNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // The field is read once into a local, so the null check and the call see the same object;
        // with no view model the click does nothing.
        BasePlaceViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.actionButtonClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both enabled flags default to false, so a missing view model leaves the button and the
        // address view disabled.
        java.lang.Boolean viewModelActionButtonEnabledGet = false;
        java.lang.Boolean viewModelPlaceAddressEditTextEnabledGet = false;
        java.lang.Boolean viewModelLoadingViewVisibilityGet = null;
        String viewModelActionButtonTextGet = null;
        PlaceAddressSearchClickListener viewModelPlaceAddressSearchViewAndroidViewViewOnClickListener = null;
        String viewModelPlaceNameTextGet = null;
        BasePlaceViewModel viewModel = mViewModel;
        com.pelratra.android.core.ui.tooling.widget.text.SimpleTextWatcher viewModelPlaceNameTextWatcher = null;
        LiveData<String> viewModelPlaceAddressText = null;
        String viewModelPlaceAddressTextGetValue = null;

        // 0xff covers every bit. Each mask below combines one value's bit with 0x10 and 0x80. For
        // example, a change to actionButtonEnabled alone (0x01) runs only the 0x91 blocks, while a
        // new view model or invalidateAll runs them all.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0x91L) != 0) {
                LiveData<Boolean> viewModelActionButtonEnabled = null;

                if (viewModel != null) {
                    // read viewModel.actionButtonEnabled
                    viewModelActionButtonEnabled = viewModel.getActionButtonEnabled();
                }
                // Replaces the observer in slot 0. Passing null when there is no view model
                // removes the old registration.
                updateLiveDataRegistration(0, viewModelActionButtonEnabled);


                // read viewModel.actionButtonEnabled.getValue(), unboxed
                viewModelActionButtonEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActionButtonEnabled != null ? viewModelActionButtonEnabled.getValue() : null);
            }
            // Address text is kept as a nullable String, so no unboxing is needed.
            if ((dirtyFlags & 0x92L) != 0) {

                if (viewModel != null) {
                    // read viewModel.placeAddressText
                    viewModelPlaceAddressText = viewModel.getPlaceAddressText();
                }
                updateLiveDataRegistration(1, viewModelPlaceAddressText);


                if (viewModelPlaceAddressText != null) {
                    // read viewModel.placeAddressText.getValue()
                    viewModelPlaceAddressTextGetValue = viewModelPlaceAddressText.getValue();
                }
            }
            // The text watcher and the click listener are not observable values, so they refresh
            // only on bit 0x10 or 0x80.
            if ((dirtyFlags & 0x90L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPlaceNameTextWatcher()
                    viewModelPlaceNameTextWatcher = viewModel.getPlaceNameTextWatcher();


                    // read (viewModel::placeAddressSearchViewClick)
                    viewModelPlaceAddressSearchViewAndroidViewViewOnClickListener = (mViewModelPlaceAddressSearchClickListener == null) ? (mViewModelPlaceAddressSearchClickListener = new PlaceAddressSearchClickListener()) : mViewModelPlaceAddressSearchClickListener;
                    // viewModel is non-null here, so setValue returns the same listener. When
                    // there is no view model the local stays null, and the address view's click
                    // listener is cleared further down.
                    viewModelPlaceAddressSearchViewAndroidViewViewOnClickListener = viewModelPlaceAddressSearchViewAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x94L) != 0) {
                LiveData<String> viewModelPlaceNameText = null;

                if (viewModel != null) {
                    // read viewModel.placeNameText
                    viewModelPlaceNameText = viewModel.getPlaceNameText();
                }
                updateLiveDataRegistration(2, viewModelPlaceNameText);


                if (viewModelPlaceNameText != null) {
                    // read viewModel.placeNameText.getValue()
                    viewModelPlaceNameTextGet = viewModelPlaceNameText.getValue();
                }
            }
            if ((dirtyFlags & 0x98L) != 0) {
                LiveData<String> viewModelActionButtonText = null;

                if (viewModel != null) {
                    // read viewModel.actionButtonText
                    viewModelActionButtonText = viewModel.getActionButtonText();
                }
                updateLiveDataRegistration(3, viewModelActionButtonText);


                if (viewModelActionButtonText != null) {
                    // read viewModel.actionButtonText.getValue()
                    viewModelActionButtonTextGet = viewModelActionButtonText.getValue();
                }
            }
            // 0xb0 means the address-enabled LiveData (0x20), the view model or a full refresh.
            if ((dirtyFlags & 0xb0L) != 0) {
                LiveData<Boolean> viewModelPlaceAddressEditTextEnabled = null;

                if (viewModel != null) {
                    // read viewModel.placeAddressEditTextEnabled
                    viewModelPlaceAddressEditTextEnabled = viewModel.getPlaceAddressEditTextEnabled();
                }
                updateLiveDataRegistration(5, viewModelPlaceAddressEditTextEnabled);


                // read viewModel.placeAddressEditTextEnabled.getValue(), unboxed
                viewModelPlaceAddressEditTextEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlaceAddressEditTextEnabled != null ? viewModelPlaceAddressEditTextEnabled.getValue() : null);
            }
            // 0xd0 means the loading-visibility LiveData (0x40), the view model or a full refresh.
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<Boolean> viewModelLoadingViewVisibility = null;

                if (viewModel != null) {
                    // read viewModel.loadingViewVisibility
                    viewModelLoadingViewVisibility = viewModel.getLoadingViewVisibility();
                }
                // The visibility value stays boxed and may be null when it is passed to
                // setViewVisible.
                updateLiveDataRegistration(6, viewModelLoadingViewVisibility);


                if (viewModelLoadingViewVisibility != null) {
                    // read viewModel.loadingViewVisibility.getValue()
                    viewModelLoadingViewVisibilityGet = viewModelLoadingViewVisibility.getValue();
                }
            }
        }
        // Views are written only after all values are read, using the same masks as the read
        // blocks.
        if ((dirtyFlags & 0x94L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelPlaceNameTextGet);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.bindTextWatcher(this.mboundView2, viewModelPlaceNameTextWatcher);
            // Given null when there is no view model, which removes any earlier listener.
            this.placeAddressSearchView.setOnClickListener(viewModelPlaceAddressSearchViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.mboundView3.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelActionButtonEnabledGet));
        }
        // Only a full refresh sets the click callback, because mCallback never changes after
        // construction.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView3.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelActionButtonTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView4, viewModelLoadingViewVisibilityGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // safeUnbox turns a null Boolean into false.
            this.placeAddressSearchView.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlaceAddressEditTextEnabledGet));
        }
        if ((dirtyFlags & 0x92L) != 0) {

            TextViewBindingAdapter.setText(this.placeAddressSearchView, viewModelPlaceAddressTextGetValue);
        }
    }

    /**
     * Any set bit, including 0x80 alone, counts as pending.
     */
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask, so the next pass rereads and rewrites every value.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        // Each case index is the slot number given to updateRegistration or
        // updateLiveDataRegistration; an unknown index returns false.
        switch (index) {
            case 0:
                return onChangeViewModelActionButtonEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelPlaceAddressText((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelPlaceNameText((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelActionButtonText((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModel((BasePlaceViewModel) object, fieldId);
            case 5:
                return onChangeViewModelPlaceAddressEditTextEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelLoadingViewVisibility((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 58 is the only variable id accepted, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false and nothing is stored.
        if (58 == variableId) {
            setViewModel((BasePlaceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BasePlaceViewModel ViewModel) {
        // Registering in slot 4 makes whole-object changes from the view model reach
        // onChangeViewModel. The views update on the rebind requested below, not during this call.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * Click listener that forwards a view to the view model's placeAddressSearchViewClick.
     * setValue returns null for a null view model so the caller clears the listener instead of
     * setting one.
     */
    public static class PlaceAddressSearchClickListener implements android.view.View.OnClickListener {
        private BasePlaceViewModel value;

        public PlaceAddressSearchClickListener setValue(BasePlaceViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.placeAddressSearchViewClick(arg0);
        }
    }
}
