// A stand-in for androidx.databinding.DataBindingComponent (databinding-runtime, not served).
package androidx.databinding;

/** The project's binding adapters are static, so a component carries no getters. */
public interface DataBindingComponent {
}
