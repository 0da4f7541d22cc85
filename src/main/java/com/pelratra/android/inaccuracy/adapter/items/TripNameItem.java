package com.pelratra.android.inaccuracy.adapter.items;

/**
 * Row of an existing trip, by name, at its adapter position.
 */
public class TripNameItem {
    private final int adapterPosition;
    private final String name;

    public TripNameItem(int adapterPosition, String name) {
        this.adapterPosition = adapterPosition;
        this.name = name;
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }

    public String getName() {
        return name;
    }
}
