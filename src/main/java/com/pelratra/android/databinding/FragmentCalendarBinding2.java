/*
 * Binds the calendar layout to a BaseCalendarSelector and passes that model down to two included
 * layouts, a legend and a weekday row, alongside an optional ViewStub. Five dirty bits record a
 * new model, changes from either include, model field 33 and a full invalidate, but
 * executeBindings tests only the model, field 33 and full-invalidate bits. Each pass hands the
 * model to both includes, sets the done TextView's click listener, and then runs the includes'
 * pending bindings and, once the stub is inflated, its binding. Invalidation and the lifecycle
 * owner are forwarded to the includes.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.pelratra.android.R;
import com.pelratra.android.common.calendar.legacy.ui.DragSelectRecyclerView;
import com.pelratra.android.dateselector.calendar.BaseCalendarSelector;

public class FragmentCalendarBinding2 extends FragmentCalendarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Includes are declared on the root at slot 0, and each include name is paired by position
        // with its binding slot, 2 or 3, and its layout id.
        sIncludes.setIncludes(0,
                new String[] {"layout_calendar_legacy_color_coded_legends", "layout_calendar_weekdays"},
                new int[] {2, 3},
                new int[] {R.layout.layout_calendar_legacy_color_coded_legends, R.layout.layout_calendar_weekdays});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.shadow, 5);
        sViewsWithIds.put(R.id.separator, 6);
        sViewsWithIds.put(R.id.stubContainer, 7);
        sViewsWithIds.put(R.id.optionsView, 8);
    }

    public FragmentCalendarBinding2(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentCalendarBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A localFieldCount of 3 reserves the observed slots 0 to 2 that onFieldChange dispatches
        // on: the model and the two includes.
        super(bindingComponent, root, 3
                , (ConstraintLayout) bindings[0]
                , (CalendarLegacyLegendBinding) bindings[2]
                , (TextView) bindings[1]
                , new ViewStubProxy((ViewStub) bindings[8])
                , (DragSelectRecyclerView) bindings[4]
                , (View) bindings[6]
                , (View) bindings[5]
                , (FrameLayout) bindings[7]
                , (CalendarWeekDayView) bindings[3]
                );
        this.calendarContainer.setTag(null);
        // Marking the includes as contained, and the stub proxy as owned by this binding, lets
        // their rebinds run as part of this one.
        setContainedBinding(this.cccLegend);
        this.doneTextView.setTag(null);
        this.optionsView.setContainingBinding(this);

        setContainedBinding(this.weekDayLayout);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-invalidate bit and belongs to both masks in executeBindings, so the
            // next pass re-reads everything; the includes are invalidated as well.
            mDirtyFlags = 16;
        }
        cccLegend.invalidateAll();
        weekDayLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, so anything waiting on this
        // binding also waits for the children.
        if (cccLegend.hasPendingBindings()) {
            return true;
        }
        if (weekDayLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (58 == variableId) {
            setViewModel((BaseCalendarSelector) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable BaseCalendarSelector ViewModel) {
        // Registers the model in observable slot 0 before storing it, so its later notifications
        // reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.cccLegend.setLifecycleOwner(lifecycleOwner);
        this.weekDayLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId
    ) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((BaseCalendarSelector) object, fieldId);
            case 1 :
                return onChangeWeekDayLayout((CalendarWeekDayView) object, fieldId);
            case 2 :
                return onChangeCccLegend((CalendarLegacyLegendBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1, which marks the whole model dirty. Field 33 sets only 0x8, which
     * re-reads the done listener but does not pass the model to the includes again. Any other id
     * returns false and triggers no rebind.
     */
    private boolean onChangeViewModel(BaseCalendarSelector ViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 33:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    /**
     * Include changes set 0x2 or 0x4, but executeBindings tests neither bit, so these on their own
     * update no view here.
     */
    private boolean onChangeWeekDayLayout(CalendarWeekDayView WeekDayLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeCccLegend(CalendarLegacyLegendBinding CccLegend, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        View.OnClickListener viewModelOnDoneClickListener = null;
        BaseCalendarSelector viewModel = mViewModel;
        View.OnClickListener viewModelOnDoneClickListenerAndroidViewViewOnClickListener = null;

        // Example: after a field-33 change the flags are 0x8, so 0x8 & 0x19 is nonzero and the
        // listener is read again, while 0x8 & 0x11 is zero and the includes keep their model. With
        // a null model the listener is null and the done view's click listener is cleared.
        if ((dirtyFlags & 0x19L) != 0) {

            if (viewModel != null) {
                // read viewModel.onDoneClickListener
                viewModelOnDoneClickListener = viewModel.getOnDoneClickListener();
            }
            viewModelOnDoneClickListenerAndroidViewViewOnClickListener = viewModelOnDoneClickListener;
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.cccLegend.setViewModel(viewModel);
            this.weekDayLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.doneTextView.setOnClickListener(viewModelOnDoneClickListenerAndroidViewViewOnClickListener);
        }
        // The children run after the parent's own assignments, so they see the model just passed
        // to them; the stub is skipped while its proxy holds no binding.
        executeBindingsOn(cccLegend);
        executeBindingsOn(weekDayLayout);
        if (optionsView.getBinding() != null) {
            executeBindingsOn(optionsView.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): weekDayLayout
        flag 2 (0x4L): cccLegend
        flag 3 (0x8L): viewModel field 33
        flag 4 (0x10L): null
    flag mapping end*/
}
