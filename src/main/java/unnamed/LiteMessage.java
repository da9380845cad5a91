/*
 * Protobuf-lite message with one int field, mode_, which defaults to 2, plus a presence bitmask.
 * The static initializer builds and registers the shared default instance, and dynamicMethod
 * answers the runtime's generic operations.
 */
package unnamed;

public final class LiteMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final LiteMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private int mode_ = 2;

    static {
        LiteMessage liteMessage = new LiteMessage();
        DEFAULT_INSTANCE = liteMessage;
        GeneratedMessageLite.registerDefaultInstance(LiteMessage.class, liteMessage);
    }

    public static LiteMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatches on the generated-message operation index.
    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The switch uses i minus one. i=1 returns 1 for "initialized", i=3 returns schema info,
        // i=4 a new message, i=5 a builder and i=6 the default instance. Any other i, including 2,
        // returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", P8xa8xPxa.ssx28};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new LiteMessage();
            case 4:
                return new LiteMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
