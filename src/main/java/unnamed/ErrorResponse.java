/*
 * Builds an error from one JSON object, keeping the string under "description" and reading past
 * "code" and every other member. The reader therefore ends just after the object's closing brace.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

public final class ErrorResponse {
   public String description;

   public ErrorResponse(JsonReader reader) throws IOException {
      reader.beginObject();
      String description_ = "";

      while(reader.hasNext()) {
         String name = reader.nextName();
         byte fieldIndex = -1;
         // The hash picks a candidate name and equals confirms it, since distinct strings can
         // share a hash. An unknown name leaves fieldIndex at -1.
         switch (name.hashCode()) {
            case -1724546052:
               if (name.equals("description")) {
                  fieldIndex = 1;
               }
               break;
            case 3059181:
               if (name.equals("code")) {
                  fieldIndex = 0;
               }
         }

         switch (fieldIndex) {
            case 0:
               // The code is consumed so the reader advances, but it is not stored.
               reader.nextInt();
               break;
            case 1:
               description_ = reader.nextString();
               break;
            default:
               reader.skipValue();
         }
      }

      reader.endObject();
      this.description = description_;
   }

   public final String getDescription() {
      return this.description;
   }
}
