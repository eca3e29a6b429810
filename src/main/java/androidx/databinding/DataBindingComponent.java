package androidx.databinding;

/**
 * The component passed to bindings and binding adapters. No binding adapter in the app needs an
 * instance, so it declares no getters.
 */
public interface DataBindingComponent {
}
