package perf;

import r6.d_2;

public interface PerformanceComponent {
    /**
     * Single entry point through which callers get the performance monitor.
     */
    d_2 getPerformanceMonitor();
}
