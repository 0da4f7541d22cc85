/*
 * A map marker for one hotel, handed to the clustering library as a ClusterItem. Identity through
 * equals and hashCode rests on hotelId alone, so a pin keeps its place in hash-based collections
 * while the setters change its position, selection and visited flag. same() is the stricter check
 * that also compares that mutable state, and the snippet is rebuilt from the stored template on
 * each call.
 */
package com.pelratra.android.elvavo.results.list.hotel.map;

import app.map.cluster.ClusterItem;

import com.pelratra.android.core.map.LatLng;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;

import java.util.Locale;

public class HotelPin implements ClusterItem {

    public static final float ANCHOR_U = 0.5f;
    public static final float ANCHOR_V = 1f;
    private final String hotelId;
    private final String hotelName;
    private final String snippetTemplate;
    private LatLng position;
    private boolean selected;
    private String formattedPrice;
    private boolean visited;
    private boolean secretDeal;

    public HotelPin(String hotelName, String hotelId, String snippetTemplate, LatLng latLng,
                    boolean selected, String formattedPrice, boolean visited, boolean secretDeal) {
        this.hotelName = hotelName;
        this.hotelId = hotelId;
        this.snippetTemplate = snippetTemplate;
        this.secretDeal = secretDeal;
        this.position = latLng;
        this.selected = selected;
        this.formattedPrice = formattedPrice;
        this.visited = visited;
    }

    /**
     * Pins are equal when their hotelId values match under Equality.eq; position, price and flags
     * play no part, which keeps equals in line with hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HotelPin)) {
            return false;
        }

        HotelPin otherMarkerHotel = (HotelPin) o;
        return Equality.eq(hotelId, otherMarkerHotel.hotelId);
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }

    public String getHotelId() {
        return hotelId;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    /**
     * The hotel name fills the template's first format argument and the formatted price its
     * second, in the device's default locale; a template with more than two specifiers makes
     * String.format throw.
     */
    @Override
    public String getSnippet() {
        return String.format(Locale.getDefault(), snippetTemplate, hotelName, formattedPrice);
    }

    @Override
    public String getTitle() {
        return null;
    }

    /**
     * Hashes hotelId only, so the hash stays stable however the setters change the pin.
     */
    @Override
    public int hashCode() {
        return Hashing.hashCode(hotelId);
    }

    public boolean isSecretDeal() {
        return secretDeal;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isVisited() {
        return visited;
    }

    /**
     * Equal ids plus matching position, selection, price and visited flag, so a pin whose state
     * changed can be told apart from an earlier copy that equals still calls the same.
     */
    public boolean same(HotelPin that) {
        return this.equals(that) &&
                Equality.eq(this.position, that.position) &&
                Equality.eq(this.selected, that.selected) &&
                Equality.eq(this.formattedPrice, that.formattedPrice) &&
                Equality.eq(this.visited, that.visited);
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setVisited(boolean visited) {
        this.visited = visited;
    }

    @Override
    public String toString() {
        return "HotelPin{" +
                "hotelId='" + hotelId + '\'' +
                ", position=" + position +
                ", selected=" + selected +
                ", formattedPrice='" + formattedPrice + '\'' +
                ", visited=" + visited +
                '}';
    }
}
