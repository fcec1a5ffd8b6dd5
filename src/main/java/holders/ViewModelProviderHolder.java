package holders;

/**
 * The model a loader of kind kind is made for.
 */
public final class ViewModelProviderHolder {
    public final int kind;

    public ViewModelProviderHolder(int kind) {
        this.kind = kind;
    }
}
