/*
 * Keeps the business-account screen's views in step with a BusinessAccountViewModel. Setting the
 * model, or an emission of any LiveData it registers, marks the binding dirty and requests a
 * rebind. The next executeBindings re-reads every LiveData from the current model, registers it
 * under its local field id, and pushes its current value into the matching view or included
 * binding. The included bindings belong to this one, so invalidation, pending-binding checks, the
 * lifecycle owner and binding execution are all passed down to each of them.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pelratra.android.BR;
import com.pelratra.android.R;
import com.pelratra.android.appbase.databinding.ProfileItemWithWarningBinding2;
import com.pelratra.android.appbase.ui.component.RecyclerViewBindings;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem;
import com.pelratra.android.profile.InfoBannerState;
import com.pelratra.android.profile.ProfileWarningItem;
import com.pelratra.android.profile.account.BusinessAccountViewModel;

/**
 * The account_account_pwc_fragment layout's binding: its views are found by id, the ten account
 * detail rows are profile_split_item includes, each given the model's LiveData of the same name
 * (employeeId, emailAddress ...); the loading view shows while the model's loadingVisible is true
 * and the arrangers list holds its arrangerItems; a tap on the exclusive-mode card calls the model's
 * onTravelArrangersExclusiveModeClick; the profile_item_with_warning include in the addTravelArranger
 * frame is given its addTravelArrangerModel. Local fields 0-9 are the rows' LiveData, 10
 * loadingVisible, 11 arrangerItems, 12 addTravelArrangerModel; mDirtyFlags 0x1 means a field or the model changed, 0x2 a
 * full invalidate.
 */
public class AccountAccountPwcFragmentBinding extends AccountPwcFragmentBinding {

    /**
     * Describes the 25 binding slots filled by mapBindings: slot 0, the root, contains the ten
     * profile_split_item includes in slots 1-10, and slot 12, the addTravelArranger frame,
     * contains the warning include in slot 24.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Views found by id, each mapped to its slot; the slots missing here (0, 1-10, 12 and 24) are
     * the include containers and the includes themselves, described in sIncludes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count must match the 25 given to mapBindings and exceed the highest slot used, 24. A
        // new view or include needs a slot here, in sViewsWithIds or sIncludes, and in the
        // constructor casts.
        sIncludes = new IncludedLayouts(25);
        sIncludes.setIncludes(0,
            new String[] {"profile_split_item", "profile_split_item", "profile_split_item", "profile_split_item", "profile_split_item", "profile_split_item", "profile_split_item", "profile_split_item", "profile_split_item", "profile_split_item"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {R.layout.profile_split_item, R.layout.profile_split_item, R.layout.profile_split_item, R.layout.profile_split_item, R.layout.profile_split_item, R.layout.profile_split_item, R.layout.profile_split_item, R.layout.profile_split_item, R.layout.profile_split_item, R.layout.profile_split_item});
        sIncludes.setIncludes(12, new String[] {"profile_item_with_warning"}, new int[] {24}, new int[] {R.layout.profile_item_with_warning});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accountDetailsSection, 11);
        sViewsWithIds.put(R.id.arrangersExclusiveCardView, 13);
        sViewsWithIds.put(R.id.arrangersList, 14);
        sViewsWithIds.put(R.id.itemList, 15);
        sViewsWithIds.put(R.id.loading, 16);
        sViewsWithIds.put(R.id.notChangeableWarning, 17);
        sViewsWithIds.put(R.id.padlock, 18);
        sViewsWithIds.put(R.id.titleAccountDetailsSection, 19);
        sViewsWithIds.put(R.id.titleTravelArrangers, 20);
        sViewsWithIds.put(R.id.toolbarFragment, 21);
        sViewsWithIds.put(R.id.warningDivider, 22);
        sViewsWithIds.put(R.id.warningDividerBarrier, 23);
    }

    /**
     * Held here rather than passed to the superclass constructor, so every forwarding method below
     * names it explicitly next to the ten rows.
     */
    @NonNull
    private final ProfileItemWithWarningBinding2 mboundView24;
    /**
     * Starts with every bit set, so nothing counts as bound before the first pass; the constructor
     * then narrows it to 0x2 through invalidateAll.
     */
    private long mDirtyFlags = -1;

