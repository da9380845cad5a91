/*
 * Adapts a BufferDelegate to BufferResourceDecoder by casting each generic source to ByteBuffer
 * and forwarding decoding and capability checks to the delegate.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public class ByteBufferDecoder implements BufferResourceDecoder {
    public final BufferDelegate decoder;

    public ByteBufferDecoder(BufferDelegate decoder) {
        this.decoder = decoder;
    }

    @Override
    public DecodeResult decode(Object source, int width, int height, DecodeOptions options) throws IOException {
        // The cast throws ClassCastException for any source that is not a ByteBuffer, so only
        // buffers may be routed here.
        return decodeBuffer((ByteBuffer) source, width, height, options);
    }

    public DecodeResult decodeBuffer(ByteBuffer buffer, int width, int height, DecodeOptions options) throws IOException {
        return decoder.decode(buffer, width, height, options);
    }

    @Override
    public boolean handles(Object source, DecodeOptions options) {
        return canDecodeBuffer((ByteBuffer) source, options);
    }

    /**
     * Options play no part; only the buffer decides whether the delegate accepts it.
     */
    public boolean canDecodeBuffer(ByteBuffer buffer, DecodeOptions options) {
        return decoder.canDecode(buffer);
    }
}
