/*
 * Declares one method that maps a field name to an Object value.
 */
package unnamed;

public interface ValueLookup2 {
    Object lookup(String fieldName);
}
