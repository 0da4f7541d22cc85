/*
 * Implements the sign-up outcome binding by mapping the layout's views into a four-slot array and
 * copying a SignUpMessage's title and message into the two text views. setModel, or setVariable
 * with the model id, records a dirty bit and requests a rebind. executeBindings later takes a
 * snapshot of the bit mask, clears it, and writes the text only when a model-related bit was set.
 * Every read and write of the mask happens inside a block synchronized on this object.
 */
package com.pelratra.android.search.details.stays.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.search.details.stays.R;
import com.pelratra.android.search.details.stays.StaysBindingIds;
import com.pelratra.android.search.details.stays.modular.model.SignUpMessage;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class EmailSignupOutcomeBindingImpl extends EmailSignupOutcomeBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a changed model and bit 2 a full invalidation. It starts at -1 so every bit
     * counts as dirty until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;

    static {
        // The close view is found by its id rather than by a binding tag and lands at index 3 of
        // the bindings array.
        sViewsWithIds.put(R.Id.close, 3);
    }

    public EmailSignupOutcomeBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the title, 2 the text and 3 the close
        // image, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EmailSignupOutcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[3], (ConstraintLayout)bindings[0], (MaterialTextView)bindings[2], (MaterialTextView)bindings[1]);
        // Clears the tags on the mapped views now that they have been located.
        this.parentContent.setTag((Object)null);
        this.text.setTag((Object)null);
        this.title.setTag((Object)null);
        this.setRootTag(root);
        // Marks everything dirty so the first executeBindings writes both text views even if no
        // model was ever set; in that case they receive null text.
        this.invalidateAll();
    }

    public void invalidateAll() {
        // Assigns 2 instead of OR-ing it in, so a pending model bit is dropped. Mask 3 in
        // executeBindings still covers bit 2, so nothing is skipped.
        synchronized(this){ this.mDirtyFlags = 2L; }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Only the model variable id is handled; any other id returns false so the caller can tell
        // the value was ignored.
        if (StaysBindingIds.model == variableId) {
            this.setModel((SignUpMessage)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setModel(@Nullable SignUpMessage model) {
        this.mModel = model;
        // The bit is set before the rebind is requested, so the coming executeBindings sees the
        // model as changed.
        synchronized(this) { this.mDirtyFlags |= 1L; }
        this.notifyPropertyChanged(StaysBindingIds.model);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // The constructor passes a local field count of 0, so no observable field is tracked and
        // no change is reported.
        return changed;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and the clear happen under one lock, so a setModel made after this point
        // sets its bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SignUpMessage model = this.mModel;
        String message = null;
        String title = null;
        // Mask 3 covers both the model bit and the invalidate bit. For example, after
        // invalidateAll the flags are 2, and 2 & 3 = 2, so the views are rewritten.
        long modelDirty = dirtyFlags & 3L;
        // With a null model both strings stay null, so the views are cleared rather than left with
        // old text.
        if (modelDirty != 0L && model != null) {
            message = model.getMessage();
            title = model.getTitle();
        }

        // This is tested apart from the null check so that setting the model to null still updates
        // the views.
        if (modelDirty != 0L) {
            TextViewBindingAdapter.setText(this.text, message);
            TextViewBindingAdapter.setText(this.title, title);
        }

    }
}
