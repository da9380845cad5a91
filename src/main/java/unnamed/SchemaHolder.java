package unnamed;

/** Holds a single instance of {@link DefaultSchema}. */
public abstract class SchemaHolder {

  /**
   * Created once at class load and shared by all callers.
   */
  public static final DefaultSchema schemaInstance = new DefaultSchema();

  /** Returns the {@link DefaultSchema} instance. */
  public static DefaultSchema getSchemaInstance() {
    return schemaInstance;
  }
}
