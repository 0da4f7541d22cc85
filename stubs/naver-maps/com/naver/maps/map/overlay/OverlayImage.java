// Stand-in for the Naver Maps SDK's OverlayImage (com.naver.maps:map-sdk, not on Maven Central): a
// marker's image. Called members only.
package com.naver.maps.map.overlay;

public abstract class OverlayImage {
}
