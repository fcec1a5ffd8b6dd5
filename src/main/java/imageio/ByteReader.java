package imageio;

import java.io.IOException;

/**
 * Sequential byte source that image-header parsing reads from (Glide's reader interface is not
 * public, so the app declares its own).
 */
public interface ByteReader {
    int read(int count, byte[] buffer) throws IOException;

    long skip(long count) throws IOException;

    short getUInt8() throws IOException;

    int getUInt16() throws IOException;
}
