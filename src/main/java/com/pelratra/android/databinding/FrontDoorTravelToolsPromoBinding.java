/*
 * Binds a TravelToolsPromo model to a LinearLayout wrapping a RecyclerView through the androidx
 * data binding runtime. Setters and the LiveData callback only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and pushes
 * only the affected values into the views. Container visibility follows the model's visible
 * LiveData, observed as local field 0. The layout manager, decorations and adapter are reapplied
 * only when the model is set or everything is invalidated.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.renrino.GridSpacingDecoration;
import app.traveltools.TravelToolsPromo;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DefaultMutableAnyAdapter;

import java.util.List;

public class FrontDoorTravelToolsPromoBinding extends FrontDoorTravelToolsPromoBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout linearLayout;

    private final RecyclerView recyclerView;

    /**
     * Starts with all bits set, and the constructor's invalidateAll then narrows it to 0x4. Bits
     * are 0x1 for the visible LiveData changed, 0x2 for the model replaced and 0x4 for a full
     * invalidation.
     */
    private long mDirtyFlags = -1;

    public FrontDoorTravelToolsPromoBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings locates the 2 views of this layout, the root container at index 0 and the
        // list at index 1, for the private constructor.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FrontDoorTravelToolsPromoBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1);
        this.linearLayout            = ((LinearLayout) bindings[0]);
        this.linearLayout.setTag(null);
        this.recyclerView            = ((RecyclerView) bindings[1]);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Forces a first full bind so the views reflect the model from the start, even if
        // setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x4 alone already passes both the 0x6 and 0x7
                // masks, so narrower bits add nothing.
                mDirtyFlags = 0x4L;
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
        if (58 == variableId) {
            setViewModel((TravelToolsPromo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TravelToolsPromo ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside both the 0x6 and 0x7 masks, so both the list setup and the
            // visibility are rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisible((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisible(MutableLiveData<Boolean> ViewModelVisible, int fieldId) {
        // Only fieldId 0, a change of the value itself, marks bit 0x1; returning true tells the
        // runtime that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a change flagged while binding
            // runs is kept for the next pass instead of lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelVisibleGet = null;
        LiveData<Boolean> viewModelVisible = null;
        DefaultMutableAnyAdapter<AdapterItem> viewModelAdapter = null;
        List<GridSpacingDecoration> viewModelDecorations = null;
        GridLayoutManager viewModelLayoutManager = null;
        TravelToolsPromo viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                // Example: if only the LiveData fired, dirtyFlags is 0x1 and 0x1 & 0x6 is 0, so
                // the list settings are not re-read and the adapter is left as it is. A value of
                // 0x2 or 0x4 passes this check.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.decorations()
                    viewModelDecorations = viewModel.decorations();
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.layoutManager()
                    viewModelLayoutManager = viewModel.layoutManager();
                }

                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.getVisible();
                }
                // Registered again on every pass so the observer follows whichever LiveData the
                // current model returns, or null when there is no model.
                updateLiveDataRegistration(0, viewModelVisible);

                if (viewModelVisible != null) {
                    // read viewModel.visible.getValue()
                    viewModelVisibleGet = viewModelVisible.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.linearLayout, viewModelVisibleGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model, null is passed for the layout manager, the decorations and the
            // adapter alike.
            this.recyclerView.setLayoutManager(viewModelLayoutManager);
            com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings.setRecyclerViewDecorations(this.recyclerView, viewModelDecorations);
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.setRecyclerViewAdapter(this.recyclerView, viewModelAdapter);
        }
    }
}
