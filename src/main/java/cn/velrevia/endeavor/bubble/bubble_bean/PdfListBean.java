/*
 * Describes one PDF entry: two optional bitmaps, path, name and creation time strings, a count, an
 * optional list of PdfChooseBean pictures, and a selected flag. Every field except the selected
 * flag is final, so only that flag changes after construction. The second constructor fills the
 * nullable slots from a bit mask and then delegates to the first.
 */
package cn.velrevia.endeavor.bubble.bubble_bean;

import android.graphics.Bitmap;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PdfListBean {
    private boolean choosePdf;
    private final String createTime;
    private final Bitmap detailsIcon;
    private final Bitmap icon;
    private final int pdfCount;
    private final String pdfName;
    private final String pdfPath;
    private final List<PdfChooseBean> pictureListPath;

    /**
     * Only pdfPath, pdfName and createTime are checked for null; icon, detailsIcon and
     * pictureListPath may be null, and pdfCount is stored without any range check.
     */
    public PdfListBean(Bitmap icon, Bitmap detailsIcon, String pdfPath, String pdfName, String createTime, int pdfCount, List<PdfChooseBean> pictureListPath, boolean choosePdf) {
        Intrinsics.checkNotNullParameter(pdfPath, "pdfPath");
        Intrinsics.checkNotNullParameter(pdfName, "pdfName");
        Intrinsics.checkNotNullParameter(createTime, "createTime");
        this.icon = icon;
        this.detailsIcon = detailsIcon;
        this.pdfPath = pdfPath;
        this.pdfName = pdfName;
        this.createTime = createTime;
        this.pdfCount = pdfCount;
        // The list is stored by reference, so changes made to it after construction are seen
        // through getPictureListPath, which returns that same instance.
        this.pictureListPath = pictureListPath;
        this.choosePdf = choosePdf;
    }

    public final boolean getChoosePdf() {
        return this.choosePdf;
    }

    public final String getCreateTime() {
        return this.createTime;
    }

    public final Bitmap getDetailsIcon() {
        return this.detailsIcon;
    }

    public final Bitmap getIcon() {
        return this.icon;
    }

    public final int getPdfCount() {
        return this.pdfCount;
    }

    public final String getPdfName() {
        return this.pdfName;
    }

    public final String getPdfPath() {
        return this.pdfPath;
    }

    public final List<PdfChooseBean> getPictureListPath() {
        return this.pictureListPath;
    }

    public final void setChoosePdf(boolean choosePdf) {
        this.choosePdf = choosePdf;
    }

    // Default-argument constructor: set bits in defaultsMask replace icon (1), detailsIcon (2) and pictureListPath (0x40) with null.
    public PdfListBean(Bitmap icon, Bitmap detailsIcon, String pdfPath, String pdfName, String createTime, int pdfCount, List pictureListPath, boolean choosePdf, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, a mask of 0x43 passes null for icon, detailsIcon and pictureListPath, and
        // mask bits other than 1, 2 and 0x40 change nothing here; the three strings still go
        // through the main constructor's null checks.
        this((defaultsMask & 1) != 0 ? null : icon, (defaultsMask & 2) != 0 ? null : detailsIcon, pdfPath, pdfName, createTime, pdfCount, (defaultsMask & 0x40) != 0 ? null : pictureListPath, choosePdf);
    }
}
