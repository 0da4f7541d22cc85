/*
 * Shows an optional logo image from an Integer resource ID. setLogoRes stores the ID, sets dirty
 * bit 0 and requests a rebind; executeBindings then applies the ID to mainLogo and shows mainLogo
 * only when the ID is non-null. invalidateAll sets bit 1, so the first pass runs the same update
 * with whatever mLogoRes holds.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.image.ImageBindings;

public class FrontDoorStartLogoBinding extends FrontDoorStartLogoBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No IDs are mapped; the two slots passed to super come from mapBindings alone.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FrontDoorStartLogoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FrontDoorStartLogoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the ImageView, is passed before slot 0, the FrameLayout, in the superclass
        // constructor's argument order.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (FrameLayout) bindings[0]);
        this.mainLogo.setTag(null);
        this.startLogo.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 27 is the ID for logoRes; the value must be an Integer or null, or the cast throws.
        if (27 == variableId) {
            setLogoRes((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLogoRes(Integer LogoRes) {
        this.mLogoRes = LogoRes;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 27 are notified before the rebind is scheduled.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 marks a new logo resource, bit 1 a full rebind.
        Integer logoRes = mLogoRes;
        boolean logoRes_Visibility = false;

        // Example: setLogoRes(null) gives a false flag, so mainLogo receives a null source and
        // false visibility; any non-null ID gives true.
        logoRes_Visibility = (dirtyFlags & 0x3L) != 0 ? logoRes != null : false;

        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindings.setAndroidImageSource(
                this.mainLogo,
                logoRes);
            ViewBindingAdapters.setViewVisible(
                this.mainLogo,
                logoRes_Visibility);
        }
    }
}
