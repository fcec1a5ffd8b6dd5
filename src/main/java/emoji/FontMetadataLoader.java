package emoji;

import androidx.emoji2.text.EmojiCompat;

import java.util.concurrent.Executor;

/**
 * Loads the emoji font metadata on executor, which is set under lock.
 */
public abstract class FontMetadataLoader implements EmojiCompat.MetadataRepoLoader {
    public final Object lock = new Object();
    public Executor executor;
}
