// Stand-in for Sceneform's com.google.ar.sceneform.ArSceneView (com.google.ar.sceneform:core), which Maven Central
// does not serve. Only the members the app calls. No AR session runs on this machine: the view is plain and black,
// draws no camera image and no scene, and has no current frame.
package com.google.ar.sceneform;

import android.content.Context;
import android.widget.FrameLayout;
import com.google.ar.core.Frame;
import com.google.ar.core.Session;
import com.google.ar.sceneform.rendering.PlaneRenderer;

public class ArSceneView extends FrameLayout {
  private final Scene scene = new Scene();
  private final PlaneRenderer planeRenderer = new PlaneRenderer();

  public ArSceneView(Context context) {
    super(context);
    setBackgroundColor(android.graphics.Color.BLACK);
  }

  public Scene getScene() {
    return scene;
  }

  public PlaneRenderer getPlaneRenderer() {
    return planeRenderer;
  }

  /** Null: no AR session runs. */
  public Session getSession() {
    return null;
  }

  /** Null: no AR session runs, so there is never a frame. */
  public Frame getArFrame() {
    return null;
  }
}
