/*
 * Stand-in for the interface that the data-binding compiler writes for an app's instance binding
 * adapters. This app's bindings call none, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
