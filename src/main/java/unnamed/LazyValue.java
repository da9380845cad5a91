/*
 * Contract for storing, checking and reading sx8s values by string label.
 */
package unnamed;

public interface LazyValue {

    void setValue( String label,  sx8s value);

    boolean hasValue( String label);

    sx8s getValue( String label);
}
