/*
 * Builds Firebase components that add a LibraryVersion to the shared set of versions. The version
 * is either a fixed string or one read from the Context when the component is created.
 */
package versioning;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

import android.content.Context;

public class LibraryVersionComponent {
    public static Component<?> libraryVersionComponent(String libraryName, String version) {
        return Component.intoSet(
                LibraryVersion.create(libraryName, version),
                LibraryVersion.class
        );
    }

    public static Component<?> contextVersionComponent(String libraryName, VersionExtractor<Context> extractor) {
        // The Context dependency is declared so the container can supply it; extractVersion then
        // passes it to the extractor.
        return Component.intoSetBuilder(LibraryVersion.class)
                        .add(Dependency.required(Context.class))
                        .factory(c -> extractVersion(libraryName, extractor, c))
                        .build();
    }

    private static LibraryVersion extractVersion(String libraryName, VersionExtractor extractor, ComponentContainer container) {
        return LibraryVersion.create(libraryName, extractor.extract((Context) container.get(Context.class)));
    }

    public interface VersionExtractor<T> {
        String extract(T context);
    }
}
