package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.pelratra.android.BR;
import com.pelratra.android.R;
import com.pelratra.android.profile.account.BusinessAccountViewModel;

/**
 * The account_account_pwc_fragment layout's binding: its views are found by id, the ten account
 * detail rows are profile_split_item includes, and the layout binds no expressions, so setting
 * the model only stores it.
 */
public class AccountAccountPwcFragmentBinding extends AccountPwcFragmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(24);
        sIncludes.setIncludes(0,
            new String[] {"profile_split_item", "profile_split_item", "profile_split_item", "profile_split_item", "profile_split_item", "profile_split_item", "profile_split_item", "profile_split_item", "profile_split_item", "profile_split_item"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {R.layout.profile_split_item, R.layout.profile_split_item, R.layout.profile_split_item, R.layout.profile_split_item, R.layout.profile_split_item, R.layout.profile_split_item, R.layout.profile_split_item, R.layout.profile_split_item, R.layout.profile_split_item, R.layout.profile_split_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accountDetailsSection, 11);
        sViewsWithIds.put(R.id.addTravelArranger, 12);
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

    private long mDirtyFlags = -1;

    public AccountAccountPwcFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private AccountAccountPwcFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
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
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.model == variableId) {
            setModel((BusinessAccountViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable BusinessAccountViewModel Model) {
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    }
}
