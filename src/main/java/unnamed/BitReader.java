/*
 * Reads bits most-significant first from a byte array up to a byte limit, returning fixed-width
 * values and Exp-Golomb codes and stepping over any 0x03 byte that follows two zero bytes. The
 * cursor is bytePos plus bitOffset within that byte. Each of readBit, readBits, skipBits and
 * advanceBit moves the cursor and then calls checkBounds, which fails once the cursor passes the
 * limit.
 */
package unnamed;

public final class BitReader {
    public byte[] data;
    public int bytePos;
    public int bitLength;
    public int bitOffset;

    /**
     * position is the first byte to read and limit the byte index the cursor may reach but not
     * pass.
     */
    public BitReader(byte[] data, int position, int limit) {
        this.data = data;
        this.bytePos = position;
        this.bitLength = limit;
        this.bitOffset = 0;
        this.checkBounds();
    }

    public final int readSignedExpGolomb() {
        int value = readUnsignedExpGolomb();

        // Maps the unsigned code to alternating signs: 0→0, 1→1, 2→-1, 3→2, 4→-2.
        return (value % 2 == 0 ? -1 : 1) * ((value + 1) / 2);
    }

    public final boolean isEmulationPreventionByte(int index) {
        // a 0x03 byte that follows 0x0000 is an emulation prevention byte
        return index >= 2 && index < bitLength
                && data[index] == 3 && data[index - 2] == 0 && data[index - 1] == 0;
    }

    public final int readUnsignedExpGolomb() {
        int numZeros = 0;
        while (!readBit()) {
            numZeros++;
        }

        // Example: bits 00101 give two zeros, the loop also consumes the 1, then readBits(2)
        // returns 01, so info is 4|1=5 and the result is 4.
        int info = 1 << numZeros;
        info |= numZeros > 0 ? readBits(numZeros) : 0;

        return info - 1;
    }

    public final boolean readBit() {
        // Offset 0 selects the top bit of the byte.
        int result = data[bytePos] & (128 >> bitOffset);
        advanceBit();

        return result != 0;
    }

    public final void checkBounds() {
        // The cursor is valid inside the limit, or exactly at it with no bits used, which means
        // the stream was read to its end.
        int fields = bytePos >= 0 && (bytePos < bitLength || (bytePos == bitLength && bitOffset == 0)) ? 1 : 0;
        Assertions.checkState(fields != 0);
    }

    public final int readUnsignedValue() {
        return readUnsignedExpGolomb();
    }

    /*
     * Reads the next numBits bits as an unsigned value
     */

    public final int readBits(int numBits) {
        int result = 0;

        // Example: offset 6 and 4 bits gives 10, so the loop takes 2 bits from this byte shifted
        // left by 2, then the top 2 bits of the next byte.
        bitOffset += numBits;
        while (bitOffset > 8) {
            bitOffset -= 8;
            result |= (data[bytePos] & 0xFF) << bitOffset;
            bytePos += true == isEmulationPreventionByte(bytePos + 1) ? 2 : 1;
        }

        result |= (data[bytePos] & 0xFF) >> (8 - bitOffset);
        // Keeps only the low numBits bits, dropping bits from before the starting offset.
        result = result & (-1 >>> (32 - numBits));

        // Ending exactly on a byte boundary moves to the next byte so the offset stays within 0 to
        // 7.
        if (bitOffset == 8) {
            bitOffset = 0;
            bytePos += true == isEmulationPreventionByte(bytePos + 1) ? 2 : 1;
        }
        checkBounds();
        return result;
    }

    public final void skipBits(int numBits) {
        int previousBytes = bytePos;

        bytePos += numBits / 8;
        // Adds the bits left after the whole bytes, numBits mod 8, to the current offset.
        int bitsRemaining = bitOffset + (numBits - ((numBits / 8) * 8));
        bitOffset = bitsRemaining;

        if (bitOffset > 7){
            bytePos++;
            bitOffset -= 8;
        }

        // Walks the newly crossed bytes, and each emulation prevention byte found pushes the end
        // one byte further.
        for (int i = previousBytes + 1; i <= bytePos; i++) {
            // Skip emulation prevention bytes within the skipped range
            if (isEmulationPreventionByte(i)) {
                bytePos++;
                i += 2;
            }
        }
        checkBounds();
    }

    public final void advanceBit() {
        bitOffset++;
        if (bitOffset == 8) {
            bitOffset = 0;
            bytePos += true == isEmulationPreventionByte(bytePos + 1) ? 2 : 1;
        }
        checkBounds();
    }

}
