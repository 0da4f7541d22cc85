// Stand-in for the Naver Maps SDK's PolygonOverlay (com.naver.maps:map-sdk, not on Maven Central).
package com.naver.maps.map.overlay;

public final class PolygonOverlay extends Overlay {
}
