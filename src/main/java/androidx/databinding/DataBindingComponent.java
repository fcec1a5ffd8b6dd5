package androidx.databinding;

/**
 * What the binding compiler generates for an app: the app declares no binding adapters with
 * instance methods, so it has no members.
 */
public interface DataBindingComponent {
}
