package com.pelratra.android.core.ui.tooling.widget.recyclerview;

/**
 * Implemented by view holders that BindingDelegate binds. BindingDelegate never passes null.
 */
public interface Bindable<T> {

    /**
     * Binds the data to the view holder.
     *
     * @param dataObject The data that is included with the row in the list.
     */
    void bindTo(final T dataObject);

}
