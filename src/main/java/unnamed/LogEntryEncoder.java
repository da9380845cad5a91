/*
 * Turns the LogSession's current LogRecord into bytes, either as indented UTF-8 JSON or through a
 * temporary ReportCollector. Before encoding, it pushes the built RequestHeaders into the session.
 * setHeaders replaces the header builder that later toBytes calls use, and attachSource forwards
 * to the session. LogBootstrap.ensureInitialized runs at construction and again before each
 * encoding.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class LogEntryEncoder
    implements LogFormatter
{
  public final LogSession session;
  public RequestHeaders headers = new RequestHeaders();

  public LogEntryEncoder(LogSession session, int unused) {
    this.session = session;

    LogBootstrap.ensureInitialized();
  }

  public static LogFormatter create(LogSession session) {
    return new LogEntryEncoder(session, 0);
  }

  @Override
  public final LogFormatter attachSource(LogSource source) {
    session.attachSource(source);
    return this;
  }

  @Override
  public final LogFormatter setHeaders(RequestHeaders headers) {
    this.headers = headers;
    return this;
  }

  @Override
  public final String getSessionName() {
    AttributeValue sessionAttribute = session.getRecord().getSessionAttribute();
    // A missing attribute and an empty value both give the placeholder "NA".
    if (sessionAttribute == null || StringUtils.isEmpty(sessionAttribute.value())) {
      return "NA";
    }
    return (String) Checks.checkCast(sessionAttribute.value());
  }

  @Override
  public final byte[] toBytes(int formatMode, boolean value) {
    // formatMode ^ 1 equals 1 only when formatMode is 0, so the flag is true for mode 0 (0 ^ 1 =
    // 1) and false for mode 1 (1 ^ 1 = 0).
    headers.setFlag(1 == (formatMode ^ 1));
    headers.setValue(Boolean.FALSE);
    session.setRequestHeaders(headers.build());
    try {
      LogBootstrap.ensureInitialized();
      // Mode 0 gives indented UTF-8 JSON. Every other mode registers a new ReportCollector on the
      // shared LogConfig for the one call and removes it after.
      if (formatMode == 0) {
        LogRecord record = session.getRecord();
        return new JsonLogEncoder().setConfig(LogConfig.instance)
            .setIndent(true)
            .withDefaults()
            .encode(record)
            .getBytes("utf-8");
      }

      LogRecord record = session.getRecord();

      ReportCollector reportCollector = new ReportCollector();
      LogConfig.instance.addCollector(reportCollector);
      try {
        return reportCollector.getEncoder().encode(record);
      } finally {
        LogConfig.instance.removeCollector(reportCollector);
      }
    }
    catch (UnsupportedEncodingException e) {
      throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
    }
  }
}
