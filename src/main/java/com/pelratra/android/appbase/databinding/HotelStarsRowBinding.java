/*
 * Binds a StarRating to a row of five star ImageViews. The constructor finds the root and the
 * stars among the tagged views, then invalidateAll schedules a first pass. setViewModel stores the
 * model and sets a dirty bit, and the data binding runtime later calls executeBindings. That
 * method takes and clears the flags under the lock, reads the icon, the tint and each star's
 * visibility from the model, and pushes them to every star through the shared image and view
 * adapters.
 */
package com.pelratra.android.appbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.pending.StarRating;
import com.pelratra.android.BR;

public class HotelStarsRowBinding extends HotelStarsRowWhiteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView starView1;
    @NonNull
    private final ImageView starView2;
    @NonNull
    private final ImageView starView3;
    @NonNull
    private final ImageView starView4;
    @NonNull
    private final ImageView starView5;
    /**
     * Dirty bits: 0x1 means a new view model was set and 0x2 means everything must be rebound.
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public HotelStarsRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of views to collect: index 0 is the root layout and 1 to 5 are the
        // stars, matching the casts in the private constructor. There are no included layouts or
        // id-only views, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HotelStarsRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Each tag is cleared after lookup so the binding marker that mapBindings used to find the
        // view does not stay on it; setRootTag then gives the root the binding's own tag.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.starView1 = (ImageView) bindings[1];
        this.starView1.setTag(null);
        this.starView2 = (ImageView) bindings[2];
        this.starView2.setTag(null);
        this.starView3 = (ImageView) bindings[3];
        this.starView3.setTag(null);
        this.starView4 = (ImageView) bindings[4];
        this.starView4.setTag(null);
        this.starView5 = (ImageView) bindings[5];
        this.starView5.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings fills every star even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: a pending 0x1 is absorbed into the full rebind, which
            // rereads everything anyway.
            mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((StarRating) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StarRating ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending full-rebind bit. The lock pairs with the snapshot in
            // executeBindings, so a model set while bindings run is marked for another pass and is
            // not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding registers no observable fields (local field count 0),
        // so changes inside StarRating only reach the views after setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step; a setViewModel that arrives after
            // this sets a fresh bit and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null: icon 0, tint 0 and false for every star's
        // visibility, so clearing the model still pushes values to all five stars.
        int viewModelStarIcon = 0;
        int viewModelTint = 0;
        StarRating viewModel = mViewModel;
        boolean viewModelStarVisible1 = false;
        boolean viewModelStarVisible2 = false;
        boolean viewModelStarVisible3 = false;
        boolean viewModelStarVisible4 = false;
        boolean viewModelStarVisible5 = false;

        // 0x3 covers both bits, so either a new model or a full invalidate rereads all seven
        // values; no single property is tracked on its own.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.isStarVisible(2)
                viewModelStarVisible2 = viewModel.isStarVisible(2);
                // read viewModel.isStarVisible(4)
                viewModelStarVisible4 = viewModel.isStarVisible(4);
                // read viewModel.getStarIcon()
                viewModelStarIcon = viewModel.getStarIcon();
                // read viewModel.isStarVisible(5)
                viewModelStarVisible5 = viewModel.isStarVisible(5);
                // read viewModel.isStarVisible(1)
                viewModelStarVisible1 = viewModel.isStarVisible(1);
                // read viewModel.isStarVisible(3)
                viewModelStarVisible3 = viewModel.isStarVisible(3);
                // read viewModel.getTint()
                viewModelTint = viewModel.getTint();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every star gets the same icon and tint; only the visibility flag differs, taken from
            // the star's 1-based position. For example, a model whose isStarVisible is true for 1
            // to 3 passes true to stars 1 to 3 and false to stars 4 and 5.
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setAndroidImageSource(this.starView1, viewModelStarIcon);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageTint(this.starView1, viewModelTint);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.starView1, viewModelStarVisible1);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setAndroidImageSource(this.starView2, viewModelStarIcon);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageTint(this.starView2, viewModelTint);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.starView2, viewModelStarVisible2);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setAndroidImageSource(this.starView3, viewModelStarIcon);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageTint(this.starView3, viewModelTint);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.starView3, viewModelStarVisible3);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setAndroidImageSource(this.starView4, viewModelStarIcon);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageTint(this.starView4, viewModelTint);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.starView4, viewModelStarVisible4);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setAndroidImageSource(this.starView5, viewModelStarIcon);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageTint(this.starView5, viewModelTint);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.starView5, viewModelStarVisible5);
        }
    }
}
