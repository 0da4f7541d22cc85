/*
 * Static pass-throughs to KoinJavaComponent for resolving dependencies from Java. Each get
 * resolves at once, optionally by qualifier and with parameters built by the supplied function.
 * inject returns a kotlin Lazy that resolves on first access. Koin must already be started before
 * any of these calls.
 */
package di;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.java.KoinJavaComponent;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Typed access to the app's Koin container for code that cannot use Koin's Kotlin API
 * (Java classes, objects built outside Koin).
 */
public final class ServiceLocator {

    /**
     * Private because the class has only static methods and is never instantiated.
     */
    private ServiceLocator() {
    }

    @NonNull
    public static <T> T get(@NonNull Class<T> clazz) {
        return KoinJavaComponent.get(clazz);
    }

    @NonNull
    public static <T> T get(@NonNull Class<T> clazz, @Nullable Qualifier qualifier) {
        return KoinJavaComponent.get(clazz, qualifier);
    }

    @NonNull
    public static <T> T get(@NonNull Class<T> clazz, @Nullable Qualifier qualifier,
                            @Nullable Function0<? extends ParametersHolder> parameters) {
        return KoinJavaComponent.get(clazz, qualifier, parameters);
    }

    @NonNull
    public static <T> Lazy<T> inject(@NonNull Class<T> clazz) {
        // Nothing is resolved until the Lazy's value is first read, so this can be called before
        // the definition is needed.
        return KoinJavaComponent.inject(clazz);
    }
}
