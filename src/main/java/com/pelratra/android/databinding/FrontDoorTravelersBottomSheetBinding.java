/*
 * Binds a travelers bottom sheet layout to a FlightPtcViewModel. Seven included passenger-count
 * bindings each receive one of the view model's per-type child view models. A warning text view
 * takes its text and visibility from two LiveData values, and two click targets forward to the
 * view model's cancel and done handlers. State lives in mDirtyFlags: the setter, LiveData changes
 * and child-binding changes OR bits in under the instance lock, and executeBindings snapshots and
 * clears the flags, then updates only the views whose masks match. Invalidation, lifecycle-owner
 * changes and pending-binding checks are forwarded to all seven included bindings, and each pass
 * ends by executing their bindings.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingcallbacks.ClickCallback;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.frontdoor.searchforms.flight.parameters.FlightPtcViewModel;

public class FrontDoorTravelersBottomSheetBinding extends TravelersBottomSheetBinding2 implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit map: 1, 2, 8, 16, 32, 64 and 256 come from included-binding changes; 4 and 128 from the
     * warning LiveData values; 512 from setViewModel; and 1024 from a full invalidate.
     */
    private long mDirtyFlags;

    /**
     * Slot 1 view; the static block places the seven includes inside it.
     */
    @NonNull
    private final ConstraintLayout mboundView1;

    /**
     * Slot 2 view; it receives the listener whose callback calls onCancelButtonClicked.
     */
    @NonNull
    private final TextView mboundView2;

    /**
     * Source id 1, which _internalCallbackOnClick maps to onCancelButtonClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback277;

    /**
     * Source id 2, which _internalCallbackOnClick maps to onDoneButtonClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback278;

    static {
        // 13 is the total slot count and must match the count passed to mapBindings in the
        // constructor.
        ViewDataBinding.IncludedLayouts sIncludes2 = new ViewDataBinding.IncludedLayouts(13);
        sIncludes = sIncludes2;
        // The seven include tags sit under the view in slot 1 and fill slots 5 to 11, each
        // inflated from front_door_ptc_view.
        sIncludes2.setIncludes(1, new String[]{"front_door_ptc_view", "front_door_ptc_view", "front_door_ptc_view", "front_door_ptc_view", "front_door_ptc_view", "front_door_ptc_view", "front_door_ptc_view"}, new int[]{5, 6, 7, 8, 9, 10, 11}, new int[]{AppResources.LayoutIds.front_door_ptc_view, AppResources.LayoutIds.front_door_ptc_view, AppResources.LayoutIds.front_door_ptc_view, AppResources.LayoutIds.front_door_ptc_view, AppResources.LayoutIds.front_door_ptc_view, AppResources.LayoutIds.front_door_ptc_view, AppResources.LayoutIds.front_door_ptc_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The title view is found by its id and stored in slot 12, which the constructor passes up
        // as a TextView.
        sparseIntArray.put(AppResources.ViewIds.title, 12);
    }

    public FrontDoorTravelersBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 13-slot array with the views and include bindings
        // that the private constructor then casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FrontDoorTravelersBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local field ids, matching cases 0 to 8 in onFieldChange. Slot 0 is
        // the NestedScrollView root and slot 12 the title.
        super(bindingComponent, root, 9, (FlightPassengerCountBinding) bindings[5], (FlightPassengerCountBinding) bindings[9], (TextView) bindings[4], (FlightPassengerCountBinding) bindings[11], (FlightPassengerCountBinding) bindings[10], (FlightPassengerCountBinding) bindings[7], (TextView) bindings[3], (FlightPassengerCountBinding) bindings[6], (TextView) bindings[12], (NestedScrollView) bindings[0], (FlightPassengerCountBinding) bindings[8]);
        // This value is replaced by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        // Marks each included binding as contained by this one, which executeBindings then drives
        // through executeBindingsOn.
        setContainedBinding(this.adultsView);
        setContainedBinding(this.childView);
        // Clears the layout tags that data binding used to locate these views.
        this.done.setTag(null);
        setContainedBinding(this.lapInfant);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.mboundView1 = constraintLayout;
        constraintLayout.setTag(null);
        TextView textView = (TextView) bindings[2];
        this.mboundView2 = textView;
        textView.setTag(null);
        setContainedBinding(this.seatInfant);
        setContainedBinding(this.seniorsView);
        this.studentVerificationMessage.setTag(null);
        setContainedBinding(this.studentsView);
        this.travelersOptionsContainer.setTag(null);
        setContainedBinding(this.youthView);
        setRootTag(root);
        // The ids 1 and 2 come back as sourceId in _internalCallbackOnClick.
        this.mCallback277 = new ClickCallback(this, 1);
        this.mCallback278 = new ClickCallback(this, 2);
        // Schedules the first full bind, which sets every view model, listener and warning state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing: 1024 lies in all four masks checked in executeBindings,
            // so a full invalidate rebinds every view.
            this.mDirtyFlags = 1024L;
        }
        // Children keep their own dirty state, so each must be invalidated separately.
        this.adultsView.invalidateAll();
        this.studentsView.invalidateAll();
        this.seniorsView.invalidateAll();
        this.youthView.invalidateAll();
        this.childView.invalidateAll();
        this.seatInfant.invalidateAll();
        this.lapInfant.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked under the lock; the children are asked afterwards, and the
            // first that reports pending work ends the search.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.adultsView.hasPendingBindings()) {
            return true;
        }
        if (this.studentsView.hasPendingBindings()) {
            return true;
        }
        if (this.seniorsView.hasPendingBindings()) {
            return true;
        }
        if (this.youthView.hasPendingBindings()) {
            return true;
        }
        if (this.childView.hasPendingBindings()) {
            return true;
        }
        if (this.seatInfant.hasPendingBindings()) {
            return true;
        }
        if (this.lapInfant.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so LiveData used by the included bindings is also observed with the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.adultsView.setLifecycleOwner(lifecycleOwner);
        this.studentsView.setLifecycleOwner(lifecycleOwner);
        this.seniorsView.setLifecycleOwner(lifecycleOwner);
        this.youthView.setLifecycleOwner(lifecycleOwner);
        this.childView.setLifecycleOwner(lifecycleOwner);
        this.seatInfant.setLifecycleOwner(lifecycleOwner);
        this.lapInfant.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen together under the lock, so a bit set while this pass runs
            // is kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FlightPtcViewModel viewModel = this.mViewModel;
        FlightPtcViewModel.PtcViewModel youthViewModel;
        FlightPtcViewModel.PtcViewModel seniorsViewModel;
        Boolean warningVisibleValue;
        String warningMessageValue;
        FlightPtcViewModel.PtcViewModel childViewModel;
        FlightPtcViewModel.PtcViewModel adultsViewModel;
        FlightPtcViewModel.PtcViewModel studentsViewModel;
        FlightPtcViewModel.PtcViewModel seatInfantViewModel;
        FlightPtcViewModel.PtcViewModel lapInfantViewModel;
        // 1668 is 1024 + 512 + 128 + 4, the union of all bits that affect this binding's own
        // views; child-only bits skip to the else branch.
        if ((dirtyFlags & 1668) != 0) {
            // 1536 is 1024 + 512: child view models are re-read only on a full invalidate or a new
            // view model; a null view model yields seven nulls.
            if ((dirtyFlags & 1536) != 0 && viewModel != null) {
                seatInfantViewModel = viewModel.getSeatInfantViewModel();
                youthViewModel = viewModel.getYouthViewModel();
                seniorsViewModel = viewModel.getSeniorsViewModel();
                lapInfantViewModel = viewModel.getLapInfantViewModel();
                childViewModel = viewModel.getChildViewModel();
                adultsViewModel = viewModel.getAdultsViewModel();
                studentsViewModel = viewModel.getStudentsViewModel();
            } else {
                seatInfantViewModel = null;
                youthViewModel = null;
                seniorsViewModel = null;
                lapInfantViewModel = null;
                childViewModel = null;
                adultsViewModel = null;
                studentsViewModel = null;
            }
            // 1540 adds bit 4, so a warningVisible change alone re-reads visibility without
            // touching the child view models.
            if ((dirtyFlags & 1540) != 0) {
                LiveData<Boolean> warningVisible;
                if (viewModel != null) {
                    warningVisible = viewModel.getWarningVisible();
                } else {
                    warningVisible = null;
                }
                // Slot 2 ties the current view model's warningVisible to onFieldChange case 2,
                // which sets bit 4.
                updateLiveDataRegistration(2, warningVisible);
                if (warningVisible != null) {
                    warningVisibleValue = warningVisible.getValue();
                } else {
                    warningVisibleValue = null;
                }
            } else {
                warningVisibleValue = null;
            }
            // 1664 is 1024 + 512 + 128; for example, a warningMessage change sets 128, passes this
            // check and fails the 1536 and 1540 checks.
            if ((dirtyFlags & 1664) != 0) {
                LiveData<String> warningMessage;
                if (viewModel != null) {
                    warningMessage = viewModel.getWarningMessage();
                } else {
                    warningMessage = null;
                }
                // Slot 7 routes warningMessage changes to case 7, which sets bit 128.
                updateLiveDataRegistration(7, warningMessage);
                if (warningMessage != null) {
                    warningMessageValue = warningMessage.getValue();
                } else {
                    warningMessageValue = null;
                }
            } else {
                warningMessageValue = null;
            }
        } else {
            // No later mask can match when this branch runs, so these nulls are never applied.
            childViewModel = null;
            lapInfantViewModel = null;
            seatInfantViewModel = null;
            studentsViewModel = null;
            adultsViewModel = null;
            youthViewModel = null;
            seniorsViewModel = null;
            warningMessageValue = null;
            warningVisibleValue = null;
        }
        // Example: setViewModel sets 512, which matches 1536, so all seven includes receive their
        // child view model, or null when no view model is set.
        if ((dirtyFlags & 1536) != 0) {
            this.adultsView.setViewModel(adultsViewModel);
            this.childView.setViewModel(childViewModel);
            this.lapInfant.setViewModel(lapInfantViewModel);
            this.seatInfant.setViewModel(seatInfantViewModel);
            this.seniorsView.setViewModel(seniorsViewModel);
            this.studentsView.setViewModel(studentsViewModel);
            this.youthView.setViewModel(youthViewModel);
        }
        // The listeners are set only on a full invalidate; they read mViewModel when clicked, so a
        // later view model needs no new listeners.
        if ((dirtyFlags & 1024) != 0) {
            this.done.setOnClickListener(this.mCallback278);
            this.mboundView2.setOnClickListener(this.mCallback277);
        }
        if ((dirtyFlags & 1664) != 0) {
            // sets the warning text on the message view
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studentVerificationMessage, warningMessageValue);
        }
        if ((dirtyFlags & 1540) != 0) {
            ViewBindingAdapters.setViewVisible(this.studentVerificationMessage, warningVisibleValue);
        }
        // Included bindings run last, after their view models have been pushed above.
        ViewDataBinding.executeBindingsOn(this.adultsView);
        ViewDataBinding.executeBindingsOn(this.studentsView);
        ViewDataBinding.executeBindingsOn(this.seniorsView);
        ViewDataBinding.executeBindingsOn(this.youthView);
        ViewDataBinding.executeBindingsOn(this.childView);
        ViewDataBinding.executeBindingsOn(this.seatInfant);
        ViewDataBinding.executeBindingsOn(this.lapInfant);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Only variable id 58 is handled; any other id returns false and changes nothing.
        if (58 != variableId) {
            return false;
        }
        setViewModel((FlightPtcViewModel) value);
        return true;
    }

    @Override
    public void setViewModel(@Nullable FlightPtcViewModel ViewModel) {
        // The view model itself is not registered for observation; only its two LiveData values
        // are, inside executeBindings.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(58);
        // The rebind runs later; until then hasPendingBindings reports true because bit 512 is
        // set.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case n sets bit 1 << n; for example, case 7 sets 128 and case 8 sets 256.
        switch (localFieldId) {
            case 0:
                return onChangeSeatInfant((FlightPassengerCountBinding) object, fieldId);
            case 1:
                return onChangeChildView((FlightPassengerCountBinding) object, fieldId);
            case 2:
                return onChangeViewModelWarningVisible((MutableLiveData) object, fieldId);
            case 3:
                return onChangeAdultsView((FlightPassengerCountBinding) object, fieldId);
            case 4:
                return onChangeLapInfant((FlightPassengerCountBinding) object, fieldId);
            case 5:
                return onChangeStudentsView((FlightPassengerCountBinding) object, fieldId);
            case 6:
                return onChangeSeniorsView((FlightPassengerCountBinding) object, fieldId);
            case 7:
                return onChangeViewModelWarningMessage((MutableLiveData) object, fieldId);
            case 8:
                return onChangeYouthView((FlightPassengerCountBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSeatInfant(FlightPassengerCountBinding AdultsView, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other field id is ignored and returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeChildView(FlightPassengerCountBinding AdultsView, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelWarningVisible(MutableLiveData<Boolean> ViewModelWarningVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeAdultsView(FlightPassengerCountBinding AdultsView, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeLapInfant(FlightPassengerCountBinding AdultsView, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeStudentsView(FlightPassengerCountBinding AdultsView, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeSeniorsView(FlightPassengerCountBinding AdultsView, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeViewModelWarningMessage(MutableLiveData<String> ViewModelWarningMessage, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeYouthView(FlightPassengerCountBinding AdultsView, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // A null view model makes both clicks no-ops, and any other sourceId is ignored.
        if (sourceId == 1) {
            FlightPtcViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                viewModel.onCancelButtonClicked();
            }
        } else if (sourceId == 2) {
            FlightPtcViewModel viewModel2 = this.mViewModel;
            if (viewModel2 != null) {
                viewModel2.onDoneButtonClicked();
            }
        }
    }
}
