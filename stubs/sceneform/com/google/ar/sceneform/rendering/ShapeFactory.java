// Stand-in for Sceneform's com.google.ar.sceneform.rendering.ShapeFactory (com.google.ar.sceneform:core), which Maven
// Central does not serve. No renderer runs on this machine: the cube is an empty model that draws nothing.
package com.google.ar.sceneform.rendering;

import com.google.ar.sceneform.math.Vector3;

public final class ShapeFactory {
  private ShapeFactory() {}

  public static ModelRenderable makeCube(Vector3 size, Vector3 center, Material material) {
    return new ModelRenderable(null);
  }
}
