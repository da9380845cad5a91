/*
 * Serializes objects to the protobuf wire format on out. encode finds an Encoder by the object's
 * class, and that encoder calls back add for each field. addObjectField then picks a writer by
 * runtime type, which emits a varint key (field number shifted left 3, or-ed with the wire type)
 * and then the payload. Nested messages need a length prefix, so each is encoded twice: first into
 * a ByteCounter swapped in for out to learn its size, then for real. The defaultField flag drops
 * zero and empty values for single fields, and elements of collections and maps are passed with it
 * off.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;

/**
 * Schreibt Protobuf-Messages in den enthaltenen Stream
 */
public final class ProtoWriter implements EncodingContext {

  public static final Charset UTF8 = Charset.forName("UTF-8");

  /**
   * Map entries are written as small messages whose key is field 1 and whose value is field 2.
   */
  public static final Descriptor KEY_DESCRIPTOR =
    Descriptor.of("key")
      .withProperty(TagBuilder.builder().tag(1).build())
      .build();

  public static final Descriptor VALUE_DESCRIPTOR =
    Descriptor.of("value")
      .withProperty(TagBuilder.builder().tag(2).build())
      .build();

  /**
   * The casts let the generic Encoder signature reach encodeEntry for entries of Map values.
   */
  public static final Encoder MAP_ENTRY_ENCODER = (obj, ctx) -> encodeEntry((Map.Entry<?, ?>)obj, (EncodingContext)ctx);

  public static void encodeEntry(Map.Entry<?, ?> obj, EncodingContext ctx) throws IOException {
    ctx.add(KEY_DESCRIPTOR, obj.getKey());
    ctx.add(VALUE_DESCRIPTOR, obj.getValue());
  }

  // Encoder für Java-Klassen
  public final Map<Class<?>, Encoder> objectEncoders;
  // Encoder für direktes schreiben in den Stream
  public final Map<Class<?>, ValueEncoder> valueEncoders;
  // Fallback, falls nicht nach Typ encodiert werden kann
  public final Encoder fallbackEncoder;

  // Stream, in den geschrieben wird
  public OutputStream out;
  public final FieldWriter fieldWriter = new FieldWriter(this);

