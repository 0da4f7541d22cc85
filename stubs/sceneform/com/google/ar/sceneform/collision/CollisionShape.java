// Stand-in for Sceneform's com.google.ar.sceneform.collision.CollisionShape (com.google.ar.sceneform:core), which
// Maven Central does not serve. No collision testing is done.
package com.google.ar.sceneform.collision;

public abstract class CollisionShape {}
