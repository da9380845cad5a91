/*
 * ConfigProvider whose public, mutable config field starts as null; the constructor does not read
 * its source.
 */
package unnamed;

public final class ConfigHolder implements ConfigProvider {
    public Configuration config;

    public ConfigHolder(ConfigSource source) {
    }
}
