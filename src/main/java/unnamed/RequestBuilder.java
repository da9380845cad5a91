/*
 * Builds a RequestMessage through chained calls. Each setter, clearer and adder first calls
 * copyOnWrite(), inherited from AbstractBuilder, then passes this.instance, cast to
 * RequestMessage, to a static RequestMessage method and returns this. Getters read the same
 * instance directly and never call copyOnWrite(). Overloads that take an ExtensionHandle,
 * ItemHandle or ConfigHandle call build() on it and cast the result to the message type the field
 * needs. List getters return read-only views.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Every method works on this.instance, which is inherited from AbstractBuilder and cast to
 * RequestMessage on each access.
 */
public final class RequestBuilder extends AbstractBuilder implements Buildable {
    public RequestBuilder(ExtensionRegistry registry) {
        // Seeds the builder with RequestMessage's default instance, so each later cast of
        // this.instance to RequestMessage holds.
        super(RequestMessage.getDefaultInstance());
    }

    public final RequestBuilder setEnabled(boolean value) {
        // Every mutator calls copyOnWrite() first and only then changes this.instance, and any new
        // mutator should keep that order.
        copyOnWrite();
        RequestMessage.setEnabled((RequestMessage) this.instance, value);
        // Returning this lets calls chain, for example new
        // RequestBuilder(r).setEnabled(true).setDuration(500L) sets both fields on one instance.
        return this;
    }

    public final RequestBuilder setDuration(long duration) {
        copyOnWrite();
        RequestMessage.setDuration((RequestMessage) this.instance, duration);
        return this;
    }

    /**
     * A plain read, so it skips copyOnWrite(); getters in this class never trigger it.
     */
    public final int getResultCode() {
        return ((RequestMessage) this.instance).getResultCode();
    }

    /**
     * Calls m.build() and casts the result to TagMessage, so a handle that builds another type
     * fails with ClassCastException before RequestMessage.setExtension runs.
     */
    public final RequestBuilder setExtension(ExtensionHandle m) {
        copyOnWrite();
        RequestMessage.setExtension((RequestMessage) this.instance, (TagMessage) m.build());
        return this;
    }

    /**
     * Numeric values are passed on as given with no range check in this builder, so a negative or
     * zero timeout reaches RequestMessage unchanged.
     */
    public final RequestBuilder setTimeoutMillis(long timeoutMillis) {
        copyOnWrite();
        RequestMessage.setTimeoutMillis((RequestMessage) this.instance, timeoutMillis);
        return this;
    }

    /**
     * String setters make no null or empty check here, and the value goes to RequestMessage
     * exactly as received.
     */
    public final RequestBuilder setHost(String value) {
        copyOnWrite();
        RequestMessage.setHost((RequestMessage) this.instance, value);
        return this;
    }

    public final RequestBuilder setBundleId(String value) {
        copyOnWrite();
        RequestMessage.setBundleId((RequestMessage) this.instance, value);
        return this;
    }

    public final RequestBuilder clearFlags() {
        // Clearing a field goes through the same copyOnWrite() step as setting one.
        copyOnWrite();
        RequestMessage.clearFlags((RequestMessage) this.instance);
        return this;
    }

    public final RequestBuilder clearCache() {
        copyOnWrite();
        RequestMessage.clearCache((RequestMessage) this.instance);
        return this;
    }

    public final RequestBuilder setLabel(String value) {
        copyOnWrite();
        RequestMessage.setLabel((RequestMessage) this.instance, value);
        return this;
    }

    public final RequestBuilder setName(String value) {
        copyOnWrite();
        RequestMessage.setName((RequestMessage) this.instance, value);
        return this;
    }

    public final RequestBuilder setSize(long size) {
        copyOnWrite();
        RequestMessage.setSize((RequestMessage) this.instance, size);
        return this;
    }

    public final String getText() {
        return ((RequestMessage) this.instance).getText();
    }

    public final RequestBuilder setPlatform(String platform) {
        copyOnWrite();
        // The argument is ignored; the platform is always "android".
        RequestMessage.setPlatform((RequestMessage) this.instance, "android");
        return this;
    }

    public final RequestBuilder clearRegion() {
        copyOnWrite();
        RequestMessage.clearRegion((RequestMessage) this.instance);
        return this;
    }

    public final RequestBuilder setCountry(String country) {
        copyOnWrite();
        RequestMessage.setCountry((RequestMessage) this.instance, country);
        return this;
    }

    /**
     * The index goes to RequestMessage unchanged, so this method does not decide the valid range
     * or what happens when the index falls outside it.
     */
    public final ItemMessage getEntry(int index) {
        return ((RequestMessage) this.instance).getEntry(index);
    }

    public final RequestBuilder setRefreshRate(long refreshRate) {
        copyOnWrite();
        RequestMessage.setRefreshRate((RequestMessage) this.instance, refreshRate);
        return this;
    }

    public final RequestBuilder setLocale(String value) {
        copyOnWrite();
        RequestMessage.setLocale((RequestMessage) this.instance, value);
        return this;
    }

