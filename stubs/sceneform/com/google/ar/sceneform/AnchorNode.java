// Stand-in for Sceneform's com.google.ar.sceneform.AnchorNode (com.google.ar.sceneform:core), which Maven Central does
// not serve. Only the members the app calls (those of Node).
package com.google.ar.sceneform;

public class AnchorNode extends Node {
  public AnchorNode() {}
}
