package android.databinding;

/**
 * Written by hand in place of the data binding compiler's output: no layout here uses binding
 * adapters, so the component is empty.
 */
public interface DataBindingComponent {
}