    public final RequestBuilder setStartTime(long startTime) {
        copyOnWrite();
        RequestMessage.setStartTime((RequestMessage) this.instance, startTime);
        return this;
    }

    public final String getSource() {
        return ((RequestMessage) this.instance).getSource();
    }

    /**
     * The raw Iterable is handed on as is, and no element type is checked in this builder.
     */
    public final RequestBuilder addAllTags(Iterable values) {
        copyOnWrite();
        RequestMessage.addAllTags((RequestMessage) this.instance, values);
        return this;
    }

    public final RequestBuilder setMinVersion(long minVersion) {
        copyOnWrite();
        RequestMessage.setMinVersion((RequestMessage) this.instance, minVersion);
        return this;
    }

    /**
     * Pairs with addAllTags. Once this returns, the tag list is rebuilt only by later add calls.
     */
    public final RequestBuilder clearTags() {
        copyOnWrite();
        RequestMessage.clearTags((RequestMessage) this.instance);
        return this;
    }

    public final RequestBuilder setMode(int value) {
        copyOnWrite();
        RequestMessage.setMode((RequestMessage) this.instance, value);
        return this;
    }

    public final RequestBuilder clearEnabled() {
        copyOnWrite();
        RequestMessage.clearEnabled((RequestMessage) this.instance);
        return this;
    }

    public final TagMessage getTag(int index) {
        return ((RequestMessage) this.instance).getTag(index);
    }

    /**
     * Builds the ItemHandle and casts the result to ItemMessage, the same type getEntry returns
     * for the list this feeds.
     */
    public final RequestBuilder addEntry(ItemHandle entry) {
        copyOnWrite();
        RequestMessage.addEntry((RequestMessage) this.instance, (ItemMessage) entry.build());
        return this;
    }

    public final RequestBuilder setDeadline(long deadline) {
        copyOnWrite();
        RequestMessage.setDeadline((RequestMessage) this.instance, deadline);
        return this;
    }

    public final RequestBuilder setLevel(int value) {
        copyOnWrite();
        RequestMessage.setLevel((RequestMessage) this.instance, value);
        return this;
    }

    public final RequestBuilder setKind(int value) {
        copyOnWrite();
        RequestMessage.setKind((RequestMessage) this.instance, value);
        return this;
    }

    public final RequestBuilder setSampleRate(long sampleRate) {
        copyOnWrite();
        RequestMessage.setSampleRate((RequestMessage) this.instance, sampleRate);
        return this;
    }

    public final RequestBuilder setAlias(String value) {
        copyOnWrite();
        RequestMessage message = (RequestMessage) this.instance;
        int aliasFieldNumber = RequestMessage.ALIAS_FIELD_NUMBER;
        // Always throws a NullPointerException.
        throw null;
    }

    /**
     * Wraps the message's list in Collections.unmodifiableList, so callers get a read-only view
     * and any add or remove through it throws UnsupportedOperationException. Tags change only
     * through addAllTags and clearTags.
     */
    public final List getTagsList() {
        return Collections.unmodifiableList(((RequestMessage) this.instance).getTagsList());
    }

    public final RequestBuilder setAccount(String value) {
        copyOnWrite();
        RequestMessage.setAccount((RequestMessage) this.instance, value);
        return this;
    }

    public final RequestBuilder setSessionId(String sessionId) {
        copyOnWrite();
        RequestMessage.setSessionId((RequestMessage) this.instance, sessionId);
        return this;
    }

    public final RequestBuilder clearKeywords() {
        copyOnWrite();
        RequestMessage.clearKeywords((RequestMessage) this.instance);
        return this;
    }

    public final RequestBuilder setUserAgent(String userAgent) {
        copyOnWrite();
        RequestMessage.setUserAgent((RequestMessage) this.instance, userAgent);
        return this;
    }

    public final RequestBuilder setAdUnit(String adUnit) {
        copyOnWrite();
        RequestMessage.setAdUnit((RequestMessage) this.instance, adUnit);
        return this;
    }

    public final RequestBuilder setRequestId(String requestId) {
        copyOnWrite();
        RequestMessage.setRequestId((RequestMessage) this.instance, requestId);
        return this;
    }

    public final RequestBuilder setCreatedAt(long createdAt) {
        copyOnWrite();
        RequestMessage.setCreatedAt((RequestMessage) this.instance, createdAt);
        return this;
    }

    /**
     * Uses the same build-and-cast step as addEntry, with the index passed unchanged to
     * RequestMessage.setEntry.
     */
    public final RequestBuilder setEntry(int index, ItemHandle value) {
        copyOnWrite();
        RequestMessage.setEntry((RequestMessage) this.instance, index, (ItemMessage) value.build());
        return this;
    }

    public final long getCreatedAt() {
        return ((RequestMessage) this.instance).getCreatedAt();
    }

    public final RequestBuilder clearExtension() {
        copyOnWrite();
        RequestMessage.clearExtension((RequestMessage) this.instance);
        return this;
    }

    public final RequestBuilder setExpiry(long expiry) {
        copyOnWrite();
        RequestMessage.setExpiry((RequestMessage) this.instance, expiry);
        return this;
    }

    public final String getEndpoint() {
        return ((RequestMessage) this.instance).getEndpoint();
    }

