/*
 * Finds and parses a metadata block in a big-endian table directory. readMetadata wraps a
 * duplicate of the caller's buffer in a ByteBufferReader and calls findMetadataBox. It then moves
 * the duplicate to the absolute offset found and lets Metadata.parse read from there.
 * findMetadataBox first searches the directory records for one tag, then that table's entry list
 * for either of two tags, and throws IOException if either search fails.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Locates the metadata block in a big-endian table directory and parses it.
 */
public abstract class MetadataBoxReader {

  /**
   * Keeps only the low 32 bits, so a signed -1 becomes 4294967295 rather than staying negative.
   */
  public static long toUnsignedLong(int val) {
    return ((long) val) & 0xFFFFFFFFL;
  }

  /**
   * Keeps the low 16 bits, so a short of -1 becomes 65535.
   */
  public static int toUnsignedInt(short signed) {
    return ((int) signed) & 0xFFFF;
  }

  /**
   * A sequential reader; skip and position let findMetadataBox move relative to where it currently
   * is.
   */
  public interface DataReader {
    int readInt();

    long readUnsignedInt();

    int readUnsignedShort();

    void skip(int bytes);

    long position();
  }

  public static class ByteBufferReader implements DataReader {

    public final ByteBuffer buffer;

    public ByteBufferReader(ByteBuffer buffer) {
      this.buffer = buffer;
      // The byte order is set at construction, so every read below is big-endian whatever order
      // the buffer had before.
      buffer.order(ByteOrder.BIG_ENDIAN);
    }

    @Override
    public int readInt() {
      return buffer.getInt();
    }

    @Override
    public long readUnsignedInt() {
      return toUnsignedLong(buffer.getInt());
    }

    @Override
    public int readUnsignedShort() {
      return toUnsignedInt(buffer.getShort());
    }

    @Override
    public void skip(int bytes) {
      ((Buffer) buffer).position(buffer.position() + bytes);
    }

    @Override
    public long position() {
      return buffer.position();
    }
  }

  /**
   * offset is absolute from the start of the data. length is stored, but only offset has a getter.
   */
  public static class MetadataLocation {
    public final long offset;
    public final long length;

    public MetadataLocation(long offset, long length) {
      this.offset = offset;
      this.length = length;
    }

    public long getOffset() {
      return offset;
    }
  }

  public static Metadata readMetadata(ByteBuffer sigHdrMp4) throws IOException {
    // Reads from a duplicate so the caller's buffer position stays unchanged.
    ByteBuffer dup = sigHdrMp4.duplicate();
    MetadataLocation metaBox = findMetadataBox(new ByteBufferReader(dup));
    ((Buffer) dup).position((int) metaBox.getOffset());
    Metadata metadata = Metadata.parse(dup);
    return metadata;
  }

  private static final int KEYS_SIGNATURE_ATOM_TYPE = 0x6d657461;
  private static final int EMJI_TAG = 0x456d6a69;
  private static final int EMJI_TAG_LOWER = 0x656d6a69;

  /**
   * Cap on the directory's record count; a count above 100 is rejected before any record is read.
   */
  private static final int MAX_BOXES = 100;

  public static MetadataLocation findMetadataBox(DataReader dataReader) throws IOException {
    // We need to find the meta box.

    dataReader.skip(4);
    // The header as read is 4 skipped bytes, a 16-bit record count and 6 more skipped bytes, 12
    // bytes in all before the first record.
    int numBoxes = dataReader.readUnsignedShort();
    if (numBoxes > MAX_BOXES) {
      throw new IOException("Cannot read metadata.");
    }
    // Skip the rest of the header.
    dataReader.skip(6);

    // -1 means not found; readUnsignedInt never returns a negative value, so a real offset cannot
    // equal it.
    long atomOffset = -1;
    // Each record is 16 bytes: a 4-byte tag, 4 skipped bytes, a 4-byte unsigned offset and 4 more
    // skipped bytes. The loop stops at the first match. A count of 0 leaves atomOffset at -1.
    for (int i = 0; i < numBoxes; i++) {
      int type = dataReader.readInt();
      dataReader.skip(4);
      long offset = dataReader.readUnsignedInt();
      dataReader.skip(4);
      if (KEYS_SIGNATURE_ATOM_TYPE == type) {
        atomOffset = offset;
        break;
      }
    }
    if (atomOffset != -1) {
      // Jump to the box found above and skip its 12-byte header.
      dataReader.skip((int) (atomOffset - dataReader.position()));
      dataReader.skip(12);
      // The entry count is read unsigned; each entry after it is 12 bytes: a tag, an offset and a
      // length.
      long numKeys = dataReader.readUnsignedInt();
      for (int i = 0; i < numKeys; i++) {
        int type = dataReader.readInt();
        long offset = dataReader.readUnsignedInt();
        long length = dataReader.readUnsignedInt();
        boolean metaBoxFound =
            EMJI_TAG == type || EMJI_TAG_LOWER == type;
        if (metaBoxFound) {
          // Entry offsets count from the table's start, so atomOffset is added. For example, a
          // table at 200 with an entry offset of 40 gives 240.
          return new MetadataLocation(offset + atomOffset, length);
        }
      }
    }

    // Reached when the directory has no matching tag, or when no entry in the table carries either
    // accepted tag.
    throw new IOException("Cannot read metadata.");
  }
}
