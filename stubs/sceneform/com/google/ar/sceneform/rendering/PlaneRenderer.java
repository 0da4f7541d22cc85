// Stand-in for Sceneform's com.google.ar.sceneform.rendering.PlaneRenderer (com.google.ar.sceneform:core), which Maven
// Central does not serve. No renderer runs on this machine: detected planes are never drawn.
package com.google.ar.sceneform.rendering;

import java.util.concurrent.CompletableFuture;

public class PlaneRenderer {
  public static final String MATERIAL_TEXTURE = "texture";
  public static final String MATERIAL_UV_SCALE = "uvScale";

  private final CompletableFuture<Material> material = CompletableFuture.completedFuture(new Material());
  private boolean visible = true;

  public CompletableFuture<Material> getMaterial() {
    return material;
  }

  public boolean isVisible() {
    return visible;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }
}
