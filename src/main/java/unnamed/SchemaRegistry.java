package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/** A Registry for Schema instances. */
public final class SchemaRegistry {

  /** Singleton instance for use. */
  public static final SchemaRegistry instance = new SchemaRegistry();

  /** Map of Message class to the explicitly registered schema for that message. */
  public final ConcurrentMap messageSchemas = new ConcurrentHashMap<>();

  /** Factory for creating Schema's on the fly. */
  public final SchemaFactory schemaFactory = new DefaultSchemaFactory();

  /** Returns the singleton instance of the {@link SchemaRegistry} to use for the runtime. */
  public static SchemaRegistry getInstance() {
    return instance;
  }

  /**
   * Registers the given schema for the given message if no schema currently exists.
   *
   * @param messageType The class of the object that the Schema can create.
   * @param schema The schema to be registered.
   * @return Returns the schema that was already registered, or null if there was none.
   */
  public Schema putSchemaIfAbsent(Class messageType, Schema schema) {
    NullChecks.checkNotNull(messageType, "messageType");
    NullChecks.checkNotNull(schema, "schema");
    // putIfAbsent keeps the first schema stored for a class. Later calls leave it in place and
    // return it instead.
    return (Schema) messageSchemas.putIfAbsent(messageType, schema);
  }

  /**
   * Gets the schema for the given type. If none currently exists, a new schema is generated for the
   * type.
   *
   * @param messageType The class of the object that the Schema can create.
   * @return The schema for the given class.
   */
  public Schema getSchema(Class messageType) {
    NullChecks.checkNotNull(messageType, "messageType");
    Schema schema = (Schema) messageSchemas.get(messageType);
    // Two threads may both build a schema here. putIfAbsent makes them agree on whichever was
    // stored first, so every caller gets the registered one.
    if (schema == null) {
      schema = schemaFactory.createSchema(messageType);
      Schema existing = putSchemaIfAbsent(messageType, schema);
      if (existing != null) {
        schema = existing;
      }
    }
    return schema;
  }

  /**
   * Gets the schema for a message using it's concrete type. Internally, this calls {@link
   * #getSchema(java.lang.Class)}.
   *
   * @param message The message.
   * @return The schema of the message.
   */
  public Schema getSchemaFor(Object message) {
    // Looks up by the runtime class, so a null message throws before any lookup.
    return getSchema(message.getClass());
  }
}
