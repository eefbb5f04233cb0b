// Stand-in for the media player's decoder exception base and codec description.
package unnamed;

/** A failure of a decoder. */
public class BaseDecoderException extends Exception {
    public BaseDecoderException(String message, Throwable cause) {
        super(message, cause);
    }
}

/** A codec: its name. */
final class CodecInfo {
    public final String name;

    CodecInfo(String name) {
        this.name = name;
    }
}
