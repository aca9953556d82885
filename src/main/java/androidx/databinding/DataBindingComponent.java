package androidx.databinding;

/**
 * The component that the data binding compiler writes for each app: the bindings hand it on and
 * this app's binding adapters are static, so it has no getters.
 */
public interface DataBindingComponent {
}
