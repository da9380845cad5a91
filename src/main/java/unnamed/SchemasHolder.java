package unnamed;

/**
 * A holder class for a single instance of {@link Schemas}.
 */
public abstract class SchemasHolder {

  /**
   * Single shared Schemas created at class load; all callers see it.
   */
  public static final Schemas schemaInstance = new Schemas();

  /**
   * Returns the {@link Schemas} instance.
   */
  public static Schemas getSchemaInstance() {
    return schemaInstance;
  }
}
