package com.pelratra.android.inaccuracy.adapter.items;

/**
 * Row for a new trip at its adapter position, holding the name typed so far.
 */
public class NewTripItem {
    private final int adapterPosition;
    private String name;

    public NewTripItem(int adapterPosition) {
        this.adapterPosition = adapterPosition;
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
