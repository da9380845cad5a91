/*
 * Holds a config payload and a version number as a lite message, with one shared default instance
 * registered for the class when it loads. The static setters change a given instance in place, the
 * getters read it, and dynamicMethod answers the message runtime's requests for operations by
 * index. Only the config field records presence in bitField0.
 */
package unnamed;

public final class ConfigMessage2 extends LiteMessage implements LiteMessageOrBuilder {
  private static final ConfigMessage2 DEFAULT_INSTANCE = new ConfigMessage2();
  private int bitField0;
  private ConfigData config;
  private int version;

  static {
    LiteMessage.registerDefaultInstance(ConfigMessage2.class, DEFAULT_INSTANCE);
  }

  public static ConfigMessage2 parseFrom(MessageInput data, ExtensionRegistry extensionRegistry) {
    return (ConfigMessage2) LiteMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static void setConfig(ConfigMessage2 message, ConfigData value) {
    // Calling getClass on a null value throws NullPointerException, so a null config is rejected
    // before any field changes.
    value.getClass();
    message.config = value;
    // Bit 1 marks config as set. Version has no presence bit, so a version of 0 cannot be told
    // apart from an unset one.
    message.bitField0 |= 1;
  }

  public static void setVersion(ConfigMessage2 message, int value) {
    message.version = value;
  }

  public static ConfigMessage2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ConfigMessage2Builder newBuilder() {
    return (ConfigMessage2Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public final int getVersion() {
    return version;
  }

  public final ConfigData getConfig() {
    ConfigData config = this.config;
    // An unset config reads as ConfigData's default instance, so callers never get null.
    return config == null ? ConfigData.getDefaultInstance() : config;
  }

  // Dispatches the generated message operations by index.
  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Indices after subtracting 1 map as follows: 0 gives byte 1, 2 gives message info, 3 a new
    // empty message, 4 a new builder, 5 the default instance, and any other index, including 1,
    // gives null. For example, method 5 gives index 4, which returns a builder.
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
          return new ConfigMessage2Builder(null);
        }
        return new ConfigMessage2();
      }
      Object[] objects = {"", "", ""};
      return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
    }
    return (byte) 1;
  }
}
