// Written as the data-binding compiler generates it for an app without instance binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
