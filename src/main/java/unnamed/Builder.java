/*
 * Assembles an AdComponent from its dependencies. The setters store the source and streamer and
 * return the same builder so calls can chain. build() passes both to
 * Preconditions.checkBuilderRequirement, fills each unset cache field with a new default instance,
 * and hands all five to the DaggerAdComponent constructor.
 */
package unnamed;

public final  class Builder {

    public AdContext source;

    public Streamer streamer;

    public CacheFactory cacheFactory;

    public MemoryCache memoryCache;

    public DiskCache diskCache;

    /***************************************方法***************************************/

    /**
     * 设置组件对象
     */
    public final Builder setSource(AdContext source) {
        this.source = source;
        return this;
    }

    /**
     * 设置模块工具
     */
    public final Builder setStreamer(Streamer streamer) {
        this.streamer = streamer;
        return this;
    }

    /**
     * 构建方法
     */
    public final AdComponent build() {
        Preconditions.checkBuilderRequirement(this.source, AdContext.class);
        Preconditions.checkBuilderRequirement(this.streamer, Streamer.class);
        // 未设置的依赖使用默认实例
        if (this.cacheFactory == null) {
            this.cacheFactory = new CacheFactory();
        }
        // Defaults are written back into the fields, so a second build() on the same builder
        // reuses the same cache instances.
        if (this.memoryCache == null) {
            this.memoryCache = new MemoryCache();
        }
        if (this.diskCache == null) {
            this.diskCache = new DiskCache();
        }
        return new DaggerAdComponent(this.source, this.streamer, this.cacheFactory, this.memoryCache, this.diskCache, null);
    }

    /**
     * 构造方法
     */
    public Builder(BuilderToken token) {}

}
