/*
 * Wraps a single ConfigData value, which can be built directly or through a builder whose config
 * starts as null.
 */
package unnamed;

public final class AppConfig {
    /**
     * Built from an untouched builder, so its config is null.
     */
    public static final AppConfig EMPTY = new Builder().build();

    public final ConfigData config;

    public AppConfig(ConfigData config) {
        this.config = config;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public ConfigData getConfig() {
        return config;
    }

    public static final class Builder {
        public ConfigData config = null;

        public Builder() {}

        public Builder setConfig(ConfigData config) {
            this.config = config;
            return this;
        }

        public AppConfig build() {
            return new AppConfig(config);
        }
    }
}
