/*
 * Immutable capture metadata holding raw bytes, rotation, label, timestamp, duration, tags and a
 * sequence id, built through a builder whose implementation is AutoValue_CaptureMetadata.Builder.
 */
package unnamed;

public abstract class CaptureMetadata {
   public abstract byte[] getBytes();

   public abstract Integer getRotation();

   public abstract String getLabel();

   public abstract long getTimestamp();

   public abstract long getDuration();

   public abstract CaptureTags getCaptureTags();

   public abstract long getSequenceId();

   /**
    * Returns the builder with only the label set; the caller still sets other fields and calls
    * build.
    */
   public static CaptureMetadataBuilder fromString(String label) {
      return builder().setLabel(label);
   }

   /**
    * Same as fromString, but prefills the byte content instead of the label.
    */
   public static CaptureMetadataBuilder fromBytes(byte[] content) {
      return builder().setBytes(content);
   }

   public static CaptureMetadataBuilder builder() {
      return new AutoValue_CaptureMetadata.Builder();
   }

   /**
    * Setters return the builder so calls can be chained before build.
    */
   public abstract static class CaptureMetadataBuilder {

      public abstract CaptureMetadataBuilder setBytes(byte[] bytes);

      public abstract CaptureMetadataBuilder setRotation(Integer rotation);

      public abstract CaptureMetadataBuilder setLabel(String label);

      public abstract CaptureMetadataBuilder setTimestamp(long timestamp);

      public abstract CaptureMetadataBuilder setDuration(long duration);

      public abstract CaptureMetadata build();

      public abstract CaptureMetadataBuilder setCaptureTags(CaptureTags captureTags);

      public abstract CaptureMetadataBuilder setSequenceId(long sequenceId);
   }
}
