package androidx.databinding;

/**
 * The data binding compiler writes this interface per app, with a getter for each binding adapter
 * class that has instance methods; the app's layouts use none, so it has no members.
 */
public interface DataBindingComponent {
}
