package com.pelratra.android.inaccuracy;

/**
 * Implemented by the context hosting the inaccuracy report's trip rows: knows which row is selected
 * and is told when a row is chosen.
 */
public interface AdapterSelectionListener {
    boolean isAdapterItemSelected(int adapterPosition);

    void onAdapterItemSelected(int adapterPosition);
}
