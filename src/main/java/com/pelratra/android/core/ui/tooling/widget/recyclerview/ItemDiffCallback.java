/*
 * Gives DiffUtil its identity and content checks by calling the DiffItem methods on the old item
 * with the new item. Each position is resolved through getItemFrom; if either side yields null,
 * both comparisons return false. A list is sized 0 whenever CollectionUtils.isEmpty reports it
 * empty.
 */
package com.pelratra.android.core.ui.tooling.widget.recyclerview;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.pelratra.android.core.util.CollectionUtils;

import java.util.List;

public class ItemDiffCallback<T extends ItemDiffCallback.DiffItem> extends DiffUtil.Callback {

    public interface DiffItem {
        boolean isContentTheSame(DiffItem item);
        boolean isItemTheSame(DiffItem item);
    }

    private List<T> newList;
    private List<T> oldList;

    /**
     * The new list comes first here, the reverse of DiffUtil's old-then-new callback parameters.
     */
    public ItemDiffCallback(List<T> newList, List<T> oldList) {
        this.newList = newList;
        this.oldList = oldList;
    }

    private @Nullable T getItemFrom(List<T> list, int position) {
        if (!CollectionUtils.gt(list, position)) {
            return null;
        }
        return list.get(position);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        T oldItem = getItemFrom(oldList, oldItemPosition);
        T newItem = getItemFrom(newList, newItemPosition);
        // A null element counts as different, so DiffUtil treats it as a removal plus an
        // insertion.
        return oldItem != null && newItem != null && oldItem.isContentTheSame(newItem);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        T oldItem = getItemFrom(oldList, oldItemPosition);
        T newItem = getItemFrom(newList, newItemPosition);
        return oldItem != null && newItem != null && oldItem.isItemTheSame(newItem);
    }

    @Override
    public int getNewListSize() {
        return CollectionUtils.isEmpty(newList) ? 0 : newList.size();
    }

    @Override
    public int getOldListSize() {
        return CollectionUtils.isEmpty(oldList) ? 0 : oldList.size();
    }
}
