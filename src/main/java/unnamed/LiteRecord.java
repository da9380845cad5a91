/*
 * Protobuf-lite message holding an int count, three xxxasa sub-messages, a repeated item list and
 * an int value, with a bitmask for field presence. The static initializer registers the default
 * instance, and dynamicMethod serves the runtime's generic operations.
 */
package unnamed;

public final class LiteRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final LiteRecord DEFAULT_INSTANCE;
    private int bitField0_;
    private int count_;
    private xxxasa first_;
    private xxxasa second_;
    private xxxasa third_;
    /**
     * Starts as the runtime's shared empty list rather than null, so reads need no null check.
     */
    private ProtobufList items_ = GeneratedMessageLite.emptyProtobufList();
    private int value_;

    static {
        LiteRecord liteRecord = new LiteRecord();
        DEFAULT_INSTANCE = liteRecord;
        GeneratedMessageLite.registerDefaultInstance(LiteRecord.class, liteRecord);
    }

    public static LiteRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatches on the generated-message operation index.
    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // i=1 gives 1, i=3 gives schema info, i=4 a new record, i=5 a builder and i=6 the default
        // instance; any other i gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", xxxasa.class, ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new LiteRecord();
            case 4:
                return new LiteRecordBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
