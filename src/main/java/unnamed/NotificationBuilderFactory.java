package unnamed;

import android.app.Notification;
import android.content.Context;

public abstract class NotificationBuilderFactory {

  /** Returns a new notification builder for the given context and channel. */
  public static Notification.Builder create(Context context, String channelID) {
    // This constructor exists only from API 26; callers must check the SDK level.
    return new Notification.Builder(context, channelID);
  }
}
