/*
 * Connects a TripNoteCreateViewModel to the note creation screen: user name, avatar image or
 * initial letter, note text, character counter and create button. Observed values set bits in
 * mDirtyFlags, and executeBindings later copies and clears those bits and updates only the views
 * tied to them. Bits 0x1 to 0x80 stand for seven LiveData values and the view model itself, and
 * 0x100 means everything, which invalidateAll sets. Clicks on the note container, the place view
 * and the create button reach _internalCallbackOnClick, which forwards them to the current view
 * model.
 */
package com.pelratra.android.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bindingcallbacks.ClickCallback;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;
import com.pelratra.android.core.ui.tooling.widget.image.ForegroundImageView;
import com.pelratra.android.core.ui.tooling.widget.image.ImageBindings;
import com.pelratra.android.core.ui.tooling.widget.text.SimpleTextWatcher;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper;
import com.pelratra.android.trips.notes.viewmodels.TripNoteCreateViewModel;
import image.transform.ImageTransformation;
import functions.ValueCallback2;

public class TripDetailsCreateNoteActivityBinding extends TripNoteCreateBinding implements ClickCallback.ClickCallbackListener {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array, slots 9 through 13.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.tripNoteCreateScrollView, 9);
        sViewsWithIds.put(AppResources.ViewIds.tripNoteAvatarWrapper, 10);
        sViewsWithIds.put(AppResources.ViewIds.tripNoteAddLinksContainer, 11);
        sViewsWithIds.put(AppResources.ViewIds.tripNoteAddDivider, 12);
        sViewsWithIds.put(AppResources.ViewIds.tripNoteAddBottomSpace, 13);
    }
    /**
     * Root and the container around the note field, kept here because the superclass holds only
     * the other views.
     */
    private final R9ToolbarFrameLayout mboundView0;
    private final LinearLayout mboundView1;
    /**
     * Each listener is a ClickCallback that reports back with its own source id: mCallback126 uses
     * 1, mCallback127 uses 2, mCallback128 uses 3.
     */
    private final View.OnClickListener mCallback128;
    private final View.OnClickListener mCallback126;
    private final View.OnClickListener mCallback127;
    /**
     * Field initialisation sets every bit, and invalidateAll in the constructor then replaces this
     * with 0x100 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public TripDetailsCreateNoteActivityBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 14-slot array with the layout's views, using sViewsWithIds for slots
        // 9 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private TripDetailsCreateNoteActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed fields, matching local field ids 0 to 7 in
        // onFieldChange; slots 2 through 13 become the superclass's named view fields.
        super(bindingComponent, root, 8, (View) bindings[13], (MaterialTextView) bindings[8], (View) bindings[12], (TextInputEditText) bindings[5], (RecyclerView) bindings[11], (ForegroundImageView) bindings[6], (ImageView) bindings[2], (MaterialTextView) bindings[3], (FrameLayout) bindings[10], (MaterialTextView) bindings[7], (NestedScrollView) bindings[9], (MaterialTextView) bindings[4]);

        this.mboundView0 = (R9ToolbarFrameLayout) bindings[0];
        // The tags mapBindings used to locate these views are cleared once each view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tripNoteAddCharCounter.setTag(null);
        this.tripNoteAddEditText.setTag(null);
        this.tripNoteAddPlace.setTag(null);
        this.tripNoteAvatar.setTag(null);
        this.tripNoteAvatarInitial.setTag(null);
        this.tripNoteCreateButton.setTag(null);
        this.tripNoteUserName.setTag(null);
        // Tags the root with this binding so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback128 = new ClickCallback(this, 3);
        // Source ids 1, 2 and 3 select the branch in _internalCallbackOnClick; the listeners are
        // only put on views when executeBindings sees the 0x100 bit.
        mCallback126 = new ClickCallback(this, 1);
        mCallback127 = new ClickCallback(this, 2);
        // Schedules the first full bind; until that pass runs the views show nothing from the view
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x100 alone is part of every mask in
            // executeBindings and makes each block run.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, even one for a single LiveData, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 58 is accepted; any other id returns false and leaves the binding
        // untouched.
        if (58 == variableId) {
            setViewModel((TripNoteCreateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.pelratra.android.trips.notes.viewmodels.TripNoteCreateViewModel viewModel) {
        // Observes the view model itself as local field 6, so its own change notifications reach
        // onChangeViewModel and set 0x40.
        updateRegistration(6, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x40 is in every per-value mask, so a new view model makes each LiveData block
            // re-read and re-register against the new object.
            mDirtyFlags |= 0x40L;
        }
        // Uses the same id that setVariable accepts, so listeners on this binding learn the view
        // model changed.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration or updateLiveDataRegistration;
        // each case maps it to one dirty bit, from 0 to 0x1 up to 7 to 0x80, and unknown ids
        // return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAddCharCounterEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelContent((MutableLiveData<SpannableStringBuilder>) object, fieldId);
            case 2:
                return onChangeViewModelTripNoteCharCount((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelButtonTitle((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelCreateButtonEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelInitialLetterVisibility((MutableLiveData<Integer>) object, fieldId);
            case 6:
                return onChangeViewModel((TripNoteCreateViewModel) object, fieldId);
            case 7:
                return onChangeViewModelAvatarVisibility((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAddCharCounterEnabled(MutableLiveData<Boolean> viewModelAddCharCounterEnabled, int fieldId) {
        // fieldId 0 signals a change of the whole observed object, the only kind these handlers
        // act on; returning true makes the caller request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContent(MutableLiveData<SpannableStringBuilder> viewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTripNoteCharCount(MutableLiveData<String> viewModelTripNoteCharCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelButtonTitle(MutableLiveData<String> viewModelButtonTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCreateButtonEnabled(MutableLiveData<Boolean> viewModelCreateButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInitialLetterVisibility(MutableLiveData<Integer> viewModelInitialLetterVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Shares bit 0x40 with setViewModel, so either path re-reads every value on the next pass.
     */
    private boolean onChangeViewModel(TripNoteCreateViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAvatarVisibility(MutableLiveData<Integer> viewModelAvatarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }


    @SuppressWarnings("deprecation")
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change arriving while views are
            // being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Read once per pass; a view model set while this runs is picked up by the rebind its
        // setter requests.
        TripNoteCreateViewModel viewModel = mViewModel;
        // These defaults stay when the view model or a LiveData is null: false for the enabled
        // flags, 0 for visibilities and null for texts, and the setters below apply them as they
        // are.
        int viewModelInitialLetterVisibilityViewVISIBILITYGONEViewVISIBLE = 0;
        boolean viewModelIsAddCharCounterEnabledSafeUnboxViewModelIsAddCharCounterEnabledGetValue = false;
        int viewModelAvatarVisibilityViewVISIBILITYGONEViewVISIBLE = 0;
        String viewModelUserInitialLetter = null;
        String viewModelDisplayName = null;
        SpannableStringBuilder viewModelContentGetValue = null;
        String viewModelProfilePictureUrl = null;
        ImageTransformation viewModelProfilePictureTransformation = null;
        String viewModelTripNoteCharCountGetValue = null;
        String viewModelButtonTitleGetValue = null;
        ValueCallback2<ImageView> viewModelProfilePictureSuccessAction = null;
        ValueCallback2<ImageView> viewModelProfilePictureFailureAction = null;
        SimpleTextWatcher viewModelNoteContentTextWatcher = null;
        boolean viewModelIsCreateButtonEnabledSafeUnboxViewModelIsCreateButtonEnabledGetValue = false;
        LiveData<Boolean> viewModelIsAddCharCounterEnabled = null;
        LiveData<SpannableStringBuilder> viewModelContent = null;
        LiveData<String> viewModelTripNoteCharCount = null;
        LiveData<String> viewModelButtonTitle = null;
        LiveData<Boolean> viewModelIsCreateButtonEnabled = null;
        LiveData<Integer> viewModelInitialLetterVisibility = null;
        LiveData<Integer> viewModelAvatarVisibility = null;
        Boolean viewModelIsAddCharCounterEnabledGetValue = null;
        Boolean viewModelIsCreateButtonEnabledGetValue = null;
        Integer viewModelInitialLetterVisibilityGetValue = null;
        Integer viewModelAvatarVisibilityGetValue = null;

        // 0x1ff covers all nine bits; when none is set nothing is read, and every view update
        // below is skipped as well.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Plain getters not backed by LiveData are only re-read when the view model is
            // replaced or everything is invalidated, since 0x140 holds just those two bits.
            if ((dirtyFlags & 0x140L) != 0) {

                if (viewModel != null) {
                    // read viewModel.profilePictureUrl
                    viewModelProfilePictureUrl = viewModel.getProfilePictureUrl();
                    // read viewModel.profilePictureTransformation
                    viewModelProfilePictureTransformation = viewModel.getProfilePictureTransformation();
                    // read viewModel.userInitialLetter
                    viewModelUserInitialLetter = viewModel.getUserInitialLetter();
                    // read viewModel.profilePictureSuccessAction
                    viewModelProfilePictureSuccessAction = viewModel.getProfilePictureSuccessAction();
                    // read viewModel.noteContentTextWatcher
                    viewModelNoteContentTextWatcher = viewModel.getNoteContentTextWatcher();
                    // read viewModel.displayName
                    viewModelDisplayName = viewModel.getDisplayName();
                    // read viewModel.profilePictureFailureAction
                    viewModelProfilePictureFailureAction = viewModel.getProfilePictureFailureAction();
                }
            }
            // Example: a new isAddCharCounterEnabled value makes
            // onChangeViewModelAddCharCounterEnabled set 0x1; 0x1 & 0x141 is non-zero, so this
            // block and the matching setEnabled run while the 0x140 block is skipped.
            if ((dirtyFlags & 0x141L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isAddCharCounterEnabled
                    viewModelIsAddCharCounterEnabled = viewModel.isAddCharCounterEnabled();
                }
                // Called even when the LiveData is null, so an observer left in slot 0 from a
                // previous view model is replaced or dropped.
                updateLiveDataRegistration(0, viewModelIsAddCharCounterEnabled);


                if (viewModelIsAddCharCounterEnabled != null) {
                    // read viewModel.isAddCharCounterEnabled.getValue()
                    viewModelIsAddCharCounterEnabledGetValue = viewModelIsAddCharCounterEnabled.getValue();
                }

                // unbox viewModel.isAddCharCounterEnabled.getValue(), null becomes false
                viewModelIsAddCharCounterEnabledSafeUnboxViewModelIsAddCharCounterEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsAddCharCounterEnabledGetValue);
            }
            if ((dirtyFlags & 0x142L) != 0) {

                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                }
                // Slot 1 is re-registered on each run for the same reason, keeping onFieldChange
                // case 1 tied to the current content LiveData.
                updateLiveDataRegistration(1, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.content.getValue()
                    viewModelContentGetValue = viewModelContent.getValue();
                }
            }
            if ((dirtyFlags & 0x144L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tripNoteCharCount
                    viewModelTripNoteCharCount = viewModel.getTripNoteCharCount();
                }
                updateLiveDataRegistration(2, viewModelTripNoteCharCount);


                if (viewModelTripNoteCharCount != null) {
                    // read viewModel.tripNoteCharCount.getValue()
                    viewModelTripNoteCharCountGetValue = viewModelTripNoteCharCount.getValue();
                }
            }
            if ((dirtyFlags & 0x148L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buttonTitle
                    viewModelButtonTitle = viewModel.getButtonTitle();
                }
                updateLiveDataRegistration(3, viewModelButtonTitle);


                if (viewModelButtonTitle != null) {
                    // read viewModel.buttonTitle.getValue()
                    viewModelButtonTitleGetValue = viewModelButtonTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x150L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCreateButtonEnabled
                    viewModelIsCreateButtonEnabled = viewModel.isCreateButtonEnabled();
                }
                updateLiveDataRegistration(4, viewModelIsCreateButtonEnabled);


                if (viewModelIsCreateButtonEnabled != null) {
                    // read viewModel.isCreateButtonEnabled.getValue()
                    viewModelIsCreateButtonEnabledGetValue = viewModelIsCreateButtonEnabled.getValue();
                }

                // unbox viewModel.isCreateButtonEnabled.getValue(), null becomes false
                viewModelIsCreateButtonEnabledSafeUnboxViewModelIsCreateButtonEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsCreateButtonEnabledGetValue);
            }
            if ((dirtyFlags & 0x160L) != 0) {

                if (viewModel != null) {
                    // read viewModel.initialLetterVisibility
                    viewModelInitialLetterVisibility = viewModel.getInitialLetterVisibility();
                }
                updateLiveDataRegistration(5, viewModelInitialLetterVisibility);


                if (viewModelInitialLetterVisibility != null) {
                    // read viewModel.initialLetterVisibility.getValue()
                    viewModelInitialLetterVisibilityGetValue = viewModelInitialLetterVisibility.getValue();
                }


                // unbox viewModel.initialLetterVisibility.getValue(), null becomes 0
                viewModelInitialLetterVisibilityViewVISIBILITYGONEViewVISIBLE = ViewDataBinding.safeUnbox(viewModelInitialLetterVisibilityGetValue);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.avatarVisibility
                    viewModelAvatarVisibility = viewModel.getAvatarVisibility();
                }
                updateLiveDataRegistration(7, viewModelAvatarVisibility);


                if (viewModelAvatarVisibility != null) {
                    // read viewModel.avatarVisibility.getValue()
                    viewModelAvatarVisibilityGetValue = viewModelAvatarVisibility.getValue();
                }


                // unbox viewModel.avatarVisibility.getValue(), null becomes 0
                viewModelAvatarVisibilityViewVISIBILITYGONEViewVISIBLE = ViewDataBinding.safeUnbox(viewModelAvatarVisibilityGetValue);
            }
        }
        // Listeners are set only on a full bind, since the constructor creates them once and they
        // never change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView1.setOnClickListener(mCallback126);
            this.tripNoteAddPlace.setOnClickListener(mCallback127);
            this.tripNoteCreateButton.setOnClickListener(mCallback128);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.tripNoteAddCharCounter.setEnabled(viewModelIsAddCharCounterEnabledSafeUnboxViewModelIsAddCharCounterEnabledGetValue);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // The counter text follows bit 0x4, separate from its enabled state on 0x1, so either
            // can update alone.
            TextViewBindingAdapter.setText(this.tripNoteAddCharCounter, viewModelTripNoteCharCountGetValue);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // Content text is pushed into the edit field whenever the content LiveData changes,
            // through bit 0x2.
            TextViewBindingAdapter.setText(this.tripNoteAddEditText, viewModelContentGetValue);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // The text watcher, avatar image, initial and name come from plain getters, so they
            // follow the 0x140 mask.
            TextViewHelper.bindTextWatcher(this.tripNoteAddEditText, viewModelNoteContentTextWatcher);
            // Passes the URL, transformation and success and failure actions to ImageBindings;
            // every other argument is null.
            ImageBindings.setImageUrl(this.tripNoteAvatar, viewModelProfilePictureUrl, null, null, null, null, viewModelProfilePictureTransformation, viewModelProfilePictureSuccessAction, viewModelProfilePictureFailureAction, null, null);
            TextViewBindingAdapter.setText(this.tripNoteAvatarInitial, viewModelUserInitialLetter);
            TextViewBindingAdapter.setText(this.tripNoteUserName, viewModelDisplayName);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // A null avatarVisibility value arrives here as 0, which setVisibility treats as
            // View.VISIBLE.
            this.tripNoteAvatar.setVisibility(viewModelAvatarVisibilityViewVISIBILITYGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            this.tripNoteAvatarInitial.setVisibility(viewModelInitialLetterVisibilityViewVISIBILITYGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            TextViewBindingAdapter.setText(this.tripNoteCreateButton, viewModelButtonTitleGetValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // Example: with no view model set, the flag stays false and the create button is
            // disabled.
            this.tripNoteCreateButton.setEnabled(viewModelIsCreateButtonEnabledSafeUnboxViewModelIsCreateButtonEnabledGetValue);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the view model at click time; with none set, the click does nothing.
        TripNoteCreateViewModel viewModel = mViewModel;

        // sourceId is the number each ClickCallback got in the constructor: 1 for the container
        // around the note field, 2 for the place view, 3 for the create button.
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    // viewModel.focusEditText()
                    viewModel.focusEditText();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    // viewModel.searchPlaces()
                    viewModel.searchPlaces();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    // viewModel.saveNote()
                    viewModel.saveNote();
                }
                break;
            }
        }
    }

}
