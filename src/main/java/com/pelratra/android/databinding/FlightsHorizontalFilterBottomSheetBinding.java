/*
 * Binds the flight horizontal filter bottom sheet to a FlightHorizontalFilterViewModel. The title,
 * the select-all checkbox, the select-all option and its divider follow four LiveData values,
 * while the bottom padding and the cancel and select-all listeners are read directly from the
 * model. An included buttons layout gets the same model and lifecycle owner, and is invalidated
 * and executed together with this binding. Bits 1, 2, 4 and 8 mark the four LiveData values, 16 a
 * new model and 32 a full invalidate, and executeBindings refreshes only what is marked.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.FlightHorizontalFilterViewModel;

public class FlightsHorizontalFilterBottomSheetBinding extends FlightHorizontalFilterBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout flightsHorizontalFilterBottomSheet;
    private long mDirtyFlags;

    static {
        // There are eleven binding slots. Slot 7 holds the included
        // flights_horizontal_filter_buttons layout, whose binding is placed at slot 8.
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(7,
                new String[]{"flights_horizontal_filter_buttons"},
                new int[]{8},
                new int[]{AppResources.LayoutIds.flights_horizontal_filter_buttons});
        // These two views have ids but no expressions, so they get fixed slots 9 and 10.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(AppResources.ViewIds.bottomSheetExpandIcon, 9);
        viewsWithIds.put(AppResources.ViewIds.selectAllText, 10);
    }

    public FlightsHorizontalFilterBottomSheetBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 11, includes, viewsWithIds));
    }

    private FlightsHorizontalFilterBottomSheetBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The four local field slots are one per observed LiveData, matching ids 0 to 3 in
        // onFieldChange. The super constructor gets the views from slots 9, 7, 6, 4, 3, 10 and 1.
        super(component, root, 4
            , (View) bindings[9]
            , (CardView) bindings[7]
            , (FrameLayout) bindings[6]
            , (CheckBox) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
    );
        this.mDirtyFlags = -1L;
        this.buttonsContainer.setTag((Object) null);
        this.horizontalFilterFragment.setTag((Object) null);
        // Views the super constructor does not take are assigned here from slots 0, 2, 5 and 8.
        // The setTag(null) calls clear the tags used to locate each view while mapping.
        this.flightsHorizontalFilterBottomSheet = (ConstraintLayout) bindings[0];
        this.flightsHorizontalFilterBottomSheet.setTag((Object) null);
        this.cancelText = (TextView) bindings[2];
        this.cancelText.setTag((Object) null);
        this.selectAllDivider = (View) bindings[5];
        this.selectAllDivider.setTag((Object) null);
        this.filterButtons = (FlightsHorizontalFilterButtonsBinding) bindings[8];
        this.setContainedBinding(this.filterButtons);
        this.selectAllCheckbox.setTag((Object) null);
        this.selectAllOption.setTag((Object) null);
        this.title.setTag((Object) null);
        this.setRootTag(root);
        // -1 lasts only until this call, which replaces it with the full-invalidate bit 32.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }

        // The included binding keeps its own flags, so it must be invalidated separately.
        this.filterButtons.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work is reported when either this binding or the included buttons binding still
        // has bits set.
        return filterButtons.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (58 == variableId) {
            this.setViewModel((FlightHorizontalFilterViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FlightHorizontalFilterViewModel viewModel) {
        // The model itself is not observed, only its four LiveData values. Those are fetched and
        // registered again in executeBindings once bit 16 is set.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData is observed only while a lifecycle owner is set, so the included binding needs
        // the same owner.
        filterButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids map to bits: 0, the divider visibility, to 1; 1, the select-all visibility, to
        // 2; 2, the checked state, to 4; and 3, the filter text, to 8. Any other slot returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelectAllDividerVisible((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelSelectAllButtonVisible((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelSelectAllChecked((MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelFilterText((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelSelectAllDividerVisible(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        // Only fieldId 0 counts as a value change; other ids return false and request nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelSelectAllButtonVisible(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelSelectAllChecked(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelFilterText(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and clear the bits under the lock, so a LiveData change that lands mid-pass causes
        // another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int viewModelPaddingBottom = 0;

        boolean viewModelSelectAllCheckedGet = false;

        FlightHorizontalFilterViewModel viewModel = this.mViewModel;
        View.OnClickListener viewModelOnSelectAllClicked = null;
        View.OnClickListener viewModelOnFilterCancelled = null;
        Boolean viewModelSelectAllDividerVisibleGet = null;
        Boolean viewModelSelectAllButtonVisibleGet = null;
        String viewModelFilterTextGet = null;

        // 63 covers all six bits, and each inner mask is one LiveData bit plus 48, so a new model
        // or a full invalidate rereads everything. Example: if only the checked value changed,
        // dirtyFlags is 4. Masks 48, 49, 50 and 56 then all AND to 0, and only the 52 branch
        // updates the checkbox.
        if ((63L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 48L) != 0L && viewModel != null) {
                viewModelOnSelectAllClicked = viewModel.getOnSelectAllClicked();
                viewModelPaddingBottom = viewModel.getPaddingBottom();
                viewModelOnFilterCancelled = viewModel.getOnFilterCancelled();
            }

            if ((dirtyFlags & 49L) != 0L) {
                LiveData<Boolean> viewModelSelectAllDividerVisible = null;
                if (viewModel != null) {
                    viewModelSelectAllDividerVisible = viewModel.getSelectAllDividerVisible();
                }
                // Moves slot 0 to the current model's LiveData, dropping the previous one. With no
                // model it registers null and the divider value stays null.
                updateLiveDataRegistration(0, viewModelSelectAllDividerVisible);
                // read viewModel.selectAllDividerVisible.getValue()
                viewModelSelectAllDividerVisibleGet = viewModelSelectAllDividerVisible != null ? viewModelSelectAllDividerVisible.getValue() : null;

            }

            if ((dirtyFlags & 50L) != 0L) {
                LiveData<Boolean> viewModelSelectAllButtonVisible = null;
                if (viewModel != null) {
                    viewModelSelectAllButtonVisible = viewModel.getSelectAllButtonVisible();
                }
                updateLiveDataRegistration(1, viewModelSelectAllButtonVisible);
                // read viewModel.selectAllButtonVisible.getValue()
                viewModelSelectAllButtonVisibleGet = viewModelSelectAllButtonVisible != null ? viewModelSelectAllButtonVisible.getValue() : null;

            }

            if ((dirtyFlags & 52L) != 0L) {
                LiveData<Boolean> viewModelSelectAllChecked = null;
                if (viewModel != null) {
                    viewModelSelectAllChecked = viewModel.getSelectAllChecked();
                }
                updateLiveDataRegistration(2, viewModelSelectAllChecked);
                // read viewModel.selectAllChecked.getValue()
                viewModelSelectAllCheckedGet = ViewDataBinding.safeUnbox(viewModelSelectAllChecked != null ? viewModelSelectAllChecked.getValue() : null);

            }

            if ((dirtyFlags & 56L) != 0L) {
                LiveData<String> viewModelFilterText = null;
                if (viewModel != null) {
                    viewModelFilterText = viewModel.getFilterText();
                }
                updateLiveDataRegistration(3, viewModelFilterText);
                // read viewModel.filterText.getValue()
                viewModelFilterTextGet = viewModelFilterText != null ? viewModelFilterText.getValue() : null;

            }
        }
        // Padding, listeners and the included model are pushed only for a new model or a full
        // invalidate. With a null model, the listeners are cleared and the padding becomes 0.
        if ((dirtyFlags & 48L) != 0L) {
            ViewBindingAdapter.setPaddingBottom(this.horizontalFilterFragment, viewModelPaddingBottom);
            this.cancelText.setOnClickListener(viewModelOnFilterCancelled);
            filterButtons.setViewModel(viewModel);
            this.selectAllOption.setOnClickListener(viewModelOnSelectAllClicked);
        }
        if ((dirtyFlags & 49L) != 0L) {
            ViewBindingAdapters.setViewVisible(this.selectAllDivider, viewModelSelectAllDividerVisibleGet);
        }
        if ((dirtyFlags & 52L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.selectAllCheckbox, viewModelSelectAllCheckedGet);
        }
        if ((dirtyFlags & 50L) != 0L) {
            ViewBindingAdapters.setViewVisible(this.selectAllOption, viewModelSelectAllButtonVisibleGet);
        }
        if ((dirtyFlags & 56L) != 0L) {
            TextViewBindingAdapter.setText(this.title, viewModelFilterTextGet);
        }
        // Runs the included binding's pending work in this same pass, so it shows the model just
        // handed to it.
        ViewDataBinding.executeBindingsOn(this.filterButtons);
    }

    /**
     * Declared here but assigned in the constructor from slots 8, 2 and 5.
     */
    private final FlightsHorizontalFilterButtonsBinding filterButtons;
    private final TextView cancelText;
    private final View selectAllDivider;
}
