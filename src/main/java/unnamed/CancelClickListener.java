/*
 * Dialog click listener that aborts its downloader with a user-cancel message.
 */
package unnamed;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final Downloader downloader;

    public CancelClickListener(Downloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.downloader.abort("User canceled the download.");
    }
}
