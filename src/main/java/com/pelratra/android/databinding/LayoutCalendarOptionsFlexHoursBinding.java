/*
 * Binds a FlexDateOptionsItem to a pair of DateOptionView widgets and the separator between them.
 * The item is observed in registration slot 0. onFieldChange turns its property notifications into
 * separate dirty bits, so executeBindings can refresh the start view, the end view or the second
 * view's visibility on its own instead of the whole layout.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutCalendarOptionsFlexHoursBinding extends CalendarOptionsFlexHoursBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No extra views need slots, so mapBindings collects only the four tagged views.
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 the whole item, 0x2 start options, 0x4 return visibility, 0x8 end options, 0x10
     * full invalidation.
     */
    private long mDirtyFlags = -1;

    public LayoutCalendarOptionsFlexHoursBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCalendarOptionsFlexHoursBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.pelratra.android.dateselector.widgets.DateOptionView) bindings[1]
            , (com.pelratra.android.dateselector.widgets.DateOptionView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.firstDateOptionView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondDateOptionView.setTag(null);
        this.separatorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so one full pass updates
                // all three targets.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 47 maps to setSelectorViewModel; other ids return false.
        if (47 == variableId) {
            setSelectorViewModel((com.pelratra.android.dateselector.calendar.FlexDateOptionsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectorViewModel(@Nullable com.pelratra.android.dateselector.calendar.FlexDateOptionsItem SelectorViewModel) {
        // Slot 0 now observes the new item and stops observing the previous one, so its property
        // notifications reach onChangeSelectorViewModel.
        updateRegistration(0, SelectorViewModel);
        this.mSelectorViewModel = SelectorViewModel;
        synchronized(this) {
            // 0x1 is in all three masks, so a new item refreshes both option views and the
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectorViewModel((com.pelratra.android.dateselector.calendar.FlexDateOptionsItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectorViewModel(com.pelratra.android.dateselector.calendar.FlexDateOptionsItem SelectorViewModel, int fieldId) {
        // fieldId 0 is a whole-object notification and marks every target dirty through bit 0x1.
        // An id other than 0, 52, 42 or 15 returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // start flex options view model changed
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // return flex options visibility changed
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // end flex options view model changed
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps notifications that arrive
            // mid-pass for the next pass.
            mDirtyFlags = 0;
        }
        boolean selectorViewModelReturnFlexOptionsVisibility = false;
        com.pelratra.android.dateselector.calendar.FlexDateOptionsItem selectorViewModel = mSelectorViewModel;
        com.pelratra.android.dateselector.widgets.FlexibleDateSpinnerViewModel selectorViewModelEndFlexOptionsViewModel = null;
        com.pelratra.android.dateselector.widgets.FlexibleDateSpinnerViewModel selectorViewModelStartFlexOptionsViewModel = null;

        // Each mask pairs one property bit with 0x1 and 0x10: 0x19 for the end options, 0x15 for
        // return visibility and 0x13 for the start options. For example, a notification with
        // fieldId 42 sets only 0x4, so only the 0x15 blocks run and neither option view has its
        // view model set again.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                    // With a null item, both view models stay null and the visibility flag stays
                    // false.
                    if (selectorViewModel != null) {
                        selectorViewModelEndFlexOptionsViewModel = selectorViewModel.getEndFlexOptionsViewModel();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (selectorViewModel != null) {
                        selectorViewModelReturnFlexOptionsVisibility = selectorViewModel.getReturnFlexOptionsVisibility();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (selectorViewModel != null) {
                        selectorViewModelStartFlexOptionsViewModel = selectorViewModel.getStartFlexOptionsViewModel();
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.firstDateOptionView.setViewModel(selectorViewModelStartFlexOptionsViewModel);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The separator is shown or hidden together with the second option view, from the same
            // flag.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.secondDateOptionView, selectorViewModelReturnFlexOptionsVisibility);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.separatorView, selectorViewModelReturnFlexOptionsVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.secondDateOptionView.setViewModel(selectorViewModelEndFlexOptionsViewModel);
        }
    }
}
