package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelratra.android.BR;
import com.pelratra.android.R;
import com.pelratra.android.frontdoor.searchforms.car.CarSearchFormViewModel;

/**
 * The car_search_form_fragment layout's binding: its views are found by id and the layout binds
 * no expressions, so setting the view model only stores it.
 */
public class CarSearchFormBinding extends SearchFormBindingBase {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.businessTripSwitch, 1);
        sViewsWithIds.put(R.id.calendarIcon, 2);
        sViewsWithIds.put(R.id.carTypeOptions, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.dash, 5);
        sViewsWithIds.put(R.id.dates, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.driverAge, 8);
        sViewsWithIds.put(R.id.dropoff, 9);
        sViewsWithIds.put(R.id.dropoffDate, 10);
        sViewsWithIds.put(R.id.dropoffDateLayout, 11);
        sViewsWithIds.put(R.id.dropoffTime, 12);
        sViewsWithIds.put(R.id.optionsTitle, 13);
        sViewsWithIds.put(R.id.pickup, 14);
        sViewsWithIds.put(R.id.pickupDate, 15);
        sViewsWithIds.put(R.id.pickupDateLayout, 16);
        sViewsWithIds.put(R.id.pickupTime, 17);
        sViewsWithIds.put(R.id.smarty, 18);
        sViewsWithIds.put(R.id.startSearch, 19);
        sViewsWithIds.put(R.id.tabs, 20);
        sViewsWithIds.put(R.id.transitionTarget, 21);
    }

    private long mDirtyFlags = -1;

    public CarSearchFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private CarSearchFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.tabs.TabLayout) bindings[20]
            , (android.view.View) bindings[21]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((CarSearchFormViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CarSearchFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
    }
}
