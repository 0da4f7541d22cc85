/*
 * Groups map items into one cluster whose position is the centre of the bounds of all its members.
 * That centre is computed lazily and cached until the membership changes: adding or removing an
 * item clears the validity flag, so the next position request rebuilds the bounds. Equality and
 * hashing follow the item list alone, so two clusters holding the same items in the same order are
 * equal whatever centre they have cached.
 */
package com.pelratra.android.elvavo.results.list.car.map;

import app.map.cluster.ClusterGroup;
import app.map.cluster.ClusterItem;

import com.pelratra.android.core.map.LatLng;
import com.pelratra.android.core.map.LatLngBoundsBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A cluster of items which is meant to be displayed collapsed through a single entity: usually a marker.
 *
 * @param <T> the type of the cluster element
 */
public class CarMapCluster<T extends ClusterItem> implements ClusterGroup<T> {

    private final List<T> mItems = new ArrayList<>();
    @SuppressWarnings("NonConstantFieldWithUnderscores")
    private transient LatLng mCenter = null;
    /**
     * False means the cached centre is stale. add and remove clear it, and getPosition sets it
     * again after recomputing.
     */
    private boolean validCenter = false;

    public boolean add(T object) {
        validCenter = false;
        return mItems.add(object);
    }

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public boolean equals(Object other) {
        // The type check runs before the identity check, and only the item lists are compared,
        // never the cached centre.
        if (!(other instanceof CarMapCluster<?>)) {
            return false;
        }
        if (other == this) {
            return true;
        }

        @SuppressWarnings("unchecked")
        final CarMapCluster<T> other2 = (CarMapCluster<T>) other;
        return mItems.equals(other2.mItems);
    }

    @Override
    public Collection<T> getItems() {
        // Returns the backing list itself, so changes made through it do not clear the validity
        // flag the way add and remove do.
        return mItems;
    }

    @Override
    public int getSize() {
        return mItems.size();
    }

    @Override
    public LatLng getPosition() {
        // Recomputes when no centre is cached or the flag has been cleared, rebuilding the bounds
        // from every member's position before taking the centre.
        if (mCenter == null || !validCenter) {
            final LatLngBoundsBuilder locationData = new LatLngBoundsBuilder();
            Collection<T> items = getItems();
            for (T current : items) {
                locationData.include(current.getPosition());
            }
            mCenter = locationData.build().getCenter();
            validCenter = true;
        }

        return mCenter;
    }

    @Override
    public int hashCode() {
        return mItems.hashCode();
    }

    public boolean remove(T object) {
        validCenter = false;
        return mItems.remove(object);
    }

    @Override
    public String toString() {
        return "CarMapCluster{" +
                "mCenter=" + mCenter +
                ", mItems.size=" + mItems.size() +
                '}';
    }
}
