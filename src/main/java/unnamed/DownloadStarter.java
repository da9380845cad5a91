/*
 * Handles each download request by starting a new DownloadThread for the host and the given
 * string.
 */
package unnamed;

public final class DownloadStarter implements DownloadHandler {
    public final DownloadHost host;

    public DownloadStarter(DownloadHost host) {
        this.host = host;
    }

    @Override
    public final boolean startDownload(String str) {
        new DownloadThread(this.host, str).start();
        // Returns success right after starting the thread, before any download work finishes.
        return true;
    }
}
