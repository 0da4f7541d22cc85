// Stand-in for Sceneform's com.google.ar.sceneform.rendering.MaterialFactory (com.google.ar.sceneform:core), which
// Maven Central does not serve. No renderer runs on this machine: the material is a plain holder, ready at once.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import java.util.concurrent.CompletableFuture;

public final class MaterialFactory {
  private MaterialFactory() {}

  public static CompletableFuture<Material> makeTransparentWithColor(Context context, Color color) {
    return CompletableFuture.completedFuture(new Material());
  }
}
