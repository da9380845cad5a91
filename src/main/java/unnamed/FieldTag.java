/*
 * Annotation giving a field a numeric tag and an integer encoding, DEFAULT unless set.
 */
package unnamed;

public @interface FieldTag {
	
	int tag();

	IntEncoding intEncoding() default IntEncoding.DEFAULT;
	
	public static enum IntEncoding {
		
		DEFAULT, SIGNED, FIXED;
	}
}
