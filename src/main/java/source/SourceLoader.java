package source;

import load.LoadInfo;

/**
 * Is told when a load finishes.
 */
public interface SourceLoader {
    void onLoad(LoadInfo loadInfo);
}