    public final RequestBuilder setTag(int value) {
        copyOnWrite();
        RequestMessage.setTag((RequestMessage) this.instance, value);
        return this;
    }

    /**
     * Like the other addAll methods, it takes a raw Iterable and leaves element handling to
     * RequestMessage.
     */
    public final RequestBuilder addAllItems(Iterable values) {
        copyOnWrite();
        RequestMessage.addAllItems((RequestMessage) this.instance, values);
        return this;
    }

    public final RequestBuilder clearItems() {
        copyOnWrite();
        RequestMessage.clearItems((RequestMessage) this.instance);
        return this;
    }

    public final RequestBuilder setDescription(String value) {
        copyOnWrite();
        RequestMessage.setDescription((RequestMessage) this.instance, value);
        return this;
    }

    public final RequestBuilder setCategory(String value) {
        copyOnWrite();
        RequestMessage.setCategory((RequestMessage) this.instance, value);
        return this;
    }

    public final RequestBuilder clearLabel() {
        copyOnWrite();
        RequestMessage.clearLabel((RequestMessage) this.instance);
        return this;
    }

    public final RequestBuilder setAuthor(String author) {
        copyOnWrite();
        RequestMessage.setAuthor((RequestMessage) this.instance, author);
        return this;
    }

    public final RequestBuilder setDeadlineMillis(long deadlineMillis) {
        copyOnWrite();
        RequestMessage.setDeadlineMillis((RequestMessage) this.instance, deadlineMillis);
        return this;
    }

    /**
     * Takes an already-built TagMessage, so it needs no build() or cast. The ExtensionHandle
     * overload ends in the same RequestMessage.setExtension call.
     */
    public final RequestBuilder setExtension(TagMessage m) {
        copyOnWrite();
        RequestMessage.setExtension((RequestMessage) this.instance, m);
        return this;
    }

    public final RequestBuilder addAllValues(Iterable values) {
        copyOnWrite();
        RequestMessage.addAllValues((RequestMessage) this.instance, values);
        return this;
    }

    public final RequestBuilder setPriority(int value) {
        copyOnWrite();
        RequestMessage.setPriority((RequestMessage) this.instance, value);
        return this;
    }

    public final RequestBuilder setCount(int count) {
        copyOnWrite();
        RequestMessage.setCount((RequestMessage) this.instance, count);
        return this;
    }

    public final RequestBuilder setVerified(boolean verified) {
        copyOnWrite();
        RequestMessage.setVerified((RequestMessage) this.instance, verified);
        return this;
    }

    public final RequestBuilder clearHistory() {
        copyOnWrite();
        RequestMessage.clearHistory((RequestMessage) this.instance);
        return this;
    }

    public final RequestBuilder setPort(int value) {
        copyOnWrite();
        RequestMessage.setPort((RequestMessage) this.instance, value);
        return this;
    }

    public final RequestBuilder clearEndpoint() {
        copyOnWrite();
        RequestMessage.clearEndpoint((RequestMessage) this.instance);
        return this;
    }

    public final RequestBuilder addAllSegments(Iterable values) {
        copyOnWrite();
        RequestMessage.addAllSegments((RequestMessage) this.instance, values);
        return this;
    }

    public final RequestBuilder clearSegments() {
        copyOnWrite();
        RequestMessage.clearSegments((RequestMessage) this.instance);
        return this;
    }

    /**
     * Read-only view, the same as getTagsList, so callers cannot change the message through the
     * returned list.
     */
    public final List getStringsList() {
        return Collections.unmodifiableList(((RequestMessage) this.instance).getStringsList());
    }

    public final RequestBuilder clearRequestId() {
        copyOnWrite();
        RequestMessage.clearRequestId((RequestMessage) this.instance);
        return this;
    }

    public final int getVersion() {
        return ((RequestMessage) this.instance).getVersion();
    }

    public final RequestBuilder setToken(String token) {
        copyOnWrite();
        RequestMessage.setToken((RequestMessage) this.instance, token);
        return this;
    }

    public final long getExpiry() {
        return ((RequestMessage) this.instance).getExpiry();
    }

    public final RequestBuilder addAllHeaders(Iterable values) {
        copyOnWrite();
        RequestMessage.addAllHeaders((RequestMessage) this.instance, values);
        return this;
    }

    public final RequestBuilder setPeriod(long value) {
        copyOnWrite();
        RequestMessage.setPeriod((RequestMessage) this.instance, value);
        return this;
    }

    /**
     * The index is passed on without a bounds check in this class.
     */
    public final RequestBuilder setExtensionAt(int index, TagMessage m) {
        copyOnWrite();
        RequestMessage.setExtensionAt((RequestMessage) this.instance, index, m);
        return this;
    }

    /**
     * The result of config.build() is cast to ConfigMessage, so the handle must build that type or
     * a ClassCastException follows after copyOnWrite() has already run.
     */
    public final RequestBuilder setConfig(ConfigHandle config) {
        copyOnWrite();
        RequestMessage.setConfig((RequestMessage) this.instance, (ConfigMessage) config.build());
        return this;
    }
}
