/*
 * Encodes input characters as base-40 values and packs each full triplet of values into two output
 * characters, tracking the output position in the shared EncodingContext. encode reads characters
 * through sourceIndex and buffers their values via encodeChar. At the end of input it rolls
 * characters back with retryChar so the leftover fits. finish then flushes the buffer, may write a
 * 0xFE marker and sets the context to mode 0.
 */
package unnamed;

/**
 * Encodation that packs three base-40 values into two codewords.
 */
public class TextEncoder implements Encoder {

  /**
   * Pack the first 3 values of the source into the output of the context and drop them from the source.
   */
  public static void flushTriplet(EncodingContext context, StringBuilder source) {
    // Requires at least three values in source; they are removed only after being packed and
    // appended.
    String packed = packTriplet(source, 0);
    context.appendString(packed);
    source.delete(0, 3);
  }

  /**
   * Pack 3 base-40 values from a source character sequence into 2 characters, high byte first.
   */
  public static String packTriplet(CharSequence source, int index) {
    // Example: values 1, 2, 3 give 1*1600+2*40+3+1 = 1684, packed as chars 6 and 148; three 39s
    // give the largest, 64000, so both chars stay below 256.
    int i = source.charAt(index) * 40 * 40
        + source.charAt(index + 1) * 40
        + source.charAt(index + 2) + 1;
    char c1 = (char) (i / 256), c2 = (char) (i % 256);
    return new String(new char[]{c1, c2});
  }

  public void finish(EncodingContext context, StringBuilder dataBuffer) {
    // Position advances by two for each complete triplet, before any leftover is padded.
    int emittedBytes = (dataBuffer.length() / 3) << 1;
    int columnNumber = context.getPosition();
    int newPosition = columnNumber + emittedBytes;
    context.setPosition(newPosition);
    int maxBytesWithNoWrap = context.getOutput().remaining() - newPosition;
    // Two leftover values are padded with a zero value to make a full triplet.
    if (dataBuffer.length() % 3 == 2) {
      dataBuffer.append((char) 0);
      while (dataBuffer.length() >= 3) {
        flushTriplet(context, dataBuffer);
      }
      if (context.hasMoreInput()) {
        context.writeChar('\u00fe');
      }
    } else if (maxBytesWithNoWrap == 1 && dataBuffer.length() % 3 == 1) {
      while (dataBuffer.length() >= 3) {
        flushTriplet(context, dataBuffer);
      }
      if (context.hasMoreInput()) {
        context.writeChar('\u00fe');
      }
      context.sourceIndex--;
    } else if (dataBuffer.length() % 3 == 0) {
      while (dataBuffer.length() >= 3) {
        flushTriplet(context, dataBuffer);
      }
      if ((maxBytesWithNoWrap > 0 || context.hasMoreInput())) {
        context.writeChar('\u00fe');
      }
    } else {
      throw new IllegalStateException("Unexpected case. Please report!");
    }
    context.setMode(0);
  }

  /**
   * Append the values for one character and return how many were appended.
   */
  public int encodeChar(char c, StringBuilder sb) {
    if (c == ' ') {
      sb.append((char) 3);
      return 1;
    }
    if (c >= '0' && c <= '9') {
      // Digits map to 4..13 and capital letters to 14..39, one value each.
      sb.append((char) (c - 48 + 4));
      return 1;
    }
    if (c >= 'A' && c <= 'Z') {
      sb.append((char) (c - 65 + 14));
      return 1;
    }
    if (c < ' ') {
      sb.append((char) 0); // Shift_1
      sb.append(c);
      return 2;
    }
    // Punctuation takes shift value 1 then '!'..'/' as 0..14, ':'..'@' as 15..21, '['..'_' as
    // 22..26; '`'..DEL take shift 2 then 0..31.
    if (c <= '/') {
      sb.append((char) 1); // Shift_2
      sb.append((char) (c - 33));
      return 2;
    }
    if (c <= '@') {
      sb.append((char) 1); // Shift_2
      sb.append((char) (c - 58 + 15));
      return 2;
    }
    if (c >= '[' && c <= '_') {
      sb.append((char) 1); // Shift_2
      sb.append((char) (c - 91 + 22));
      return 2;
    }
    if (c >= '`' && c <= '\u007f') {
      sb.append((char) 2); // Shift_3
      sb.append((char) (c - 96));
      return 2;
    }
    // Above DEL, 1 and 30 precede the encoding of c minus 128; for example 233 gives 1, 30, 2, 9
    // and returns 4.
    sb.append((char) 1); // Shift_2
    sb.append((char) 30); // Upper Shift
    return 2 + encodeChar((char) (c - 128), sb);
  }

  @Override
  public void encode(EncodingContext context) {
    StringBuilder buffer = new StringBuilder();
    while (context.hasMoreInput()) {
      char c = context.getCurrentChar();
      // Advanced before encoding, so retryChar's decrement points back at this character.
      context.sourceIndex++;
      int newCodewords = encodeChar(c, buffer);
      int emittedBytes = (buffer.length() / 3) * 2;
      int unwrittenBytes = context.getPosition() + emittedBytes;
      context.setPosition(unwrittenBytes);
      int maxBytesWithNoWrap = context.getOutput().remaining() - unwrittenBytes;
      if (!context.hasMoreInput()) {
        StringBuilder remainder = new StringBuilder();
        // Ensure that available cw bytes can be accommodated
        if (buffer.length() % 3 == 2) {
          // Two leftover values are kept only when exactly two bytes of room remain; otherwise the
          // last character is rolled back.
          if (maxBytesWithNoWrap < 2 || maxBytesWithNoWrap > 2) {
            newCodewords = retryChar(context, buffer, remainder, newCodewords);
          }
        }

        // Roll back characters while a single value would be left over
        while (buffer.length() % 3 == 1) {
          // A single leftover is kept only when the last character gave at most three values and
          // exactly one byte of room remains, the case finish handles.
          if ((newCodewords <= 3 && maxBytesWithNoWrap != 1) || newCodewords > 3) {
            newCodewords = retryChar(context, buffer, remainder, newCodewords);
            continue;
          }
          break;
        }
        break;
      }
      if (buffer.length() % 3 == 0) {
        // After each full triplet, a compare result other than getSize() switches to mode 0 and
        // stops reading.
        int newMode = RangeUtil.compare(context.getInput(), context.sourceIndex, getSize());
        if (newMode != getSize()) {
          context.setMode(0);
          break;
        }
      }
    }
    finish(context, buffer);
  }

  public int getSize() {
    return 1;
  }

  public final int retryChar(EncodingContext context, StringBuilder buffer, StringBuilder remainder, int newCodewords) {
    int rollback = buffer.length();
    // Rollback from temp buffer
    buffer.delete(rollback - newCodewords, rollback);

    context.sourceIndex--;

    // After the decrement this re-encodes the same character into remainder, not buffer, and its
    // value count drives the next rollback.
    newCodewords = encodeChar(context.getCurrentChar(), remainder);

    context.resetState();

    return newCodewords;
  }
}