  public ProtoWriter(OutputStream out, Map<Class<?>, Encoder> objectEncoders, Map<Class<?>, ValueEncoder> valueEncoders, Encoder fallbackEncoder) {
    this.out = out;
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  /**
   * A null object writes nothing. Lookup uses the exact class, so a subclass of a registered type
   * fails with EncodingException unless it has its own entry.
   */
  public ProtoWriter encode(Object obj) throws IOException {
    if(obj == null)
      return this;
    Encoder e = objectEncoders.get(obj.getClass());
    if(e == null)
      throw new EncodingException("No encoder for " + obj.getClass());
    e.encode(obj, this);
    return this;
  }

  @Override
  public EncodingContext add(Descriptor d, double val) throws IOException {
    return addDoubleField(d, val, true);
  }

  @Override
  public ProtoWriter add(Descriptor d, int val) throws IOException {
    return addIntField(d, val, true);
  }

  @Override
  public ProtoWriter add(Descriptor d, long val) throws IOException {
    return addLongField(d, val, true);
  }

  @Override
  public ProtoWriter add(Descriptor d, boolean val) throws IOException {
    return addBooleanField(d, val, true);
  }

  @Override
  public EncodingContext add(Descriptor d, Object obj) throws IOException {
    return addObjectField(d, obj, true);
  }

  /**
   * Null writes nothing. The checks run in a fixed order: Double and Float come before Number so
   * they are not cut to long, and IntEnum comes before Enum so its number wins over the ordinal.
   */
  public EncodingContext addObjectField(Descriptor d, Object obj, boolean defaultField) throws IOException {
    if(obj == null)
      return this;
    // String
    if(obj instanceof CharSequence) {
      CharSequence seq = (CharSequence)obj;
      if(defaultField && seq.length() == 0)
        return this;
      // Wire type 2 means length-delimited; for tag 3 the key byte is 3 << 3 | 2 = 26.
      writeVarint32(tagOf(d) << 3 | 2);
      byte[] str = seq.toString().getBytes(UTF8);
      // The prefix is the UTF-8 byte count, not the char count: "é" is one char but two bytes.
      writeVarint32(str.length);
      out.write(str);
      return this;
    }
    // Collection (Liste, Set)
    if(obj instanceof Collection) {
      Collection<?> c = (Collection<?>)obj;
      // Each element is written as its own field under the same tag, with defaultField off, so
      // empty strings and zeros inside the collection are kept; null elements return at the null
      // check.
      for(Object o : c)
        addObjectField(d, o, false);
      return this;
    }
    // Map (als Liste von Key/Value-Pairs)
    if(obj instanceof Map) {
      Map<?, ?> m = (Map<?, ?>)obj;
      // Each entry becomes a nested message under tag d, holding its key and value as fields 1 and
      // 2.
      for(Map.Entry<?, ?> e : m.entrySet())
        addMessageField(MAP_ENTRY_ENCODER, d, e, false);
      return this;
    }
    // Basis-Datentypen (eigene Methoden)
    if(obj instanceof Double)
      return addDoubleField(d, (Double)obj, defaultField);
    if(obj instanceof Float)
      return addFloatField(d, (Float)obj, defaultField);
    // Any other Number, such as Integer or Long, is widened to long and written with the field's
    // configured integer encoding.
    if(obj instanceof Number)
      return addLongField(d, ((Number)obj).longValue(), defaultField);
    if(obj instanceof Boolean)
      return addBooleanField(d, (Boolean)obj, defaultField);
    // bytes
    if(obj instanceof byte[]) {
      byte[] data = (byte[])obj;
      if(defaultField && data.length == 0)
        return this;
      writeVarint32(tagOf(d) << 3 | 2);
      writeVarint32(data.length);
      out.write(data);
      return this;
    }
    // Encoder für Objekt
    Encoder objectEncoder = objectEncoders.get(obj.getClass());
    // Object encoders are tried before value encoders and the enum cases, so a registered encoder
    // overrides enum handling for its class.
    if(objectEncoder != null)
      return addMessageField(objectEncoder, d, obj, defaultField);
    // Encoder für Value
    ValueEncoder valueEncoder = valueEncoders.get(obj.getClass());
    if(valueEncoder != null) {
      return addNestedField(valueEncoder, d, obj, defaultField);
    }
    // Enumerations
    if(obj instanceof IntEnum) {
      IntEnum e = (IntEnum)obj;
      return add(d, e.getNumber());
    }
    if(obj instanceof Enum) {
      Enum<?> e = (Enum<?>)obj;
      return add(d, e.ordinal());
    }
    // Fallback: als Objekt encodieren
    return addMessageField(fallbackEncoder, d, obj, defaultField);
  }

  // logische Datentypen
  public ProtoWriter addBooleanField(Descriptor d, boolean val, boolean defaultField) throws IOException {
    return addIntField(d, val ? 1 : 0, defaultField);
  }

  // Verschachtelte Objekte: erst Länge messen, dann Tag, Länge und Inhalt schreiben
  public final ProtoWriter addMessageField(Encoder encoder, Descriptor d, Object obj, boolean defaultField) throws IOException {
    // Measuring first yields the length prefix. The encoder runs again below, so it must write the
    // same bytes both times. With defaultField set, a message that encodes to zero bytes is
    // omitted.
    long v = measureMessage(encoder, obj);
    if(defaultField && v == 0L)
      return this;
    writeVarint32(tagOf(d) << 3 | 2);
    writeVarint64(v);
    encoder.encode(obj, this);
    return this;
  }

  public final ProtoWriter addNestedField(ValueEncoder encoder, Descriptor d, Object obj, boolean defaultField) throws IOException {
    // The single fieldWriter is re-pointed at this descriptor and flag before each use.
    fieldWriter.setFieldDescriptor(d, defaultField);
    encoder.encode(obj, fieldWriter);
    return this;
  }

  // 32bit float
  public EncodingContext addFloatField(Descriptor d, float val, boolean defaultField) throws IOException {
    if(defaultField && val == 0f)
      return this;
    // Wire type 5 is fixed32, four little-endian bytes. Because -0f == 0f, negative zero is also
    // skipped as a default, while NaN is written.
    writeVarint32(tagOf(d) << 3 | 0b101);
    out.write(allocateLittleEndian(Float.BYTES).putFloat(val).array());
    return this;
  }

  // 64bit float
  public EncodingContext addDoubleField(Descriptor d, double val, boolean defaultField) throws IOException {
    if(defaultField && val == 0d)
      return this;
    // fixed64
    writeVarint32(tagOf(d) << 3 | 0b001);
    // Wire type 1 is fixed64, eight little-endian bytes.
    out.write(allocateLittleEndian(Double.BYTES).putDouble(val).array());
    return this;
  }

  // integers 32bit
  public ProtoWriter addIntField(Descriptor d, int i, boolean defaultField) throws IOException {
    if(defaultField && i == 0)
      return this;
    FieldTag pc = getProtobufConfig(d);
    switch(pc.intEncoding()) {
      case DEFAULT:
        writeVarint32(pc.tag() << 3);
        // Negative values go out as their unsigned 32-bit pattern: -1 becomes ff ff ff ff 0f, five
        // bytes.
        writeVarint32(i);
        break;
      // sint32 mit Zickzack-Kodierung
      case SIGNED:
        writeVarint32(pc.tag() << 3);
        // Zigzag maps 0, -1, 1, -2 to 0, 1, 2, 3, so small negatives stay short: for -1, (-2) ^
        // (-1) = 1.
        writeVarint32(i << 1 ^ i >> 31);
        break;
      // fixed32
      case FIXED:
        writeVarint32(pc.tag() << 3 | 0b101);
        out.write(allocateLittleEndian(Integer.BYTES).putInt(i).array());
    }
    return this;
  }

  // integers 64bit (int64, uint64, sint64, fixed64, sfixed64)
  public ProtoWriter addLongField(Descriptor d, long val, boolean defaultField) throws IOException {
    if(defaultField && val == 0L)
      return this;
    FieldTag pc = getProtobufConfig(d);
    switch(pc.intEncoding()) {
      case DEFAULT:
        writeVarint32(pc.tag() << 3);
        writeVarint64(val);
        break;
      // sint64 mit Zickzack-Kodierung
      case SIGNED:
        writeVarint32(pc.tag() << 3);
        // Same zigzag in 64 bits, with the sign spread by >> 63.
        writeVarint64(val << 1 ^ val >> 63);
        break;
      // fixed64
      case FIXED:
        writeVarint32(pc.tag() << 3 | 0b001);
        out.write(allocateLittleEndian(Long.BYTES).putLong(val).array());
    }
    return this;
  }

  // varint schreiben
  public final void writeVarint32(int val) throws IOException {
    // Emits seven bits per byte, low bits first, setting 0x80 on every byte but the last; the
    // unsigned shift lets negative values terminate. Example: 300 gives 0xAC, then 0x02.
    while((val & 0xffffff80) != 0L) {
      out.write((val & 0x7f) | 0x80);
      val >>>= 7;
    }
    out.write(val & 0x7f);
  }

  // varint64 schreiben
  public final void writeVarint64(long val) throws IOException {
    // Same scheme in 64 bits, so a negative long always takes ten bytes.
    while((val & 0xffffffffffffff80L) != 0L) {
      out.write(((int)val & 0x7f) | 0x80);
      val >>>= 7;
    }
    out.write(((int)val & 0x7f));
  }

  public final long measureMessage(Encoder encoder, Object obj) throws IOException {
    // try-with-resources closes the counter, and finally puts the real stream back even if the
    // encoder throws. Each nesting level measures its children again, so deep nesting multiplies
    // the encoding work.
    try(ByteCounter bc = new ByteCounter()) {
      OutputStream writer = out;
      // Counter einsetzen
      out = bc;
      try {
        encoder.encode(obj, this);
      }
      finally {
        out = writer;
      }
      return bc.size();
    }
  }

  public static int tagOf(Descriptor d) {
    // A descriptor without a FieldTag property cannot be written and raises EncodingException.
    FieldTag pc = (FieldTag)d.getProperty(FieldTag.class);
    if(pc == null)
      throw new EncodingException("Field has no @Protobuf config");
    return pc.tag();
  }

  public static FieldTag getProtobufConfig(Descriptor d) {
    FieldTag pc = (FieldTag)d.getProperty(FieldTag.class);
    if(pc == null)
      throw new EncodingException("Field has no @Protobuf config");
    return pc;
  }

  public static ByteBuffer allocateLittleEndian(int bytes) {
    // Protobuf fixed-width fields are little-endian, while ByteBuffer defaults to big-endian.
    return ByteBuffer.allocate(bytes).order(ByteOrder.LITTLE_ENDIAN);
  }
}
