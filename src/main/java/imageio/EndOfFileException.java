package imageio;

import java.io.IOException;

/** Thrown when a ByteReader runs out of bytes in the middle of a value. */
public final class EndOfFileException extends IOException {
    public EndOfFileException() {
        super("Unexpectedly reached end of a file");
    }
}
