// Stand-in for Sceneform's com.google.ar.sceneform.Scene (com.google.ar.sceneform:core), which Maven Central does not
// serve. Only the members the app calls. It keeps its nodes and listeners; as no AR session runs on this machine, no
// frame comes and no update is dispatched.
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.List;

public class Scene {
  private final List<Node> children = new ArrayList<>();
  private final List<OnUpdateListener> onUpdateListeners = new ArrayList<>();

  public interface OnUpdateListener {
    void onUpdate(FrameTime frameTime);
  }

  public void addChild(Node node) {
    if (node != null && !children.contains(node)) {
      children.add(node);
      node.scene = this;
    }
  }

  public void removeChild(Node node) {
    if (children.remove(node)) {
      node.scene = null;
    }
  }

  public List<Node> getChildren() {
    return children;
  }

  public void addOnUpdateListener(OnUpdateListener listener) {
    onUpdateListeners.add(listener);
  }

  public void removeOnUpdateListener(OnUpdateListener listener) {
    onUpdateListeners.remove(listener);
  }
}
