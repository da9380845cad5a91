/*
 * Holds one shared encoder and three field descriptors, errorCode, imageInfo and isColdCall, built
 * once in the static initializer with tags 1, 2 and 3 in that order. encode checks its object
 * argument before casting the context to EncodingContext.
 */
package unnamed;

public final class ResponseFieldEncoder implements Encoder {
    /**
     * Shared single instance. The class has no instance fields, so no state carries over between
     * calls.
     */
    public static final ResponseFieldEncoder INSTANCE = new ResponseFieldEncoder();
    public static final Descriptor ERROR_CODE;
    public static final Descriptor IMAGE_INFO;
    public static final Descriptor IS_COLD_CALL;

    static {
        // Each descriptor pairs a field name with an IntTag property. Here each of the numbers 1,
        // 2 and 3 goes to exactly one name.
        Descriptor.FieldDescriptorBuilder errorCodeBuilder = Descriptor.builder("errorCode");
        IntTag errorCodeTag = new IntTag();
        errorCodeTag.setTag(1);
        ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build()).build();

        Descriptor.FieldDescriptorBuilder imageInfoBuilder = Descriptor.builder("imageInfo");
        IntTag imageInfoTag = new IntTag();
        imageInfoTag.setTag(2);
        IMAGE_INFO = imageInfoBuilder.withProperty(imageInfoTag.build()).build();

        Descriptor.FieldDescriptorBuilder isColdCallBuilder = Descriptor.builder("isColdCall");
        IntTag isColdCallTag = new IntTag();
        isColdCallTag.setTag(3);
        IS_COLD_CALL = isColdCallBuilder.withProperty(isColdCallTag.build()).build();
    }

    @Override
    public final void encode(Object object, Object context) {
        // The object is checked before the context cast, and a context that is not an
        // EncodingContext fails with ClassCastException on the next line.
        Preconditions3.checkNotNull(object);
        EncodingContext encodingContext = (EncodingContext) context;
        // Always throws a NullPointerException.
        throw null;
    }
}
