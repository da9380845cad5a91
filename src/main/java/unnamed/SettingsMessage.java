/*
 * Holds an enabled flag and a limit as a lite message, with one shared default instance registered
 * for the class when it loads. The static setters change a given instance in place and record
 * presence bits. dynamicMethod answers the message runtime's requests for operations by index,
 * using the same mapping as the other lite messages here.
 */
package unnamed;

public final class SettingsMessage extends LiteMessage implements LiteMessageOrBuilder {
  private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
  private int bitField0;
  private boolean enabled;
  private int limit;

  static {
    LiteMessage.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
  }

  public static void setLimit(SettingsMessage message, int value) {
    // Bit 2 marks limit as set and bit 1 marks enabled. Each bit is set even when the value
    // written is 0 or false.
    message.bitField0 |= 2;
    message.limit = value;
  }

  public static SettingsMessageBuilder newBuilder() {
    return (SettingsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static void setEnabled(SettingsMessage message, boolean value) {
    message.bitField0 |= 1;
    message.enabled = value;
  }

  public static SettingsMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final boolean getEnabled() {
    return enabled;
  }

  // Dispatches the generated message operations by index.
  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // For example, method 6 gives index 5 and returns the default instance, while method 2 gives
    // index 1 and falls through to null.
    int index = method - 1;
    if (index != 0) {
      if (index != 2) {
        if (index != 3) {
          if (index != 4) {
            if (index != 5) {
              return null;
            }
            return DEFAULT_INSTANCE;
          }
          return new SettingsMessageBuilder(null);
        }
        return new SettingsMessage();
      }
      Object[] objects = {"", "", ""};
      return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
    }
    return (byte) 1;
  }
}
