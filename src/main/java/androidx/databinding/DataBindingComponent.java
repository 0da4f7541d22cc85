package androidx.databinding;

/**
 * The component that data binding hands to generated bindings. Every binding adapter of this app is
 * static, so the component provides no adapter instances.
 */
public interface DataBindingComponent {
}
