// Stand-in for the Naver Maps SDK's CircleOverlay (com.naver.maps:map-sdk, not on Maven Central).
package com.naver.maps.map.overlay;

public final class CircleOverlay extends Overlay {
}
