/*
 * Binds the traveller-invitation bottom sheet layout to two view models. An
 * InviteTravelersViewModel supplies the email text, access options, suggestion adapter,
 * invite-enabled state and most click and key handlers. A TripShareViewModel supplies the loading
 * state and the cancel handler. Setters and LiveData observers only set bits in mDirtyFlags and
 * request a rebind; executeBindings later takes a snapshot of those bits and writes only the
 * affected values into the views. Five LiveData values are observed through registration slots 0
 * to 4, each tied to one dirty bit, while 0x20 and 0x40 mark a replaced view model and 0x80 a full
 * refresh. Two inverse listeners carry edits from the email field and the access spinner back into
 * the view model's MutableLiveData.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DefaultMutableAnyAdapter;
import com.pelratra.android.core.ui.tooling.widget.spinner.SpinnerHelper;
import com.pelratra.android.trips.share.viewmodels.InviteTravelersViewModel;
import com.pelratra.android.trips.share.viewmodels.TravelerSuggestionItemViewModel;
import com.pelratra.android.trips.share.viewmodels.TripShareViewModel;

import java.util.List;

/**
 * The view references are fields of the superclass, filled by the private constructor from the
 * array built by mapBindings; this class adds the dirty-flag state, the inverse listeners and the
 * binding logic.
 */
