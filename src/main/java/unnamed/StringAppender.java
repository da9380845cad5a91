/*
 * Writable that writes its fixed string to whatever Output it is given.
 */
package unnamed;

public final class StringAppender implements Writable {
    public final String value;

    public StringAppender(String value) {
        this.value = value;
    }

    @Override
    public final void writeTo(Output output) {
        output.write(this.value);
    }
}