    public AccountAccountPwcFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and returns the 25 slot objects (views or
        // include bindings) that the private constructor casts by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private AccountAccountPwcFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local fields, ids 0-12, under which executeBindings registers
        // LiveData; observing another LiveData means raising it. Each cast relies on the slot
        // numbers set in the static block.
        super(bindingComponent, root, 13
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.pelratra.android.databinding.AccountDetailItemView) bindings[1]
            , (com.pelratra.android.databinding.AccountDetailItemView) bindings[2]
            , (com.pelratra.android.databinding.AccountDetailItemView) bindings[3]
            , (com.pelratra.android.databinding.AccountDetailItemView) bindings[4]
            , (com.pelratra.android.databinding.AccountDetailItemView) bindings[5]
            , (com.pelratra.android.databinding.AccountDetailItemView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (com.pelratra.android.databinding.AccountDetailItemView) bindings[7]
            , (com.pelratra.android.appbase.views.LoadingLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (com.pelratra.android.databinding.AccountDetailItemView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout) bindings[21]
            , (com.pelratra.android.databinding.AccountDetailItemView) bindings[9]
            , (com.pelratra.android.databinding.AccountDetailItemView) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            );
        ((View) bindings[0]).setTag(null);
        this.addTravelArranger.setTag(null);
        // The warning include's binding, in slot 24 as set in sIncludes.
        this.mboundView24 = (ProfileItemWithWarningBinding2) bindings[24];
        // Marking each include as contained means a rebind requested by an include is handed up to
        // this binding and runs in its pass.
        setContainedBinding(this.mboundView24);
        setContainedBinding(this.assignedWorkOffice);
        setContainedBinding(this.costCenter);
        setContainedBinding(this.country);
        setContainedBinding(this.customerEmployeeType);
        setContainedBinding(this.emailAddress);
        setContainedBinding(this.employeeId);
        setContainedBinding(this.lineOfService);
        setContainedBinding(this.staffClassDescription);
        setContainedBinding(this.travelClassName);
        setContainedBinding(this.updateDate);
        // Lets the binding be found again from its root view.
        setRootTag(root);
        // Schedules the first full pass, the only kind that installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed: 0x2 makes executeBindings run both the value block and
            // the listener block, which covers whatever 0x1 would.
            mDirtyFlags = 0x2L;
        }
        // Each include is invalidated too, so its own views are fully rebound in the pass
        // requested below.
        assignedWorkOffice.invalidateAll();
        costCenter.invalidateAll();
        country.invalidateAll();
        customerEmployeeType.invalidateAll();
        emailAddress.invalidateAll();
        employeeId.invalidateAll();
        lineOfService.invalidateAll();
        staffClassDescription.invalidateAll();
        travelClassName.invalidateAll();
        updateDate.invalidateAll();
        mboundView24.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit of its own means pending work; otherwise the includes are asked in turn, and
            // the first that reports pending bindings decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (assignedWorkOffice.hasPendingBindings()) {
            return true;
        }
        if (costCenter.hasPendingBindings()) {
            return true;
        }
        if (country.hasPendingBindings()) {
            return true;
        }
        if (customerEmployeeType.hasPendingBindings()) {
            return true;
        }
        if (emailAddress.hasPendingBindings()) {
            return true;
        }
        if (employeeId.hasPendingBindings()) {
            return true;
        }
        if (lineOfService.hasPendingBindings()) {
            return true;
        }
        if (staffClassDescription.hasPendingBindings()) {
            return true;
        }
        if (travelClassName.hasPendingBindings()) {
            return true;
        }
        if (updateDate.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the model variable is known here; any other id leaves everything unchanged and
        // returns false.
        if (BR.model == variableId) {
            setModel((BusinessAccountViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable BusinessAccountViewModel Model) {
        // Written outside the lock and read both in executeBindings and in the click listener, so
        // a tap acts on whichever model was set last.
        this.mModel = Model;
        synchronized(this) {
            // Only 0x1: the value block reruns, while the click listener installed by the last
            // full pass stays.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData registrations are observed only while a lifecycle owner is set; each include
        // gets the same owner so whatever it observes follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        assignedWorkOffice.setLifecycleOwner(lifecycleOwner);
        costCenter.setLifecycleOwner(lifecycleOwner);
        country.setLifecycleOwner(lifecycleOwner);
        customerEmployeeType.setLifecycleOwner(lifecycleOwner);
        emailAddress.setLifecycleOwner(lifecycleOwner);
        employeeId.setLifecycleOwner(lifecycleOwner);
        lineOfService.setLifecycleOwner(lifecycleOwner);
        staffClassDescription.setLifecycleOwner(lifecycleOwner);
        travelClassName.setLifecycleOwner(lifecycleOwner);
        updateDate.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Whichever of the 13 fields emitted, the same 0x1 bit is set; returning true makes the
        // base class request a rebind. For example, an emission of emailAddress (field 4) makes
        // the next pass re-read all 13 values.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock: a change marked after this point sets a bit again
            // and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both 0x1 and 0x2 land here, so every pass with any dirty bit re-reads all LiveData from
        // the current model.
        if (dirtyFlags != 0) {
            BusinessAccountViewModel model = mModel;
            // The array order, the field id i and the case numbers in rowModel must stay aligned:
            // row i is registered as field i and fed rowModel(model, i). For example, i = 5 is the
            // employeeId row, field 5, from getEmployeeId.
            AccountDetailItemView[] rows = {assignedWorkOffice, costCenter, country, customerEmployeeType,
                    emailAddress, employeeId, lineOfService, staffClassDescription, travelClassName, updateDate};
            for (int i = 0; i < rows.length; i++) {
                // With no model, every registration is cleared and each row is given a null model.
                LiveData<InfoBannerState> row = model == null ? null : rowModel(model, i);
                // Registering a different LiveData under the same id replaces the previous
                // observation, so a new model's LiveData takes over from the old model's.
                updateLiveDataRegistration(i, row);
                // Only the value at this moment is passed; later emissions come back through
                // onFieldChange and another pass.
                rows[i].setModel(row == null ? null : row.getValue());
            }
            LiveData<Boolean> modelLoadingVisible = model == null ? null : model.getLoadingVisible();
            updateLiveDataRegistration(10, modelLoadingVisible);
            // A null model or null value is passed on to the adapter as null.
            ViewBindingAdapters.setViewVisible(this.loading, modelLoadingVisible == null ? null : modelLoadingVisible.getValue());
            LiveData<List<AdapterItem>> modelArrangerItems = model == null ? null : model.getArrangerItems();
            updateLiveDataRegistration(11, modelArrangerItems);
            RecyclerViewBindings.bindAdapterItems(this.arrangersList,
                    modelArrangerItems == null ? null : modelArrangerItems.getValue(), null, null, null);
            LiveData<ProfileWarningItem> modelAddTravelArrangerModel = model == null ? null : model.getAddTravelArrangerModel();
            updateLiveDataRegistration(12, modelAddTravelArrangerModel);
            mboundView24.setModel(modelAddTravelArrangerModel == null ? null : modelAddTravelArrangerModel.getValue());
        }
        // Only a full invalidate, as from the constructor, installs the listener. Because the
        // listener reads mModel at click time, a later setModel needs no new listener, and a tap
        // while no model is set does nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.arrangersExclusiveCardView.setOnClickListener(v -> {
                if (mModel != null) {
                    mModel.onTravelArrangersExclusiveModeClick();
                }
            });
        }
        // The includes run after their models were set above, so their views show the new values
        // in this same pass. They run even when this binding had no dirty bits, so their own
        // pending changes are applied too.
        executeBindingsOn(assignedWorkOffice);
        executeBindingsOn(costCenter);
        executeBindingsOn(country);
        executeBindingsOn(customerEmployeeType);
        executeBindingsOn(emailAddress);
        executeBindingsOn(employeeId);
        executeBindingsOn(lineOfService);
        executeBindingsOn(staffClassDescription);
        executeBindingsOn(travelClassName);
        executeBindingsOn(updateDate);
        executeBindingsOn(mboundView24);
    }

    /**
     * Maps a row index to its LiveData in the order of the rows array; index 9, or any index
     * outside 0-8, falls through to getUpdateDate.
     */
    private static LiveData<InfoBannerState> rowModel(BusinessAccountViewModel model, int row) {
        switch (row) {
            case 0: return model.getAssignedWorkOffice();
            case 1: return model.getCostCenter();
            case 2: return model.getCountry();
            case 3: return model.getCustomerEmployeeType();
            case 4: return model.getEmailAddress();
            case 5: return model.getEmployeeId();
            case 6: return model.getLineOfService();
            case 7: return model.getStaffClassDescription();
            case 8: return model.getTravelClassName();
            default: return model.getUpdateDate();
        }
    }
}
