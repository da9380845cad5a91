package unnamed;

public final class LiteRecord extends oh1 implements cj1 {
    private static final LiteRecord DEFAULT_INSTANCE;
    private int bitField0_;
    private int count_;
    private xxxasa first_;
    private xxxasa second_;
    private xxxasa third_;
    private xh1 items_ = oh1.xPxP();
    private int value_;

    static {
        LiteRecord liteRecord = new LiteRecord();
        DEFAULT_INSTANCE = liteRecord;
        oh1.saxasP22x(LiteRecord.class, liteRecord);
    }

    public static LiteRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatches on the generated-message operation index.
    @Override
    public final Object x2(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", xxxasa.class, ""};
                return oh1.PPs28P22(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new LiteRecord();
            case 4:
                return new s28ax8sx(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
