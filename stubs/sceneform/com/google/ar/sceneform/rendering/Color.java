// Stand-in for Sceneform's com.google.ar.sceneform.rendering.Color (com.google.ar.sceneform:core), which Maven Central
// does not serve. Only the member the app calls: an RGBA colour from an Android colour int.
package com.google.ar.sceneform.rendering;

public class Color {
  public float r;
  public float g;
  public float b;
  public float a;

  public Color(int argb) {
    r = android.graphics.Color.red(argb) / 255f;
    g = android.graphics.Color.green(argb) / 255f;
    b = android.graphics.Color.blue(argb) / 255f;
    a = android.graphics.Color.alpha(argb) / 255f;
  }
}
