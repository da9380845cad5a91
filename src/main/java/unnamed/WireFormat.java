/*
 * Helpers for protocol-buffer style tags, which pack a field number and a three-bit wire type into
 * one int. Two enums map each field type to its Java value kind and its wire type.
 */
package unnamed;

public abstract class WireFormat {
   /**
    * Worked values: field 1 with wire type 3 gives 1<<3|3 = 11, and with type 4 gives 12. Field 2
    * as a varint gives 16, and field 3 length-delimited gives 26.
    */
   public static final int START_GROUP_TAG = makeTag(1, 3);
   public static final int END_GROUP_TAG = makeTag(1, 4);
   public static final int VARINT_TAG = makeTag(2, 0);
   public static final int LENGTH_DELIMITED_TAG = makeTag(3, 2);

   public static int getTagWireType(int tag) {
      return tag & 7;
   }

   // Field number in the upper bits, wire type in the lowest three.
   public static int makeTag(int fieldNumber, int wireType) {
      return fieldNumber << 3 | wireType;
   }

   public static int getTagFieldNumber(int tag) {
      // The unsigned shift keeps the result non-negative even when the tag's top bit is set.
      return tag >>> 3;
   }

   public static enum JavaType {
      INT(0),
      LONG(0L),
      FLOAT(0.0F),
      DOUBLE(0.0D),
      BOOLEAN(false),
      STRING(""),
      BYTE_STRING(ByteStringUtil.EMPTY),
      ENUM((Object)null),
      MESSAGE((Object)null);

      /**
       * The per-kind default is zero, false, an empty string or empty bytes; ENUM and MESSAGE
       * carry null.
       */
      public final Object defaultValue;

      private JavaType(Object defaultValue) {
         this.defaultValue = defaultValue;
      }
   }

   public static enum FieldType {
      DOUBLE(JavaType.DOUBLE, 1),
      FLOAT(JavaType.FLOAT, 5),
      INT64(JavaType.LONG, 0),
      UINT64(JavaType.LONG, 0),
      INT32(JavaType.INT, 0),
      FIXED64(JavaType.LONG, 1),
      FIXED32(JavaType.INT, 5),
      BOOL(JavaType.BOOLEAN, 0),
      STRING(JavaType.STRING, 2) {
      },
      GROUP(JavaType.MESSAGE, 3) {
      },
      MESSAGE(JavaType.MESSAGE, 2) {
      },
      BYTES(JavaType.BYTE_STRING, 2) {
      },
      UINT32(JavaType.INT, 0),
      ENUM(JavaType.ENUM, 0),
      SFIXED32(JavaType.INT, 5),
      SFIXED64(JavaType.LONG, 1),
      SINT32(JavaType.INT, 0),
      SINT64(JavaType.LONG, 0);

      public final JavaType javaType;
      /**
       * The wire types used are 0 for varint, 1 for 64-bit, 2 for length-delimited, 3 for group
       * start and 5 for 32-bit.
       */
      public final int wireType;

      private FieldType(JavaType javaType, int wireType) {
         this.javaType = javaType;
         this.wireType = wireType;
      }

      public int getWireType() {
         return this.wireType;
      }

      public JavaType getJavaType() {
         return this.javaType;
      }
   }
}
