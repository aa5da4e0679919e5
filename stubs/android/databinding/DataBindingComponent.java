// Stand-in for the android.databinding runtime library (not served by any registry): the component
// handed to every binding. This app has no instance binding adapters, so it holds nothing.
package android.databinding;

public interface DataBindingComponent {
}
