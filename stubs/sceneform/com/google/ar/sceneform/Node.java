// Stand-in for Sceneform's com.google.ar.sceneform.Node (com.google.ar.sceneform:core), which Maven Central does not
// serve. Only the members the app calls: a scene-graph node's renderable and transform. Nothing is drawn.
package com.google.ar.sceneform;

import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Renderable;

public class Node {
  private Renderable renderable;
  private boolean enabled = true;
  private Vector3 worldPosition = Vector3.zero();
  private Quaternion localRotation = new Quaternion();
  private Vector3 localScale = Vector3.one();
  Scene scene;

  public Renderable getRenderable() {
    return renderable;
  }

  public void setRenderable(Renderable renderable) {
    this.renderable = renderable;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public Vector3 getWorldPosition() {
    return new Vector3(worldPosition);
  }

  public void setWorldPosition(Vector3 position) {
    this.worldPosition = new Vector3(position);
  }

  /**
   * Returns the stored Quaternion itself, not a copy as Sceneform's Node and the other getters
   * here do, so changing it changes the node.
   */
  public Quaternion getLocalRotation() {
    return localRotation;
  }

  public void setLocalRotation(Quaternion rotation) {
    this.localRotation = rotation;
  }

  public Vector3 getLocalScale() {
    return new Vector3(localScale);
  }

  public void setLocalScale(Vector3 scale) {
    this.localScale = new Vector3(scale);
  }

  public Scene getScene() {
    return scene;
  }
}
