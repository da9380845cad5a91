/*
 * Adapts map-typed message fields for an entry codec and serializes one map entry keyed by a
 * FieldDescriptor. It reads a MapMessage's map field either straight from the field or through
 * getMapField, and makes that field immutable. writeEntry picks a Writer method from the ordinal
 * of the descriptor's type. Each branch casts the entry value to the boxed type that method takes.
 * Message and group values also get a Schema from SchemaRegistry.
 */
package unnamed;

import java.util.Map;

/**
 * Small helper to handle writing map fields.
 */
public final class MapEntryWriter extends EntryCodecBase {

    /**
     * Returns the map field held by the message.
     */
    @Override
    public final MapField mapFieldOf(Object message) {
        // Reads the field directly through a cast, so a message that is not a MapMessage throws
        // ClassCastException; isMapMessage is the check for that case.
        return ((MapMessage) message).mapField;
    }

    /**
     * Check if the message is an instance of a MapMessage.
     */
    @Override
    public final boolean isMapMessage(MessageLite message) {
        return message instanceof MapMessage;
    }

    /**
     * Get a MapField from a Message.
     */
    @Override
    public final MapField mapFieldFromMessage(Object message) {
        // Unlike mapFieldOf, this goes through the getter instead of reading the field.
        return ((MapMessage) message).getMapField();
    }

    /**
     * Returns the field number of the map field.
     */
    @Override
    public final int numberOf(Map.Entry entry) {
        // The entry key must be a FieldDescriptor, and its number is returned unchanged.
        return ((FieldDescriptor) entry.getKey()).number;
    }

    /**
     * Reads a field of the message through the given reader.
     */
    @Override
    public final Object readField(
            FieldReader fieldReader, MessageLite message, int field) {
        // Delegates straight to the reader and passes the message and field number through
        // unchanged.
        return fieldReader.readField(message, field);
    }

    /**
     * Calls makeImmutable on a generated Map Field.
     */
    @Override
    public final void makeImmutable(Object message) {
        // Goes through mapFieldOf, so it acts on the raw field, not on getMapField's result.
        mapFieldOf(message).makeImmutable();
    }

    /**
     * Writes the entry's value with the writer method that matches its field type.
     */
    @Override
    public final void writeEntry(Writer field, Map.Entry entry) {
        // Throws ClassCastException if the key is not a FieldDescriptor. Each branch below also
        // casts the value, so a value whose boxed type does not match its ordinal's branch fails
        // the same way.
        FieldDescriptor fieldDescriptor = (FieldDescriptor) entry.getKey();
        // Dispatch on the ordinal of the field's type.
        switch (fieldDescriptor.type.ordinal()) {
            case 0:
                field.writeDouble(
                        fieldDescriptor.number, (Double) entry.getValue());
                break;
            case 1:
                field.writeFloat(
                        fieldDescriptor.number, (Float) entry.getValue());
                break;
            case 2:
                field.writeInt64(fieldDescriptor.number, (Long) entry.getValue());
                break;
            case 3:
                field.writeUInt64(fieldDescriptor.number, (Long) entry.getValue());
                break;
            case 4:
                field.writeInt32(fieldDescriptor.number, (Integer) entry.getValue());
                break;
            case 5:
                field.writeFixed64(fieldDescriptor.number, (Long) entry.getValue());
                break;
            case 6:
                field.writeFixed32(fieldDescriptor.number, (Integer) entry.getValue());
                break;
            case 7:
                field.writeBool(fieldDescriptor.number, (Boolean) entry.getValue());
                break;
            case 8:
                field.writeString(fieldDescriptor.number, (String) entry.getValue());
                break;
            case 11:
                field.writeBytes(fieldDescriptor.number, (ByteString) entry.getValue());
                break;
            case 12:
                field.writeUInt32(fieldDescriptor.number, (Integer) entry.getValue());
                break;
            // Ordinal 13 is written through writeInt32, the same as ordinal 4.
            case 13:
                field.writeInt32(fieldDescriptor.number, (Integer) entry.getValue());
                break;
            case 14:
                field.writeSFixed32(fieldDescriptor.number, (Integer) entry.getValue());
                break;
            case 15:
                field.writeSFixed64(fieldDescriptor.number, (Long) entry.getValue());
                break;
            case 16:
                field.writeSInt32(fieldDescriptor.number, (Integer) entry.getValue());
                break;
            case 17:
                field.writeSInt64(fieldDescriptor.number, (Long) entry.getValue());
                break;
            // The Schema is looked up by the value's runtime class on every call, so a null value
            // throws NullPointerException here.
            case 10:
                Schema schema = SchemaRegistry.getInstance().schemaFor(entry.getValue().getClass());
                field.writeMessage(fieldDescriptor.number, entry.getValue(), schema);
                break;
            // schema was declared in the case 10 branch; switch cases share one scope, so this
            // branch assigns that variable without declaring it again, then writes the value as a
            // group.
            case 9:
                schema = SchemaRegistry.getInstance().schemaFor(entry.getValue().getClass());
                field.writeGroup(fieldDescriptor.number, entry.getValue(), schema);
                break;
            // Any ordinal not listed above writes nothing and raises no error.
            default:
                break;
        }
    }
}
