/*
 * Gives callers the FirebasePerformance object that DaggerPerformanceComponent builds.
 */
package perf;

import com.google.firebase.perf.FirebasePerformance;

public interface PerformanceComponent {
    FirebasePerformance getPerformanceMonitor();
}
