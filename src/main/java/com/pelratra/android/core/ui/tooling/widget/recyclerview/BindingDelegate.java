package com.pelratra.android.core.ui.tooling.widget.recyclerview;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.core.util.AppLog;

/**
 * Creates a view holder based on the view that is to be bound. And then calls
 * {@link Bindable#bindTo(Object)} to bind it. The view holder needs the
 * {@link com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable} interface attached.
 */
public abstract class BindingDelegate<T, V extends RecyclerView.ViewHolder & Bindable<T>>
        extends ItemDelegate<T, V> {

    /**
     * Builds the holder around the inflated view, for example a holder constructor reference.
     */
    private final functions.Converter<View, V> viewHolderCreator;

    /**
     * @param layoutId The id of the layout resources that this can bind onto.
     * @param clazz    The class of the data object for which to bind this delegate.
     * @param viewHolderCreator The method to use to create the view holder around the view.
     */
    protected BindingDelegate(@LayoutRes final int layoutId,
                              @NonNull final Class<T> clazz,
                              @NonNull final functions.Converter<View, V> viewHolderCreator) {
        super(layoutId, clazz);
        this.viewHolderCreator = viewHolderCreator;
    }

    @Override
    public V createViewHolder(final View itemView) {
        return viewHolderCreator.call(itemView);
    }

    /**
     * Final so subclasses bind in the holder's bindTo instead.
     */
    @Override
    protected final void onBindViewHolder(@NonNull final V holder, final T dataObject) {
        // A null item is only logged. A recycled holder then keeps showing its previous row's
        // content.
        if (dataObject != null) {
            holder.bindTo(dataObject);
        } else {
            AppLog.error(null, "Data is null for binding", null);
        }
    }

}
