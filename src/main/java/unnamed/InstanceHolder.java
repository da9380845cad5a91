/*
 * Holds one Settings built when the class initializes, which getInstance returns.
 */
package unnamed;

public abstract class InstanceHolder {
    public static Settings getInstance() {
        return instance;
    }
    public static final Settings instance = new Settings();

}
