package android.databinding;

/**
 * Stands in for the component interface the data binding compiler would generate.
 */
public interface DataBindingComponent {
}
