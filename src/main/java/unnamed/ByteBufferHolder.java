package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/** Keeps the buffer it is given and marks all of its remaining bytes as consumed. */
public final class ByteBufferHolder extends NamedBufferHandler {

	public ByteBuffer mBuffer;

	public ByteBufferHolder(String name) {
		super(name);
	}

	@Override
	public final void setBufferAndSkip(ByteBuffer buffer) {
		// The same buffer is kept, not a copy. Position moves to the limit, so remaining() becomes
		// 0.
		mBuffer = buffer;
		((Buffer) buffer).position(buffer.position() + buffer.remaining());
	}
}
