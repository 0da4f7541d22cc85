/*
 * Concrete binding for one freebie item, where a single TextView shows the Freebie's label
 * resource and selected state and forwards clicks to it. setModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only what they cover. Clicks go through mCallback, a ClickCallback built with
 * this object as listener, into _internalCallbackOnClick.
 */
package com.pelratra.android.search.hotels.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles;

import talvavik.Freebie;

import bindingcallbacks.ClickCallback;

public class StaysDetailsFreebieItemBindingImpl extends StaysDetailsFreebieItemBinding implements ClickCallback.ClickCallbackListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final View.OnClickListener mCallback;
    // bit 0: model changed, bit 1: full rebind requested
    private long mDirtyFlags;
    private final TextView textView;

    public StaysDetailsFreebieItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects one view, the root, which the private constructor casts to the
        // TextView.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public final void _internalCallbackOnClick(int i10, View view) {
        // Reads the model at click time, so a click after setModel(null) does nothing; the click
        // id is ignored.
        Freebie freebie = this.mModel;
        if (freebie != null) {
            freebie.onClick();
        }
    }

    @Override
    protected void executeBindings() {
        long j10;
        int i10;
        boolean z10;
        synchronized (this) {
            j10 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Freebie freebie = this.mModel;
        // j11 is nonzero when the model changed or a full rebind is pending. With a null model the
        // text gets resource id 0 and selection is cleared.
        long j11 = j10 & 3;
        if (j11 == 0 || freebie == null) {
            i10 = 0;
            z10 = false;
        } else {
            i10 = freebie.getLabel();
            z10 = freebie.isSelected();
        }
        // The listener is attached only on a full rebind. After setModel alone the flags are 1, so
        // text and selection are refreshed but the listener is left as it was.
        if ((j10 & 2) != 0) {
            this.textView.setOnClickListener(this.mCallback);
        }
        if (j11 != 0) {
            TextViewStyles.setTextResId(this.textView, i10);
            this.textView.setSelected(z10);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            try {
                if (this.mDirtyFlags != 0) {
                    return true;
                }
                return false;
            } catch (Throwable th2) {
                throw th2;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them, so bit 0 is dropped, but bit 1 still
            // makes executeBindings refresh text, selection and listener.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i10, Object obj, int i11) {
        return false;
    }

    @Override
    public boolean setVariable(int i10, Object obj) {
        if (com.pelratra.android.BR.model != i10) {
            return false;
        }
        setModel((Freebie) obj);
        return true;
    }

    @Override
    public void setModel(Freebie freebie) {
        this.mModel = freebie;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(com.pelratra.android.BR.model);
        super.requestRebind();
    }

    private StaysDetailsFreebieItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        TextView textView = (TextView) objArr[0];
        this.textView = textView;
        textView.setTag(null);
        setRootTag(view);
        this.mCallback = new ClickCallback(this, 1);
        invalidateAll();
    }
}
