// Stand-in for Sceneform's com.google.ar.sceneform.ux.ArFragment (com.google.ar.sceneform:ux), which Maven Central does
// not serve. Only the members the app calls. An AR session cannot run on this machine: the fragment shows a plain
// scene view, logs that AR is unavailable, and never delivers a frame, an update or a plane tap.
package com.google.ar.sceneform.ux;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import com.google.ar.core.HitResult;
import com.google.ar.core.Plane;
import com.google.ar.sceneform.ArSceneView;
import com.google.ar.sceneform.FrameTime;

public class ArFragment extends Fragment {
  private static final String TAG = "ArFragment";

  public interface OnTapArPlaneListener {
    void onTapPlane(HitResult hitResult, Plane plane, MotionEvent motionEvent);
  }

  private ArSceneView arSceneView;
  private OnTapArPlaneListener onTapArPlaneListener;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    arSceneView = new ArSceneView(requireContext());
    arSceneView.getScene().addOnUpdateListener(this::onUpdate);
    return arSceneView;
  }

  @Override
  public void onResume() {
    super.onResume();
    Log.w(TAG, "AR is unavailable on this machine: no AR session started");
  }

  public ArSceneView getArSceneView() {
    return arSceneView;
  }

  public void setOnTapArPlaneListener(OnTapArPlaneListener listener) {
    this.onTapArPlaneListener = listener;
  }

  /** Called on each scene update; none comes, as no AR session runs. */
  public void onUpdate(FrameTime frameTime) {}
}
