/*
 * Singleton Encoder with one descriptor, errorCode, whose IntTag carries the value 1.
 */
package unnamed;

public final class ErrorCodeSerializer implements Encoder {

   public static final ErrorCodeSerializer INSTANCE = new ErrorCodeSerializer();
   public static final Descriptor ERROR_CODE_KEY;

   static {
      Descriptor.Builder builder = Descriptor.builder("errorCode");
      IntTag tag = new IntTag();
      tag.setValue(1);
      ERROR_CODE_KEY = builder.tag(tag.build()).build();
   }

   @Override
   public final void encode(Object obj, Object ctx) {
      Preconditions3.checkNotNull(obj);
      // ctx must be an EncodingContext, or the cast throws ClassCastException.
      EncodingContext context = (EncodingContext) ctx;
      throw null;
   }

}
