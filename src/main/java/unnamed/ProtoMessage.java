/*
 * A message type with name and timestamp fields whose presence is tracked in a bit field. When the
 * class loads, one default instance is created and registered with LiteMessage. That default
 * instance also creates the builders.
 */
package unnamed;

public final class ProtoMessage extends LiteMessage implements Buildable {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int bitField0;
    private long timestamp;
    private String name = "";


    static {
        ProtoMessage DEFAULT_INSTANCE2 = new ProtoMessage();
        DEFAULT_INSTANCE = DEFAULT_INSTANCE2;
        LiteMessage.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE2);
    }


    public static void setTimestamp(ProtoMessage protoMessage, long m) {
        // Bit 2 marks the timestamp as set, and bit 1 marks the name.
        protoMessage.bitField0 |= 2;
        protoMessage.timestamp = m;
    }

    public static void setName(ProtoMessage protoMessage, String str) {
        // Null is rejected with NullPointerException before any field is changed.
        str.getClass();
        protoMessage.bitField0 |= 1;
        protoMessage.name = str;
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoMessageBuilder newBuilder() {
        return (ProtoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Answers a request of the message runtime selected by its index.
    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // After the shift by one, request 1 returns the byte 1 and 3 returns the message info.
        // Request 4 returns a new instance, 5 a new builder and 6 the default instance. Request 2
        // and any other index return null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoMessageBuilder(null);
                }
                return new ProtoMessage();
            }
            return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }
}
