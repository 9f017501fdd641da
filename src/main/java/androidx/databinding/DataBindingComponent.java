package androidx.databinding;

/**
 * The component that binding classes take and hand on to their included bindings. The data-binding
 * compiler would generate it with a getter per instance binding adapter; the app's adapters are all
 * static, so it declares none.
 */
public interface DataBindingComponent {
}
