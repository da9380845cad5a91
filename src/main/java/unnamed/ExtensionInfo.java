/*
 * Describes one extension field: the default instance of the message it extends, its default
 * value, its field descriptor and, for message-typed fields, the default instance of the field's
 * message type. The constructor checks the required parts before storing them in final fields.
 */
package unnamed;

public final class ExtensionInfo extends ExtensionBase {

	public ExtensionInfo(
			MessageInstance containingTypeDefaultInstance,
			Object defaultValue,
			MessageInstance messageDefaultInstance,
			FieldDescriptor descriptor,
			Class enumType) {
		if (containingTypeDefaultInstance == null) {
			throw new IllegalArgumentException("Null containingTypeDefaultInstance");
		}
		// Only fields of MESSAGE kind need a message default instance. For other kinds a null
		// value is accepted.
		if (descriptor.kind == FieldKind.MESSAGE && messageDefaultInstance == null) {
			throw new IllegalArgumentException("Null messageDefaultInstance");
		}
		this.containingTypeDefaultInstance = containingTypeDefaultInstance;
		this.defaultValue = defaultValue;
		this.messageDefaultInstance = messageDefaultInstance;
		this.fieldType = descriptor;
	}

	public final FieldDescriptor fieldType;
	public final MessageInstance containingTypeDefaultInstance;
	public final Object defaultValue;
	public final MessageInstance messageDefaultInstance;
}
