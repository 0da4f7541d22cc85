/*
 * Binds a hotel deals list layout to a nearby-landmarks section view model, driving a container, a
 * list and an expand control. Setting the view model or invalidating the binding sets a dirty bit
 * and requests a rebind. executeBindings later takes and clears those bits under the lock and, if
 * either bit was set, pushes the section's expand listener, visibility flag and visible items to
 * the views. A null view model leaves the listener null, passes false for the container's
 * visibility and gives the list adapter binding a null item list.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.appbase.ui.component.RecyclerViewBindings;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.elvavo.results.details.hotel.HotelDetailsNearbyLandmarkViewModel;
import com.pelratra.android.elvavo.results.details.hotel.HotelDetailsNearbyLandmarksSection;

import java.util.List;

public class HotelDealsListBinding extends HotelDetailsNearbyLandmarksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final RecyclerView dealsList;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 2. Bit
     * 1 marks a new view model and bit 2 a full invalidation, and executeBindings tests both
     * through the mask 3.
     */
    private long mDirtyFlags = -1L;

    public HotelDealsListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views from the root in array order: the container at 0, the
        // list at 1 and the expand control at 2. No included layouts or extra id map are used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private HotelDealsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view at index 2 is handed to the superclass constructor, which makes it available
        // here as expand.
        super(bindingComponent, root, 0, (TextView) bindings[2]);
        // The tags the layout carried for view mapping are cleared once each view has been picked
        // up.
        this.expand.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.dealsList = (RecyclerView) bindings[1];
        this.dealsList.setTag(null);
        this.setRootTag(root);
        // Schedules the first binding pass, so the views are set even before any view model
        // arrives.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset share the lock that the setters use, so a bit set after this
        // point survives for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HotelDetailsNearbyLandmarksSection viewModel = this.mViewModel;
        List<HotelDetailsNearbyLandmarkViewModel> viewModelVisibleItems = null;
        View.OnClickListener viewModelExpandSectionAndroidViewViewOnClickListener = null;
        boolean viewModelVisible = false;
        // For example, after only setViewModel the flags are 1, and 1 & 3 is nonzero, so the
        // values are read. Both tests use the same mask, so reading and applying always happen
        // together.
        if ((dirtyFlags & 3L) != 0L) {
            if (viewModel != null) {
                viewModelExpandSectionAndroidViewViewOnClickListener = viewModel.getExpandSection();
                viewModelVisibleItems = viewModel.getVisibleItems();
                viewModelVisible = viewModel.getVisible();
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            this.expand.setOnClickListener(viewModelExpandSectionAndroidViewViewOnClickListener);
            ViewBindingAdapters.setViewVisible(this.container, viewModelVisible);
            RecyclerViewBindings.bindAdapterItems(this.dealsList, viewModelVisibleItems, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, replacing any pending bits with the invalidation bit,
            // which the mask 3 still covers.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed up is 0, so no
        // change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this variable id is accepted. Any other id leaves the binding untouched and returns
        // false, telling the caller the variable does not belong here.
        if (58 == variableId) {
            this.setViewModel((HotelDetailsNearbyLandmarksSection) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HotelDetailsNearbyLandmarksSection viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 records the new view model. The change is then announced under the same id
            // that setVariable accepts, before the rebind request.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(58);
        super.requestRebind();
    }

}
