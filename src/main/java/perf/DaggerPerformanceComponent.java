/*
 * Builds one FirebasePerformance provider from a set of providers that all come from a single app
 * module, and hands it out through PerformanceComponent. The Builder stores the module. build()
 * passes the module and its class to Tf.b_2.a and then runs the constructor, whose initialize
 * fills every provider field.
 */
package perf;

import C5.f_2;

import Y3.j_2;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.c_2;

import i6.e_2;

import com.google.firebase.perf.FirebasePerformance;

import t6.g_2;
import t6.h_2;

public final class DaggerPerformanceComponent implements PerformanceComponent {
    private Ag.a_2<f_2> clockProvider;

    private Ag.a_2<h6.b_2<c_2>>
     remoteConfigEventProvider;
    private Ag.a_2<SessionManager> sessionManager;

    private Ag.a_2<e_2> settingsProvider;

    private Ag.a_2<h6.b_2<j_2>> transportFactoryProvider;

    private Ag.a_2<RemoteConfigManager> remoteConfigManagerProvider;

    private Ag.a_2<com.google.firebase.perf.config.a_2> configResolverProvider;
    private Ag.a_2<FirebasePerformance> performanceMonitorProvider;

    private DaggerPerformanceComponent(t6.a_2 appModule) {

        initialize(appModule);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: the seven providers set first are the inputs of the performance provider on
     * the last line, so each must be assigned before it. That combined provider is wrapped once
     * more by Tf.a_2.a.
     */
    private void initialize(final t6.a_2 appModule) {
        this.clockProvider = t6.c_2.a(appModule);
        this.remoteConfigEventProvider = t6.e_2.a(appModule);
        this.settingsProvider = t6.d_2.a(appModule);
        this.transportFactoryProvider = h_2.a(appModule);
        this.remoteConfigManagerProvider = t6.f_2.a(appModule);
        this.configResolverProvider = t6.b_2.a(appModule);
        this.sessionManager = g_2.a(appModule);
        this.performanceMonitorProvider = Tf.a_2.a(r6.f_2.a(clockProvider, remoteConfigEventProvider, settingsProvider, transportFactoryProvider, remoteConfigManagerProvider, configResolverProvider, sessionManager));
    }

    @Override
    public FirebasePerformance getPerformanceMonitor() {
        // Each call asks the wrapped provider for its value. Whether callers get the same instance
        // each time depends on that wrapping.
        return this.performanceMonitorProvider.get();
    }

    public static final class Builder {
        private t6.a_2 appModule;

        private Builder() {
        }

        public PerformanceComponent build() {
            Tf.b_2.a(appModule, t6.a_2.class);
            return new DaggerPerformanceComponent(appModule);
        }

        /**
         * The module goes through Tf.b_2.b before it is stored. Returning this lets the call chain
         * straight into build().
         */
        public Builder setAppModule(t6.a_2 appModule) {
            this.appModule = Tf.b_2.b(appModule);
            return this;
        }
    }
}