public class InviteTravellersBindingImpl extends TripShareBottomsheetViaEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the views that carry no binding expression fixed slots 10 to 16 in the array
        // mapBindings fills, so the constructor can pass them to the superclass; slots 0 to 9 hold
        // the views that are bound below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomSheetScrollContainer, 10);
        sViewsWithIds.put(R.id.bottomSheetContent, 11);
        sViewsWithIds.put(R.id.dialogTitle, 12);
        sViewsWithIds.put(R.id.addTravellerLabel, 13);
        sViewsWithIds.put(R.id.travellersEmailAddressesFlow, 14);
        sViewsWithIds.put(R.id.travelersSuggestionLabel, 15);
        sViewsWithIds.put(R.id.travelersSuggestionHeaderDivider, 16);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener travellerEmailEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(travellerEmailEditText);
            // localize variables for thread safety
            // viewModel
            InviteTravelersViewModel viewModel = mViewModel;
            // viewModel.getInvitationEmailText() != null
            boolean viewModelInvitationEmailTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getInvitationEmailText()
            MutableLiveData<String> viewModelInvitationEmailText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelInvitationEmailText = viewModel.getInvitationEmailText();

                viewModelInvitationEmailTextJavaLangObjectNull = (viewModelInvitationEmailText) != (null);
                if (viewModelInvitationEmailTextJavaLangObjectNull) {

                    // Setting the value makes the slot 0 observer set bit 0x1, so the next pass
                    // writes the same text back through TextViewBindingAdapter.setText, which
                    // leaves the field alone when the text has not changed.
                    viewModelInvitationEmailText.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Spinner counterpart of the email listener: the item-selected listener attached in
     * executeBindings calls it, and it stores the selected index into
     * viewModel.getTripShareAccessSelectedPosition(), dropping it when either reference is null.
     */
    private InverseBindingListener tripAccessControlDropdownandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            int callbackArg_0 = tripAccessControlDropdown.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel.getTripShareAccessSelectedPosition()
            MutableLiveData<Integer> viewModelTripShareAccessSelectedPosition = null;
            // viewModel.getTripShareAccessSelectedPosition() != null
            boolean viewModelTripShareAccessSelectedPositionJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            InviteTravelersViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTripShareAccessSelectedPosition = viewModel.getTripShareAccessSelectedPosition();

                viewModelTripShareAccessSelectedPositionJavaLangObjectNull = (viewModelTripShareAccessSelectedPosition) != (null);
                if (viewModelTripShareAccessSelectedPositionJavaLangObjectNull) {

                    // The int is boxed into the Integer LiveData; the resulting slot 3 change sets
                    // bit 0x8, and the next pass applies the same position to the spinner again.
                    viewModelTripShareAccessSelectedPosition.setValue(((int) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Pending-change bits, always read and written under synchronized(this); the initial all-ones
     * value is replaced with 0x80 by the invalidateAll call at the end of the constructor, before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public InviteTravellersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree into a 17-element array, indices 0 to 16, which
        // matches the highest slot used by sViewsWithIds and the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private InviteTravellersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData registration slots (0 to 4) that
        // updateLiveDataRegistration and onFieldChange use; the array entries are cast and handed
        // over in the order the superclass constructor expects.
        super(bindingComponent, root, 5
            , (TextView) bindings[13]
            , (ImageButton) bindings[1]
            , (CoordinatorLayout) bindings[0]
            , (ConstraintLayout) bindings[11]
            , (ScrollView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (Button) bindings[8]
            , (ProgressBar) bindings[9]
            , (Group) bindings[7]
            , (View) bindings[16]
            , (TextView) bindings[15]
            , (RecyclerView) bindings[6]
            , (EditText) bindings[4]
            , (Flow) bindings[14]
            , (Spinner) bindings[3]
            );
        // Clears the tags on the ten bound views after mapBindings has used them to find those
        // views.
        this.backButton.setTag(null);
        this.bottomSheetContainer.setTag(null);
        this.cancelButton.setTag(null);
        this.clearTravelersSuggestionsButton.setTag(null);
        this.inviteButton.setTag(null);
        this.progressBar.setTag(null);
        this.travelersSuggestionGroup.setTag(null);
        this.travelersSuggestionList.setTag(null);
        this.travellerEmailEditText.setTag(null);
        this.tripAccessControlDropdown.setTag(null);
        // setRootTag records this binding on the root view, which lets DataBindingUtil.getBinding
        // find it; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 is part of every mask in executeBindings, so one
                // full pass re-reads everything whatever other bits were set, and it is the only
                // bit that attaches the two inverse listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed some change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are routed by number: 48 goes to the shared view model setter and 58 to
        // this sheet's view model setter; any other id returns false, telling the caller this
        // layout has no such variable.
        if (48 == variableId) {
            setSharedViewModel((TripShareViewModel) variable);
        }
        else if (58 == variableId) {
            setViewModel((InviteTravelersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSharedViewModel(@Nullable TripShareViewModel SharedViewModel) {
        // Bit 0x20 is part of masks 0xa2 and 0xa0, so after a replacement the next pass re-reads
        // the loading LiveData and the cancel listener from the new object, or clears them when it
        // is null.
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable InviteTravelersViewModel ViewModel) {
        // Bit 0x40 is in every viewModel mask (0xdd, 0xc0, 0xc1, 0xc4, 0xc8, 0xd0), so a new view
        // model refreshes all listeners, the adapter, the options and all four of its LiveData
        // registrations in one pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration, and slot n maps to
        // bit 1 << n; for example slot 3, the access position, sets 0x8. Unknown slots return
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInvitationEmailText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeSharedViewModelLoadingVisible((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRecentTravelersSuggestionsVisible((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTripShareAccessSelectedPosition((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelInviteButtonEnabled((MediatorLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks its bit only for fieldId 0, the whole-value notification a LiveData
     * observer delivers; returning true lets ViewDataBinding request a rebind.
     */
    private boolean onChangeViewModelInvitationEmailText(MutableLiveData<String> ViewModelInvitationEmailText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x2 is the only LiveData bit owned by the shared view model, so it shares mask 0xa2 with the
     * shared view model bit 0x20 and the full-refresh bit.
     */
    private boolean onChangeSharedViewModelLoadingVisible(MutableLiveData<Boolean> SharedViewModelLoadingVisible, int fieldId) {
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
    private boolean onChangeViewModelRecentTravelersSuggestionsVisible(LiveData<Boolean> ViewModelRecentTravelersSuggestionsVisible, int fieldId) {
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
    private boolean onChangeViewModelTripShareAccessSelectedPosition(MutableLiveData<Integer> ViewModelTripShareAccessSelectedPosition, int fieldId) {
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
     * The MediatorLiveData is observed like any other LiveData; only its current value matters
     * here, not its sources.
     */
    private boolean onChangeViewModelInviteButtonEnabled(MediatorLiveData<Boolean> ViewModelInviteButtonEnabled, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives during the pass sets fresh
        // bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local below starts as null, false or 0; when a view model is null those defaults
        // are what gets written, which clears the listeners and the adapter and disables the
        // invite button.
        TripShareViewModel sharedViewModel = mSharedViewModel;
        InviteTravelersViewModel viewModel = mViewModel;
        // localize variables for thread safety
        // sharedViewModel.getLoadingVisible()
        LiveData<Boolean> sharedViewModelLoadingVisible = null;
        // sharedViewModel.getOnCancelButtonClicked()
        View.OnClickListener sharedViewModelOnCancelButtonClicked = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModelTripShareAccessSelectedPositionGetValue)
        int viewModelTripShareAccessSelectedPositionInt = 0;
        // viewModel.getInvitationEmailText()
        LiveData<String> viewModelInvitationEmailText = null;
        // viewModel.getRecentTravelersSuggestionsVisible()
        LiveData<Boolean> viewModelRecentTravelersSuggestionsVisible = null;
        // viewModel.getOnEmailTextKeyListener()
        View.OnKeyListener viewModelOnEmailTextKeyListener = null;
        // viewModel.getTripShareAccessOptions()
        List<String> viewModelTripShareAccessOptions = null;
        // viewModel.getOnNavigateUpButtonClicked()
        View.OnClickListener viewModelOnNavigateUpButtonClicked = null;
        // viewModel.getTripShareAccessSelectedPosition()
        LiveData<Integer> viewModelTripShareAccessSelectedPosition = null;
        // viewModel.getOnInviteButtonClicked()
        View.OnClickListener viewModelOnInviteButtonClicked = null;
        // viewModelTripShareAccessSelectedPosition != null ? viewModelTripShareAccessSelectedPosition.getValue() : null
        Integer viewModelTripShareAccessSelectedPositionGetValue = null;
        // viewModel.getInviteButtonEnabled()
        LiveData<Boolean> viewModelInviteButtonEnabled1 = null;
        // viewModelInviteButtonEnabled1 != null ? viewModelInviteButtonEnabled1.getValue() : null
        Boolean viewModelInviteButtonEnabledGetValue = null;
        // viewModel.getOnEmailTextEditorActionListener()
        TextView.OnEditorActionListener viewModelOnEmailTextEditorActionListener = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModelInviteButtonEnabledGetValue)
        boolean viewModelInviteButtonEnabledGetValueBoolean = false;
        // viewModel.getRecentTravelersSuggestionAdapter()
        DefaultMutableAnyAdapter<TravelerSuggestionItemViewModel> viewModelRecentTravelersSuggestionAdapter = null;
        // sharedViewModelLoadingVisible != null ? sharedViewModelLoadingVisible.getValue() : null
        Boolean sharedViewModelLoadingVisibleGetValue = null;
        // viewModelRecentTravelersSuggestionsVisible != null ? viewModelRecentTravelersSuggestionsVisible.getValue() : null
        Boolean viewModelRecentTravelersSuggestionsVisibleGetValue = null;
        // viewModel.getOnClearRecentTravelersButtonClicked()
        View.OnClickListener viewModelOnClearRecentTravelersButtonClicked = null;
        // viewModelInvitationEmailText != null ? viewModelInvitationEmailText.getValue() : null
        String viewModelInvitationEmailTextGetValue1 = null;

        // 0xa2 is full refresh (0x80), new shared view model (0x20) or loading value changed
        // (0x2).
        if ((dirtyFlags & 0xa2L) != 0) {

            if (sharedViewModel != null) {
                // read sharedViewModel.getLoadingVisible()
                sharedViewModelLoadingVisible = sharedViewModel.getLoadingVisible();
            }
            // Moves the slot 1 observer to the current LiveData; passing null when there is no
            // shared view model drops the observer entirely.
            updateLiveDataRegistration(1, sharedViewModelLoadingVisible);

            if (sharedViewModelLoadingVisible != null) {
                // read sharedViewModel.getLoadingVisible().getValue()
                sharedViewModelLoadingVisibleGetValue = sharedViewModelLoadingVisible.getValue();
            }
        }
        // 0xdd gathers every bit that concerns viewModel (0x80, 0x40 and the LiveData bits 0x1,
        // 0x4, 0x8, 0x10); 0x2 and 0x20 are left out because they belong to the shared view model.
        if ((dirtyFlags & 0xddL) != 0) {

            // Listeners, options and adapter are plain getters with no observer, so they are
            // re-read only when the view model itself is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTripShareAccessOptions()
                    viewModelTripShareAccessOptions = viewModel.getTripShareAccessOptions();
                    // read viewModel.getOnEmailTextKeyListener()
                    viewModelOnEmailTextKeyListener = viewModel.getOnEmailTextKeyListener();
                    // read viewModel.getOnNavigateUpButtonClicked()
                    viewModelOnNavigateUpButtonClicked = viewModel.getOnNavigateUpButtonClicked();
                    // read viewModel.getOnInviteButtonClicked()
                    viewModelOnInviteButtonClicked = viewModel.getOnInviteButtonClicked();
                    // read viewModel.getOnClearRecentTravelersButtonClicked()
                    viewModelOnClearRecentTravelersButtonClicked = viewModel.getOnClearRecentTravelersButtonClicked();
                    // read viewModel.getOnEmailTextEditorActionListener()
                    viewModelOnEmailTextEditorActionListener = viewModel.getOnEmailTextEditorActionListener();
                    // read viewModel.getRecentTravelersSuggestionAdapter()
                    viewModelRecentTravelersSuggestionAdapter = viewModel.getRecentTravelersSuggestionAdapter();
                }
            }
            // Example: typing sets only 0x1, so dirtyFlags & 0xc1 is non-zero while 0xc0, 0xc4,
            // 0xc8 and 0xd0 are zero, and only the email LiveData is re-read and re-registered.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getInvitationEmailText()
                    viewModelInvitationEmailText = viewModel.getInvitationEmailText();
                }
                updateLiveDataRegistration(0, viewModelInvitationEmailText);

                if ((viewModelInvitationEmailText) != (null)) {
                    // read viewModel.getInvitationEmailText().getValue()
                    viewModelInvitationEmailTextGetValue1 = viewModelInvitationEmailText.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getRecentTravelersSuggestionsVisible()
                    viewModelRecentTravelersSuggestionsVisible = viewModel.getRecentTravelersSuggestionsVisible();
                }
                updateLiveDataRegistration(2, viewModelRecentTravelersSuggestionsVisible);

                if ((viewModelRecentTravelersSuggestionsVisible) != (null)) {
                    // read viewModel.getRecentTravelersSuggestionsVisible().getValue()
                    viewModelRecentTravelersSuggestionsVisibleGetValue = viewModelRecentTravelersSuggestionsVisible.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTripShareAccessSelectedPosition()
                    viewModelTripShareAccessSelectedPosition = viewModel.getTripShareAccessSelectedPosition();
                }
                updateLiveDataRegistration(3, viewModelTripShareAccessSelectedPosition);

                if ((viewModelTripShareAccessSelectedPosition) != (null)) {
                    // read viewModel.getTripShareAccessSelectedPosition().getValue()
                    viewModelTripShareAccessSelectedPositionGetValue = viewModelTripShareAccessSelectedPosition.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelTripShareAccessSelectedPositionGetValue)
                viewModelTripShareAccessSelectedPositionInt = ViewDataBinding.safeUnbox(viewModelTripShareAccessSelectedPositionGetValue);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getInviteButtonEnabled()
                    viewModelInviteButtonEnabled1 = viewModel.getInviteButtonEnabled();
                }
                updateLiveDataRegistration(4, viewModelInviteButtonEnabled1);

                if ((viewModelInviteButtonEnabled1) != (null)) {
                    // read viewModel.getInviteButtonEnabled().getValue()
                    viewModelInviteButtonEnabledGetValue = viewModelInviteButtonEnabled1.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelInviteButtonEnabledGetValue)
                viewModelInviteButtonEnabledGetValueBoolean = ViewDataBinding.safeUnbox(viewModelInviteButtonEnabledGetValue);
            }

        }
        // 0x2 is not in this mask, so a change in loading state does not re-read the cancel
        // listener.
        if ((dirtyFlags & 0xa0L) != 0) {

                if (sharedViewModel != null) {
                    // read sharedViewModel.getOnCancelButtonClicked()
                    sharedViewModelOnCancelButtonClicked = sharedViewModel.getOnCancelButtonClicked();
                }
        }

        // Each apply block uses the same mask as the block that read its values, so a view is
        // written only when its local was actually filled in this pass.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.backButton.setOnClickListener(viewModelOnNavigateUpButtonClicked);
            this.clearTravelersSuggestionsButton.setOnClickListener(viewModelOnClearRecentTravelersButtonClicked);
            this.inviteButton.setOnClickListener(viewModelOnInviteButtonClicked);
            this.travelersSuggestionList.setAdapter(viewModelRecentTravelersSuggestionAdapter);
            this.travellerEmailEditText.setOnKeyListener(viewModelOnEmailTextKeyListener);
            this.travellerEmailEditText.setOnEditorActionListener(viewModelOnEmailTextEditorActionListener);
            // The options are applied earlier in the pass than the selected position further down,
            // so on a full pass the spinner already holds its items when the index is set.
            SpinnerHelper.setSpinnerStringItems(this.tripAccessControlDropdown, viewModelTripShareAccessOptions);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.cancelButton.setOnClickListener(sharedViewModelOnCancelButtonClicked);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.inviteButton.setEnabled(viewModelInviteButtonEnabledGetValueBoolean);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // Passes the Boolean through unchanged, null included;
            // ViewBindingAdapters.setViewVisible decides how each value is shown.
            ViewBindingAdapters.setViewVisible(this.progressBar, sharedViewModelLoadingVisibleGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            ViewBindingAdapters.setViewVisible(this.travelersSuggestionGroup, viewModelRecentTravelersSuggestionsVisibleGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.travellerEmailEditText, viewModelInvitationEmailTextGetValue1);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The two listener objects are fields that never change, so they are attached only on
            // a full refresh; the null arguments mean no extra text or selection callbacks are
            // chained in.
            TextViewBindingAdapter.setTextWatcher(this.travellerEmailEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, travellerEmailEditTextandroidTextAttrChanged);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.tripAccessControlDropdown, (AdapterViewBindingAdapter.OnItemSelected)null, (AdapterViewBindingAdapter.OnNothingSelected)null, tripAccessControlDropdownandroidSelectedItemPositionAttrChanged);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Runs whenever the position LiveData or the view model changes, and on every full
            // pass, so the spinner follows the stored index.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.tripAccessControlDropdown, viewModelTripShareAccessSelectedPositionInt);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.invitationEmailText
        flag 1 (0x2L): sharedViewModel.loadingVisible
        flag 2 (0x4L): viewModel.recentTravelersSuggestionsVisible
        flag 3 (0x8L): viewModel.tripShareAccessSelectedPosition
        flag 4 (0x10L): viewModel.inviteButtonEnabled
        flag 5 (0x20L): sharedViewModel
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
