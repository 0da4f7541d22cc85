/*
 * Picks which explore result markers the map draws, without merging any of them: each marker is
 * wrapped in a QuadClusterItem that acts as its own one-item cluster and carries a footprint box
 * in unit-square world coordinates, indexed by point in a PointQuadTree. Add, remove and update
 * calls keep mItems and the tree in step under a lock on the tree. getClusters resets every item
 * to unpopular at the requested zoom, builds a capped set of cheap popular markers, hides those
 * overlapped by cheaper or equally priced popular ones, and then admits leftover items whose
 * footprint holds no shown marker.
 */
package com.pelratra.android.explore.map;

import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.model.LatLng;
import com.pelratra.android.core.ui.tooling.view.ViewExtensionsKt;
import com.pelratra.android.explore.map.ExploreMapController.ResultMarkerItem;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.algo.AbstractAlgorithm;
import com.google.maps.android.geometry.Bounds;
import com.google.maps.android.geometry.Point;
import com.google.maps.android.projection.SphericalMercatorProjection;
import com.google.maps.android.quadtree.PointQuadTree;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ExploreClusterManager extends AbstractAlgorithm<ResultMarkerItem> {

    private static final int DEFAULT_MAX_DISTANCE_AT_ZOOM = 100;
    private static final int POPULARITY_SIZE = 10;
    /**
     * Scale 1.0 maps the whole world onto the unit square, matching the (0, 1, 0, 1) extent of
     * mQuadTree below.
     */
    private static final SphericalMercatorProjection PROJECTION = new SphericalMercatorProjection(1.0);
    /**
     * Kept holding the same wrappers as mQuadTree; each change to either one happens while the
     * lock on mQuadTree is held.
     */
    private final Collection<QuadClusterItem> mItems = new ArrayList<>();
    /**
     * The tree places items by getPoint only; search(bounds) returns the wrappers whose point lies
     * inside the given box.
     */
    private final PointQuadTree<QuadClusterItem> mQuadTree = new PointQuadTree<>(0, 1, 0, 1);
    private int maxDistance = DEFAULT_MAX_DISTANCE_AT_ZOOM;
    private GoogleMap map;

    ExploreClusterManager(GoogleMap map) {
        this.map = map;
    }

    static SphericalMercatorProjection getProjection() {
        return PROJECTION;
    }

    /**
     * The value read here is stored into the item as its zoom. Its bounds are sized for that zoom
     * until getClusters sets the zoom it is asked for.
     */
    private QuadClusterItem createQuadItem(ResultMarkerItem ci) {
        final float zoom = map.getCameraPosition().zoom;
        return new QuadClusterItem(ci, zoom);
    }

    @Override
    public boolean addItem(ResultMarkerItem ci) {
        final QuadClusterItem quadClusterItem = createQuadItem(ci);
        boolean result;
        synchronized (mQuadTree) {
            // mItems is an ArrayList, whose add returns true, so the item always goes into the
            // tree as well and the method returns true.
            result = mItems.add(quadClusterItem);
            if (result) {
                mQuadTree.add(quadClusterItem);
            }
        }
        return result;
    }

    @Override
    public boolean addItems(Collection<ResultMarkerItem> items) {
        boolean result = false;
        for (ResultMarkerItem item : items) {
            if (addItem(item)) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public void clearItems() {
        synchronized (mQuadTree) {
            mItems.clear();
            mQuadTree.clear();
        }
    }


    // Marks up to POPULARITY_SIZE cheapest non-overlapping items as popular, then adds the
    // unpopular items that overlap nothing already shown; selected items are always shown.
    @Override
    public Set<? extends Cluster<ResultMarkerItem>> getClusters(float zoom) {
        final Set<Cluster<ResultMarkerItem>> s = new HashSet<Cluster<ResultMarkerItem>>();
        synchronized (mQuadTree) {
            Set<QuadClusterItem> popularOnLevel = new HashSet<>();
            Set<QuadClusterItem> hiddenList = new HashSet<>();
            Set<QuadClusterItem> unpopularList = new HashSet<>();

            // Every item starts unpopular, with bounds sized for the requested zoom.
            for (QuadClusterItem item : mItems) {
                // Zoom is assigned before setItemPopular because setPopular rebuilds the bounds
                // from the stored zoom.
                item.zoom = zoom;
                setItemPopular(item, false);
            }

            // The cheapest item is made popular before the main pass, so its footprint already
            // blocks pricier neighbours when they are checked; with no items it is null and the
            // result is an empty set.
            QuadClusterItem cheapestItem = findCheapestItem();
            if (cheapestItem != null) {
                setItemPopular(cheapestItem, true);
                popularOnLevel.add(cheapestItem);
            }

            // Items are visited in insertion order; the pass stops once ten items are popular, and
            // the eviction below can lower that count again.
            for (QuadClusterItem item : mItems) {
                if (popularOnLevel.size() == POPULARITY_SIZE) {
                    break;
                }
                // Turned popular first so that the search uses the popular, vertically centred
                // footprint.
                setItemPopular(item, true);
                Collection<QuadClusterItem> itemsInBounds = mQuadTree.search(item.getBounds());
                // The search includes the item's own point, so a size of 1 means no other marker's
                // point lies in its footprint.
                if (itemsInBounds.size() == 1) {
                    popularOnLevel.add(item);
                    continue;
                }
                HashSet<QuadClusterItem> expensiveItems = new HashSet<>();
                boolean itemsInBoundsContainHigherPriceItem = false;
                // Only neighbours already popular on this level matter; unpopular ones inside the
                // box are ignored.
                for (QuadClusterItem cp : itemsInBounds) {
                    ResultMarkerItem i = QuadClusterItem.getClusterItem(item);
                    ResultMarkerItem j = QuadClusterItem.getClusterItem(cp);
                    if (i.equals(j)) {
                        continue;
                    }
                    if (popularOnLevel.contains(cp)) {
                        // A pricier popular neighbour is evicted only if no cheaper or equal one
                        // turns up later in this loop.
                        if (getPrice(cp) > getPrice(item)) {
                            expensiveItems.add(cp);
                            continue;
                        }
                        // An equal or cheaper popular neighbour wins, so the item reverts to
                        // unpopular: it goes straight to the shown list if selected, otherwise to
                        // hiddenList for a second chance. An item priced 120 that overlaps a
                        // popular one at 90 is hidden; against one at 150 it takes that one's
                        // place.
                        itemsInBoundsContainHigherPriceItem = true;
                        setItemPopular(item, false);
                        if (QuadClusterItem.getClusterItem(item).isSelected()) {
                            unpopularList.add(item);
                            break;
                        }

                        hiddenList.add(item);
                        break;
                    }
                }
                if (!itemsInBoundsContainHigherPriceItem) {
                    popularOnLevel.add(item);
                    // Evicted neighbours lose popularity, which shrinks their footprint back, and
                    // are reconsidered in the hidden pass.
                    for (QuadClusterItem expensiveItem : expensiveItems) {
                        popularOnLevel.remove(expensiveItem);
                        setItemPopular(expensiveItem, Boolean.FALSE);
                        hiddenList.add(expensiveItem);
                    }
                }
            }

            // A hidden, unselected item is shown only if its unpopular footprint holds no point of
            // a popular or already accepted item. hiddenList is a HashSet, so when two hidden
            // items overlap, iteration order decides which one is kept.
            for (QuadClusterItem item : hiddenList) {
                if (QuadClusterItem.getClusterItem(item).isSelected()) {
                    unpopularList.add(item);
                    continue;
                }
                boolean itemInBounds = false;
                Collection<QuadClusterItem> itemsInBoundsList = mQuadTree.search(item.getBounds());
                for (QuadClusterItem cpInBounds : itemsInBoundsList) {
                    if (unpopularList.contains(cpInBounds) ||
                            popularOnLevel.contains(cpInBounds)) {
                        itemInBounds = true;
                        break;
                    }
                }
                if (!itemInBounds) {
                    unpopularList.add(item);
                }
            }

            // Items still in no set were never reached because the popular cap was hit; they keep
            // the unpopular footprint from the reset and face the same overlap test as hidden
            // items.
            for (QuadClusterItem item : mItems) {
                if (popularOnLevel.contains(item) ||
                        hiddenList.contains(item) ||
                        unpopularList.contains(item)) {
                    continue;
                }
                if (QuadClusterItem.getClusterItem(item).isSelected() && !popularOnLevel.contains(item)) {
                    unpopularList.add(item);
                } else {
                    boolean inBounds = false;
                    Collection<QuadClusterItem> itemsInBounds = mQuadTree.search(item.getBounds());
                    for (QuadClusterItem cpInBounds : itemsInBounds) {
                        if (unpopularList.contains(cpInBounds) ||
                                popularOnLevel.contains(cpInBounds)) {
                            inBounds = true;
                            break;
                        }
                    }
                    if (!inBounds) {
                        unpopularList.add(item);
                    }
                }
            }
            s.addAll(popularOnLevel);
            s.addAll(unpopularList);
        }
        return s;
    }

    @Override
    public Collection<ResultMarkerItem> getItems() {
        // Returns a new list of the wrapped markers, so callers can iterate it without holding the
        // lock.
        final List<ResultMarkerItem> items = new ArrayList<>();
        synchronized (mQuadTree) {
            for (QuadClusterItem quadItem : mItems) {
                items.add(QuadClusterItem.getClusterItem(quadItem));
            }
        }
        return items;
    }

    @Override
    public int getMaxDistanceBetweenClusteredItems() {
        return maxDistance;
    }

    @Override
    public boolean removeItem(ResultMarkerItem ci) {
        // A fresh wrapper is enough to find the stored one, since wrappers compare and hash by the
        // wrapped marker alone; its zoom and bounds play no part in the removal.
        final QuadClusterItem quadItem = createQuadItem(ci);

        synchronized (mQuadTree) {
            final boolean removed = mItems.remove(quadItem);
            if (removed) {
                mQuadTree.remove(quadItem);
            }
            return removed;
        }
    }

    @Override
    public boolean updateItem(ResultMarkerItem item) {
        final boolean contained;
        synchronized (mQuadTree) {
            // Java monitors are reentrant, so removeItem and addItem can take the same lock again,
            // and holding it across both keeps other threads from seeing the item missing. An item
            // that is not present is not added, and false is returned.
            contained = removeItem(item);
            if (contained) {
                return addItem(item);
            }
            return contained;
        }
    }

    public boolean removeItems(Collection<ResultMarkerItem> items) {
        synchronized (mQuadTree) {
            boolean result = false;
            for (ResultMarkerItem item : items) {
                QuadClusterItem quadItem = createQuadItem(item);
                if (mItems.remove(quadItem)) {
                    mQuadTree.remove(quadItem);
                    result = true;
                }
            }
            return result;
        }
    }

    public void setMaxDistanceBetweenClusteredItems(int maxDistance) {
        this.maxDistance = maxDistance;
    }

    /**
     * Strict less-than keeps the first cheapest item in mItems order when prices tie.
     */
    private QuadClusterItem findCheapestItem() {
        QuadClusterItem cheapest = null;
        for (QuadClusterItem item : mItems) {
            if (cheapest == null || getPrice(item) < getPrice(cheapest)) {
                cheapest = item;
            }
        }
        return cheapest;
    }

    private int getPrice(QuadClusterItem item) {
        return QuadClusterItem.getClusterItem(item).getResult().getFlightInfo().getPrice();
    }

    /**
     * setPopular writes the flag onto the wrapped marker itself, and createBoundsFromItem reads
     * that flag to size the box; called only from getClusters while it holds the lock.
     */
    private void setItemPopular(QuadClusterItem quadItem, boolean popular){
        mQuadTree.remove(quadItem);
        quadItem.setPopular(popular);
        mQuadTree.add(quadItem);
    }

    /**
     * Serves both as a one-marker cluster and as a quad-tree entry; position and point are fixed
     * at construction, while zoom, popularity and bounds can change.
     */
    public static class QuadClusterItem implements Cluster<ResultMarkerItem>, PointQuadTree.Item {
        private final ResultMarkerItem mClusterItem;
        private final LatLng mPosition;
        private final Point mPoint;
        private Bounds bounds;
        private Set<ResultMarkerItem> singletonSet;
        private float zoom;

        private QuadClusterItem(ResultMarkerItem item, float zoom) {
            mClusterItem = item;
            mPosition = item.getPosition();
            mPoint = PROJECTION.toPoint(item.getPosition());
            singletonSet = Collections.singleton(item);
            this.zoom = zoom;
            bounds = createBoundsFromItem(zoom);
        }

        @Override
        public Set<ResultMarkerItem> getItems() {
            return singletonSet;
        }

        static ResultMarkerItem getClusterItem(QuadClusterItem item) {
            return item.mClusterItem;
        }

        // Converts the marker size in dp to world coordinates at the given zoom level
        private Bounds createBoundsFromItem(float zoom) {
            double itemWidth = ViewExtensionsKt.getPxToDp(mClusterItem.getBoundsHeight());
            double itemHeight = ViewExtensionsKt.getPxToDp(mClusterItem.getBoundsHeight()) / 2;
            double itemWidthHalf = ViewExtensionsKt.getPxToDp(mClusterItem.getBoundsWidth()) / 2;
            double yHeight = itemHeight / Math.pow(2, zoom) / 256;
            double yHalfHeight = itemWidth / Math.pow(2, zoom) / 256;
            double yWidth = itemWidthHalf / Math.pow(2, zoom) / 256;
            // A popular marker gets a box centred vertically on its point; an unpopular one gets
            // the same total height but only above the point, since y grows southward in this
            // projection. At zoom 2, a marker 40 wide after getPxToDp gives yWidth = 20 / 4 / 256
            // ≈ 0.0195 of the world width on each side.
            final Bounds b = new Bounds(mPoint.x - yWidth, mPoint.x + yWidth,
                    mClusterItem.isPopular() ? mPoint.y - yHeight : mPoint.y - yHalfHeight,
                    mClusterItem.isPopular() ? mPoint.y + yHeight : mPoint.y);
            return b;
        }

        @Override
        public boolean equals(Object other) {
            // Equality and hashCode use the wrapped marker only, so wrappers built at different
            // zooms or popularity still match.
            if (!(other instanceof QuadClusterItem)) {
                return false;
            }
            return ((QuadClusterItem) other).mClusterItem.equals(mClusterItem);
        }

        public Bounds getBounds() {
            return bounds;
        }

        public Point getPoint() {
            return mPoint;
        }

        @Override
        public LatLng getPosition() {
            return mPosition;
        }

        @Override
        public int getSize() {
            return 1;
        }

        @Override
        public int hashCode() {
            return mClusterItem.hashCode();
        }

        /**
         * The flag lives on the shared marker, so it is also visible to any other code holding
         * that ResultMarkerItem.
         */
        public void setPopular(boolean popular) {
            // Uses the stored zoom, which getClusters sets to the zoom it is asked for.
            mClusterItem.setPopular(popular);
            bounds = createBoundsFromItem(zoom);
        }
    }

}
