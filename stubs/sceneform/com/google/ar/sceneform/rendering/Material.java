// Stand-in for Sceneform's com.google.ar.sceneform.rendering.Material (com.google.ar.sceneform:core), which Maven
// Central does not serve. No renderer runs on this machine: parameters are kept, nothing is drawn.
package com.google.ar.sceneform.rendering;

import java.util.HashMap;
import java.util.Map;

public class Material {
  private final Map<String, Object> parameters = new HashMap<>();

  public void setTexture(String name, Texture texture) {
    parameters.put(name, texture);
  }

  public void setFloat2(String name, float x, float y) {
    parameters.put(name, new float[] {x, y});
  }
}
