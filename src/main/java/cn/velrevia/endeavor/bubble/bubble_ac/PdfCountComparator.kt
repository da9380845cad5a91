/*
 * Orders PDF entries by pdfCount, largest first; both entries must be non-null, or !! throws.
 */
package cn.velrevia.endeavor.bubble.bubble_ac

import cn.velrevia.endeavor.bubble.bubble_bean.PdfListBean

import java.util.Comparator

object PdfCountComparator : Comparator<PdfListBean> {
    override fun compare(o1: PdfListBean?, o2: PdfListBean?): Int {
        // 比较 pdfCount
        return compareValues(o2!!.pdfCount, o1!!.pdfCount)
    }
}
