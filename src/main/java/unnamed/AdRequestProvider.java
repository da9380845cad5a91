package unnamed;

public final class AdRequestProvider implements RequestSource {
    public final AdRequestConfig adRequestConfig;
    public final AdRequestProvider self = this;
    public final SignalsConfig signalsConfig;
    public final Long timestamp;
    public final String adUnitId;

    public AdRequestProvider(AdRequestConfig adRequestConfig, SignalsConfig signalsConfig, Long l, String str, SignalParams signalParams) {
        this.adRequestConfig = adRequestConfig;
        this.signalsConfig = signalsConfig;
        this.timestamp = l;
        this.adUnitId = str;
    }

    @Override
    public final SignalResult buildAdRequest() {
        return SignalRequestFactory.create(this.timestamp, SignalsConfig.primaryOf(this.signalsConfig), SignalsConfig.secondaryOf(this.signalsConfig), this.adRequestConfig, this.adUnitId);
    }

    @Override
    public final TokenResult buildSignalRequest() {
        return TokenRequestFactory.create(this.timestamp, SignalsConfig.primaryOf(this.signalsConfig), SignalsConfig.secondaryOf(this.signalsConfig), this.adRequestConfig, this.adUnitId);
    }
}
