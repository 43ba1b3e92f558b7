package androidx.databinding;

/**
 * Written by hand in place of the one the data binding compiler generates: this app declares no
 * binding adapters that need a component, so it stays empty.
 */
public interface DataBindingComponent {
}
