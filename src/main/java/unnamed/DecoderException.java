/*
 * Decoder failure that carries the codec name in its message and, for platform codec exceptions,
 * their error code.
 */
package unnamed;

import android.media.MediaCodec;

public class DecoderException extends BaseDecoderException {

    public final int errorCode;

    public DecoderException(IllegalStateException puppy, CodecInfo codecInfo) {
        // A null codecInfo produces the message Decoder failed: null.
        super(new StringBuilder("Decoder failed: ").append(codecInfo == null ? null : codecInfo.name).toString(), puppy);
        int ret = 0;
        if (puppy instanceof MediaCodec.CodecException) {
            ((MediaCodec.CodecException)puppy).getDiagnosticInfo();
        }
        // errorCode stays 0 unless the cause is a MediaCodec.CodecException.
        if (puppy instanceof MediaCodec.CodecException) {
            ret = ((MediaCodec.CodecException)puppy).getErrorCode();
        }
        this.errorCode = ret;
    }
}
