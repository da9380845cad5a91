/*
 * Creates renderers by handing the handler and every output listener unchanged to the wrapped
 * RendererProvider.
 */
package unnamed;

import android.os.Handler;

public final class RendererFactory {
    /**
     * The only state; each call is forwarded to it.
     */
    public final RendererProvider delegate;

    public RendererFactory(RendererProvider delegate) {
        this.delegate = delegate;
    }

    public final Renderer[] createRenderers(Handler handler, VideoEventListener videoListener, AudioEventListener audioListener, TextOutput textOutput, MetadataOutput metadataOutput) {
        return this.delegate.createRenderers(handler, videoListener, audioListener, textOutput, metadataOutput);
    }
}
