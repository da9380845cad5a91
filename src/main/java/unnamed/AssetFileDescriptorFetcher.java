/*
 * Fetches an AssetFileDescriptor for an asset path through AssetManager.openFd and closes it when
 * the data is released. The manager and path go straight to DataFetcher's constructor, and
 * getDataClass reports the descriptor type.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;

public class AssetFileDescriptorFetcher extends DataFetcher {
    @Override
    public AssetFileDescriptor open(AssetManager assetManager, String path) throws IOException {
        return assetManager.openFd(path);
    }

    public void closeDescriptor(AssetFileDescriptor descriptor) throws IOException {
        descriptor.close();
    }

    @Override
    public void close(Object data) throws IOException {
        closeDescriptor((AssetFileDescriptor) data);
    }

    @Override
    public Class getDataClass() {
        return AssetFileDescriptor.class;
    }

    public AssetFileDescriptorFetcher(AssetManager assetManager, String str) {
        super(assetManager, str);
    }
}
