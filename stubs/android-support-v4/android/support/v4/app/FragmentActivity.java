// Stand-in for the pre-AndroidX support library's android.support.v4.app.FragmentActivity (not on Maven Central),
// which RoboGuice 3.0.1's roboguice.activity.RoboFragmentActivity extends. It is the AndroidX FragmentActivity.
package android.support.v4.app;

public class FragmentActivity extends androidx.fragment.app.FragmentActivity {
}
