/*
 * Immutable pairing of a name with an integer count, both set once in the constructor and only
 * read afterward.
 */
package unnamed;

public class NamedCount {
    public final int count;
    public final String name;

    public NamedCount(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public int getCount() {
        return this.count;
    }

    public String getName() {
        return this.name;
    }
}
