/*
 * Message holding two SignalData submessages and five strings that start out empty. One shared
 * default instance is created and registered when the class loads. dynamicMethod dispatches on a
 * number starting at 1 and returns a flag byte, message info, a fresh instance, a builder or that
 * default. The submessage getters substitute SignalData's default instance for unset fields, so
 * callers get a value instead of null.
 */
package unnamed;

public final class SignalInfo extends LiteMessage implements MessageAccessor {
    private static final SignalInfo defaultInstance;
    private int bitField0_;
    private SignalData sessionId_;
    private SignalData data_;
    private String appId_ = "";
    private String appInstanceId_ = "";
    private String gmpAppId_ = "";
    private String firebaseAuthenticationToken_ = "";
    private String value_ = "";

    @Override
    public final Object dynamicMethod(int number, Object input, Object extra) {
        // Subtracting one maps number 1 to case 0. For example, number 4 yields a new empty
        // SignalInfo and number 6 yields the shared default.
        switch (number - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", "", "", "", "", ""};
                // Message info is built against the shared default instance rather than the
                // receiver.
                return LiteMessage.newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new SignalInfo();
            case 4:
                return new SignalInfoBuilder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    static {
        // The field is assigned before registration, so defaultInstance already points at this
        // object while registerDefaultInstance runs.
        SignalInfo instance = new SignalInfo();
        defaultInstance = instance;
        LiteMessage.registerDefaultInstance(SignalInfo.class, instance);
    }

    public final String getAppId() {
        return this.appId_;
    }

    public final String getAppInstanceId() {
        return this.appInstanceId_;
    }

    public final String getGmpAppId() {
        return this.gmpAppId_;
    }

    public final String getToken() {
        return this.firebaseAuthenticationToken_;
    }

    public final String getValue() {
        return this.value_;
    }

    public final SignalData getSessionId() {
        SignalData sessionId = this.sessionId_;
        return sessionId == null ? SignalData.getDefaultInstance() : sessionId;
    }

    public final SignalData getData() {
        SignalData data = this.data_;
        return data == null ? SignalData.getDefaultInstance() : data;
    }

    public static SignalInfo getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Returns the same shared object as getDefaultInstance, not a new message.
     */
    public static SignalInfo getInstance() {
        return defaultInstance;
    }
}
