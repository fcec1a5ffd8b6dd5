package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * ViewDataBinding under the short name the shrunk build gave it (46 bindings extend it). It is the
 * real ViewDataBinding; the short members hand on to ViewDataBinding's own.
 */
public abstract class m extends ViewDataBinding {

    /** The binding's root view, the same view as getRoot(). */
    public final View I;

    protected m(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
        I = root;
    }

    /** ViewDataBinding.mapBindings: the views of the layout, by slot. */
    public static Object[] f(View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, null, viewsWithIds);
    }

    /** ViewDataBinding.inflateInternal (what DataBindingUtil.inflate does). */
    public static ViewDataBinding d(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    /** ViewDataBinding.setRootTag. */
    public void h(View root) {
        setRootTag(root);
    }

    /** ViewDataBinding.requestRebind. */
    public void g() {
        requestRebind();
    }

    // The app's binding layouts declare no variables and observe no fields, so these generated
    // members are the same for all of them.
    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
