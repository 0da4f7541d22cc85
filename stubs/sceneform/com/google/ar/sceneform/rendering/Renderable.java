// Stand-in for Sceneform's com.google.ar.sceneform.rendering.Renderable (com.google.ar.sceneform:core), which Maven
// Central does not serve. No renderer runs on this machine: it holds its settings and draws nothing.
package com.google.ar.sceneform.rendering;

import com.google.ar.sceneform.collision.CollisionShape;

public class Renderable {
  private boolean shadowCaster = true;
  private CollisionShape collisionShape;

  public boolean isShadowCaster() {
    return shadowCaster;
  }

  public void setShadowCaster(boolean shadowCaster) {
    this.shadowCaster = shadowCaster;
  }

  public CollisionShape getCollisionShape() {
    return collisionShape;
  }

  public void setCollisionShape(CollisionShape collisionShape) {
    this.collisionShape = collisionShape;
  }
}
