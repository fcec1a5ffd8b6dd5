package loading;

import common.Loader;

import holders.ViewModelProviderHolder;

/**
 * The loader for the model of holder.
 */
public final class HolderLoader implements Loader {
    public final ViewModelProviderHolder holder;

    public HolderLoader(ViewModelProviderHolder holder) {
        this.holder = holder;
    }
}
