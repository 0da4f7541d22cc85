// Stand-in for Sceneform's com.google.ar.sceneform.math.MathHelper (com.google.ar.sceneform:core), which Maven Central
// does not serve. Only the member the app calls.
package com.google.ar.sceneform.math;

public class MathHelper {
  public static float lerp(float a, float b, float t) {
    return a + t * (b - a);
  }
}
