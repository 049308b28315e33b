package androidx.databinding;

/**
 * The component that data binding normally generates for an app. No binding adapter here is an
 * instance method, so it declares nothing.
 */
public interface DataBindingComponent {
}
