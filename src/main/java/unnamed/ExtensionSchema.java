/*
 * Declares, as abstract operations, how message extensions are handled. It looks them up by field
 * number in a registry and parses them into a FieldSet, either from a Reader or from a ByteString
 * message-set item. It also writes a map entry out and gets an object's extension set, read-only
 * or mutable. Subclasses supply every operation.
 */
package unnamed;

import java.util.Map;

public abstract class ExtensionSchema {
    public abstract void makeImmutable(Object value);

    public abstract Object findExtensionByNumber(ExtensionRegistryLite registry, MessageLite message, int number);

    public abstract void parseMessageSetItem(ByteString data, Object key, ExtensionRegistryLite registry, FieldSet target);

    public abstract Object parseExtension(Reader input, Object key, ExtensionRegistryLite registry, FieldSet target, Object extra, UnknownFieldSchema schema);

    public abstract void serializeExtension(Writer output, Map.Entry entry);

    public abstract void parseLengthPrefixedMessageSetItem(Reader input, Object key, ExtensionRegistryLite registry, FieldSet target);

    public abstract FieldSet getExtensions(Object value);

    public abstract int extensionNumber(Map.Entry entry);

    public abstract boolean hasExtensions(MessageLite message);

    public abstract FieldSet getMutableExtensions(Object value);
}
