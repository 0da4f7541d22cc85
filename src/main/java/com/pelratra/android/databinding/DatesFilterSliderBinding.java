/*
 * Binds a dates-filter layout to an ExploreFiltersViewModel. It pushes the LiveData values of the
 * view model's datesFilterModel into the month texts, visibility flags, background and
 * HorizontalSlider, and sends three view clicks back to that model. Each observed source owns one
 * bit in mDirtyFlags: setViewModel and the change handlers set bits and request a rebind, and
 * executeBindings takes and clears the bits and refreshes only the views whose masks match. Bit
 * 0x800 stands for a full refresh and is the only bit that attaches the click listeners. The slot
 * numbers passed to updateRegistration and updateLiveDataRegistration must match the cases in
 * onFieldChange, or a change would set the wrong bit.
 */
package com.pelratra.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.uicomponents.slider.HorizontalSlider;

import bindingcallbacks.ClickCallback;
import explore.filters.DatesFilterViewModel;
import explore.filters.ExploreFiltersViewModel;

/**
 * Implements the click listener interface so the three ClickCallback instances can call back into
 * _internalCallbackOnClick with their own source ids.
 */
public class DatesFilterSliderBinding extends DatesFilterBinding implements ClickCallback.ClickCallbackListener {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Views found by resource id rather than by binding tag, each paired with the slot it fills in
     * the bindings array; slots 9 and 10 are the last two of the 11 that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(AppResources.ViewIds.tvChooseMonths, 9);
        VIEWS_WITH_IDS.put(AppResources.ViewIds.datesLayoutDivider, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Slot 5 of the bindings array; its visibility follows the model's anytimeTextVisibility under
     * mask 0x910.
     */
    @NonNull
    private final TextView anytimeText;
    /**
     * Slot 8 of the bindings array; it gets mCallback3, which leads to onDoneButtonClicked.
     */
    @NonNull
    private final TextView doneButton;
    // listeners
    private final View.OnClickListener mCallback3;
    /**
     * mCallback1 goes to useExactDatesLayout and mCallback2 to close; all three are attached in
     * executeBindings only when bit 0x800 is set.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public DatesFilterSliderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once into an 11-slot array, which the private
        // constructor then casts slot by slot into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }
    private DatesFilterSliderBinding(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // The slot order given to super must line up with the superclass constructor's parameters;
        // a slot cast to the wrong view type throws ClassCastException here.
        super(bindingComponent, root, 11
                , (ImageView) bindings[3]
                , (View) bindings[10]
                , (HorizontalSlider) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[1]
        );
        // Clears the binding tags that mapBindings used to locate these views.
        this.close.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.anytimeText = (TextView) bindings[5];
        this.anytimeText.setTag(null);
        this.doneButton = (TextView) bindings[8];
        this.doneButton.setTag(null);
        this.monthsFilterSlider.setTag(null);
        this.tvEndMonth.setTag(null);
        this.tvStartMonth.setTag(null);
        this.useExactDates.setTag(null);
        this.useExactDatesLayout.setTag(null);
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 3);
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        // Sets bit 0x800 so the first executeBindings attaches the listeners and reads every
        // value, even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags; 0x800 is part of every mask checked in
                // executeBindings, so one full pass also covers any bits that were pending.
                mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is waiting for executeBindings; with no included layouts
            // there are no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 58 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged; any other id returns false so the caller knows nothing was set,
        // and a value of the wrong type for id 58 throws ClassCastException at the cast.
        if (58 == variableId) {
            setViewModel((ExploreFiltersViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setViewModel(@Nullable ExploreFiltersViewModel ViewModel) {
        // Observes the view model under local field 8, so its own change notices reach
        // onFieldChange case 8 and set bit 0x100.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every data mask in executeBindings, so a new view model makes every
            // LiveData, value and the slider listener be read again.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the registration slot; slot n sets dirty bit 1 << n, for example slot 9
        // (selectedStartMonth) sets 0x200. An unknown slot returns false, which means no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDatesFilterModelSelectedEndMonthText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDatesFilterModelUnSelectExactDatesViewVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDatesFilterModelUseExactDatesTextViewText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDatesFilterModelUseExactDatesLayoutBackground((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeViewModelDatesFilterModelAnytimeTextVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelDatesFilterModelDatesSliderMaxValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelDatesFilterModelDatesSliderMinValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelDatesFilterModelSelectedEndMonth((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModel((ExploreFiltersViewModel) object, fieldId);
            case 9 :
                return onChangeViewModelDatesFilterModelSelectedStartMonth((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelDatesFilterModelSelectedStartMonthText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDatesFilterModelSelectedEndMonthText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDatesFilterModelSelectedEndMonthText, int fieldId) {
        // Only fieldId 0 counts as a change here and in each handler below; any other id returns
        // false and leaves the flags as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDatesFilterModelUnSelectExactDatesViewVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDatesFilterModelUnSelectExactDatesViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDatesFilterModelUseExactDatesTextViewText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDatesFilterModelUseExactDatesTextViewText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDatesFilterModelUseExactDatesLayoutBackground(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelDatesFilterModelUseExactDatesLayoutBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDatesFilterModelAnytimeTextVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDatesFilterModelAnytimeTextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDatesFilterModelDatesSliderMaxValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDatesFilterModelDatesSliderMaxValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDatesFilterModelDatesSliderMinValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDatesFilterModelDatesSliderMinValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDatesFilterModelSelectedEndMonth(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDatesFilterModelSelectedEndMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ExploreFiltersViewModel ViewModel, int fieldId) {
        // Sets the same bit 0x100 that setViewModel sets, so a change notice from the view model
        // has the same effect as setting it again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDatesFilterModelSelectedStartMonth(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDatesFilterModelSelectedStartMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDatesFilterModelSelectedStartMonthText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDatesFilterModelSelectedStartMonthText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a change that arrives while
            // the views are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0, and those defaults reach the views when the view model, its
        // datesFilterModel or a LiveData is absent; a visibility of 0 is View.VISIBLE.
        java.lang.String viewModelDatesFilterModelSelectedEndMonthText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDatesFilterModelSelectedEndMonthText1 = null;
        int viewModelDatesSliderMaxValue = 0;
        int viewModelDatesFilterModelAnytimeTextVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDatesFilterModelUnSelectExactDatesViewVisibility1 = null;
        ExploreFiltersViewModel viewModel = mViewModel;
        int viewModelDatesFilterModelUnSelectExactDatesViewVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDatesFilterModelUseExactDatesTextViewText1 = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelDatesFilterModelUseExactDatesLayoutBackground1 = null;
        Drawable viewModelDatesFilterModelUseExactDatesLayoutBackground = null;
        java.lang.String viewModelDatesFilterModelSelectedStartMonthText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDatesFilterModelDatesSliderMinValue1 = null;
        HorizontalSlider.OnMaxValueChangeListener viewModelDatesFilterModelOnMonthsFilterChangeListener = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDatesFilterModelSelectedStartMonth1 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDatesFilterModelAnytimeTextVisibility1 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDatesFilterModelSelectedEndMonth1 = null;
        DatesFilterViewModel viewModelDatesFilterModel = null;
        int viewModelDatesSliderMinValue = 0;
        int viewModelDatesFilterModelSelectedEndMonth = 0;
        int viewModelDatesFilterModelSelectedStartMonth = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDatesSliderMaxValue1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDatesFilterModelSelectedStartMonthText1 = null;
        java.lang.String viewModelDatesFilterModelUseExactDatesTextViewText = null;

        // 0xfff covers all 12 bits, so reads are skipped only when no flag was set.
        if ((dirtyFlags & 0xfffL) != 0) {

            // With a null view model, datesFilterModel stays null, every LiveData below stays
            // null, and updateLiveDataRegistration drops the observer held in each slot.
            if (viewModel != null) {
                // read viewModel.datesFilterModel
                viewModelDatesFilterModel = viewModel.getDatesFilterModel();
            }


            // Mask 0x901 is end-month text (0x1) plus view model (0x100) plus full refresh
            // (0x800); the same mask guards the tvEndMonth update below, so the value and the view
            // change together.
            if ((dirtyFlags & 0x901L) != 0) {

                    if (viewModelDatesFilterModel != null) {
                        // read viewModel.datesFilterModel.selectedEndMonthText
                        viewModelDatesFilterModelSelectedEndMonthText1 = viewModelDatesFilterModel.getSelectedEndMonthText();
                    }
                    // Re-registers slot 0 on whichever LiveData the model returns now, so a
                    // replaced LiveData instance is the one observed.
                    updateLiveDataRegistration(0, viewModelDatesFilterModelSelectedEndMonthText1);


                    if (viewModelDatesFilterModelSelectedEndMonthText1 != null) {
                        // read viewModel.datesFilterModel.selectedEndMonthText.getValue()
                        viewModelDatesFilterModelSelectedEndMonthText = viewModelDatesFilterModelSelectedEndMonthText1.getValue();
                    }
            }
            if ((dirtyFlags & 0x902L) != 0) {

                    if (viewModelDatesFilterModel != null) {
                        // read viewModel.datesFilterModel.unSelectExactDatesViewVisibility
                        viewModelDatesFilterModelUnSelectExactDatesViewVisibility1 = viewModelDatesFilterModel.getUnSelectExactDatesViewVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelDatesFilterModelUnSelectExactDatesViewVisibility1);


                    if (viewModelDatesFilterModelUnSelectExactDatesViewVisibility1 != null) {
                        // read viewModel.datesFilterModel.unSelectExactDatesViewVisibility.getValue()
                        viewModelDatesFilterModelUnSelectExactDatesViewVisibility = safeUnbox(viewModelDatesFilterModelUnSelectExactDatesViewVisibility1.getValue());
                    }
            }
            if ((dirtyFlags & 0x904L) != 0) {

                    if (viewModelDatesFilterModel != null) {
                        // read viewModel.datesFilterModel.useExactDatesTextViewText
                        viewModelDatesFilterModelUseExactDatesTextViewText1 = viewModelDatesFilterModel.getUseExactDatesTextViewText();
                    }
                    updateLiveDataRegistration(2, viewModelDatesFilterModelUseExactDatesTextViewText1);


                    if (viewModelDatesFilterModelUseExactDatesTextViewText1 != null) {
                        // read viewModel.datesFilterModel.useExactDatesTextViewText.getValue()
                        viewModelDatesFilterModelUseExactDatesTextViewText = viewModelDatesFilterModelUseExactDatesTextViewText1.getValue();
                    }
            }
            if ((dirtyFlags & 0x908L) != 0) {

                    if (viewModelDatesFilterModel != null) {
                        // read viewModel.datesFilterModel.useExactDatesLayoutBackground
                        viewModelDatesFilterModelUseExactDatesLayoutBackground1 = viewModelDatesFilterModel.getUseExactDatesLayoutBackground();
                    }
                    updateLiveDataRegistration(3, viewModelDatesFilterModelUseExactDatesLayoutBackground1);


                    if (viewModelDatesFilterModelUseExactDatesLayoutBackground1 != null) {
                        // read viewModel.datesFilterModel.useExactDatesLayoutBackground.getValue()
                        viewModelDatesFilterModelUseExactDatesLayoutBackground = viewModelDatesFilterModelUseExactDatesLayoutBackground1.getValue();
                    }
            }
            if ((dirtyFlags & 0x910L) != 0) {

                    if (viewModelDatesFilterModel != null) {
                        // read viewModel.datesFilterModel.anytimeTextVisibility
                        viewModelDatesFilterModelAnytimeTextVisibility1 = viewModelDatesFilterModel.getAnytimeTextVisibility();
                    }
                    updateLiveDataRegistration(4, viewModelDatesFilterModelAnytimeTextVisibility1);


                    if (viewModelDatesFilterModelAnytimeTextVisibility1 != null) {
                        // read viewModel.datesFilterModel.anytimeTextVisibility.getValue()
                        viewModelDatesFilterModelAnytimeTextVisibility = safeUnbox(viewModelDatesFilterModelAnytimeTextVisibility1.getValue());
                    }
            }
            // 0xbe0 is max (0x20), min (0x40), end month (0x80), view model (0x100), start month
            // (0x200) and 0x800. A change to any of them re-reads all four values because
            // setSliderValues takes them together. For example, when selectedStartMonth changes,
            // onFieldChange sets 0x200; 0x200 & 0xbe0 is nonzero and 0x200 & 0x901 is zero, so the
            // slider is reset but tvEndMonth is left alone.
            if ((dirtyFlags & 0xbe0L) != 0) {


                if (viewModelDatesFilterModel != null) {
                    // read viewModel.datesFilterModel.datesSliderMaxValue
                    viewModelDatesSliderMaxValue1 = viewModelDatesFilterModel.getDatesSliderMaxValue();
                    // read viewModel.datesFilterModel.datesSliderMinValue
                    viewModelDatesFilterModelDatesSliderMinValue1 = viewModelDatesFilterModel.getDatesSliderMinValue();
                    // read viewModel.datesFilterModel.selectedEndMonth
                    viewModelDatesFilterModelSelectedEndMonth1 = viewModelDatesFilterModel.getSelectedEndMonth();
                    // read viewModel.datesFilterModel.selectedStartMonth
                    viewModelDatesFilterModelSelectedStartMonth1 = viewModelDatesFilterModel.getSelectedStartMonth();
                }
                // Slot 8 is skipped in this sequence because it belongs to the view model
                // registration in setViewModel.
                updateLiveDataRegistration(5, viewModelDatesSliderMaxValue1);
                updateLiveDataRegistration(6, viewModelDatesFilterModelDatesSliderMinValue1);
                updateLiveDataRegistration(7, viewModelDatesFilterModelSelectedEndMonth1);
                updateLiveDataRegistration(9, viewModelDatesFilterModelSelectedStartMonth1);


                if (viewModelDatesSliderMaxValue1 != null) {
                    // read viewModel.datesFilterModel.datesSliderMaxValue.getValue()
                    viewModelDatesSliderMaxValue = safeUnbox(viewModelDatesSliderMaxValue1.getValue());
                }
                if (viewModelDatesFilterModelDatesSliderMinValue1 != null) {
                    // read viewModel.datesFilterModel.datesSliderMinValue.getValue()
                    viewModelDatesSliderMinValue = safeUnbox(viewModelDatesFilterModelDatesSliderMinValue1.getValue());
                }
                if (viewModelDatesFilterModelSelectedEndMonth1 != null) {
                    // read viewModel.datesFilterModel.selectedEndMonth.getValue()
                    viewModelDatesFilterModelSelectedEndMonth = safeUnbox(viewModelDatesFilterModelSelectedEndMonth1.getValue());
                }
                if (viewModelDatesFilterModelSelectedStartMonth1 != null) {
                    // read viewModel.datesFilterModel.selectedStartMonth.getValue()
                    viewModelDatesFilterModelSelectedStartMonth = safeUnbox(viewModelDatesFilterModelSelectedStartMonth1.getValue());
                }
            }

            // The slider listener is a plain value, not LiveData, so it is re-read only when the
            // view model changes or on a full refresh.
            if ((dirtyFlags & 0x900L) != 0) {

                    if (viewModelDatesFilterModel != null) {
                        // read viewModel.datesFilterModel.onMonthsFilterChangeListener
                        viewModelDatesFilterModelOnMonthsFilterChangeListener = viewModelDatesFilterModel.getOnMonthsFilterChangeListener();
                    }
            }
            // Mask 0xd00 is start-month text (0x400) plus view model plus full refresh.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModelDatesFilterModel != null) {
                        // read viewModel.datesFilterModel.selectedStartMonthText
                        viewModelDatesFilterModelSelectedStartMonthText1 = viewModelDatesFilterModel.getSelectedStartMonthText();
                    }
                    updateLiveDataRegistration(10, viewModelDatesFilterModelSelectedStartMonthText1);


                    if (viewModelDatesFilterModelSelectedStartMonthText1 != null) {
                        // read viewModel.datesFilterModel.selectedStartMonthText.getValue()
                        viewModelDatesFilterModelSelectedStartMonthText = viewModelDatesFilterModelSelectedStartMonthText1.getValue();
                    }
            }
        }
        // Listeners are attached only on the full pass; they read mViewModel at click time, so
        // they need no update when the view model is replaced.
        if ((dirtyFlags & 0x800L) != 0) {

            this.close.setOnClickListener(mCallback2);
            this.doneButton.setOnClickListener(mCallback3);
            this.useExactDatesLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x902L) != 0) {

            // close follows unSelectExactDatesViewVisibility, and its click leads to
            // onUnSelectExactDatesViewClicked.
            this.close.setVisibility(viewModelDatesFilterModelUnSelectExactDatesViewVisibility);
        }
        if ((dirtyFlags & 0x910L) != 0) {

            this.anytimeText.setVisibility(viewModelDatesFilterModelAnytimeTextVisibility);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            this.monthsFilterSlider.setListener(viewModelDatesFilterModelOnMonthsFilterChangeListener);
        }
        if ((dirtyFlags & 0xbe0L) != 0) {

            // Passes min, max, start month and end month in that order; with no model all four are
            // 0.
            HorizontalSlider.setSliderValues(this.monthsFilterSlider, viewModelDatesSliderMinValue, viewModelDatesSliderMaxValue, viewModelDatesFilterModelSelectedStartMonth, viewModelDatesFilterModelSelectedEndMonth);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndMonth, viewModelDatesFilterModelSelectedEndMonthText);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartMonth, viewModelDatesFilterModelSelectedStartMonthText);
        }
        if ((dirtyFlags & 0x904L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.useExactDates, viewModelDatesFilterModelUseExactDatesTextViewText);
        }
        if ((dirtyFlags & 0x908L) != 0) {

            // A null drawable from the model is passed on as is.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.useExactDatesLayout, viewModelDatesFilterModelUseExactDatesLayoutBackground);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the number each ClickCallback was built with. Each case copies mViewModel
        // into a local once and checks it and its datesFilterModel for null, so a click while no
        // view model is set does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.datesFilterModel
                DatesFilterViewModel viewModelDatesFilterModel = null;
                // viewModel
                ExploreFiltersViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelDatesFilterModel = viewModel.getDatesFilterModel();

                    if (viewModelDatesFilterModel != null) {
                        viewModelDatesFilterModel.onDoneButtonClicked();
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.datesFilterModel
                DatesFilterViewModel viewModelDatesFilterModel = null;
                // viewModel
                ExploreFiltersViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelDatesFilterModel = viewModel.getDatesFilterModel();

                    if (viewModelDatesFilterModel != null) {
                        viewModelDatesFilterModel.onExactDatesLayoutClicked();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.datesFilterModel
                DatesFilterViewModel viewModelDatesFilterModel = null;
                // viewModel
                ExploreFiltersViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelDatesFilterModel = viewModel.getDatesFilterModel();

                    if (viewModelDatesFilterModel != null) {
                        viewModelDatesFilterModel.onUnSelectExactDatesViewClicked();
                    }
                }
                break;
            }
        }
    }

    /**
     * Starts at -1 (all bits), but the constructor's invalidateAll replaces that with 0x800 before
     * any bind. Bits 0x1 through 0x400 mirror registration slots 0 to 10, and 0x800 marks a full
     * refresh.
     */
    private long mDirtyFlags = -1L;

}
