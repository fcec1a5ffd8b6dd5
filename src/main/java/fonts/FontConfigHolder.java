package fonts;

import androidx.emoji2.text.EmojiCompat;

/**
 * An emoji font configuration found on the device: the loader of its metadata.
 */
public abstract class FontConfigHolder {
    public EmojiCompat.MetadataRepoLoader loader;
}
