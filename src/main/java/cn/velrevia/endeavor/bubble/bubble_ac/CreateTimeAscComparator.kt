package cn.velrevia.endeavor.bubble.bubble_ac

import cn.velrevia.endeavor.bubble.bubble_bean.PdfListBean

import java.util.Comparator

import unnamed.ImagePdfUtils

/**
 * Earlier dates first; equal dates compare as 0, and a date that does not parse orders first.
 */
object CreateTimeAscComparator : Comparator<PdfListBean> {
    override fun compare(o1: PdfListBean?, o2: PdfListBean?): Int {
        // 比较 createTime (升序)
        return compareByCreateTime(o1, o2)
    }

    // 日期比较函数
    private fun compareByCreateTime(s1: PdfListBean?, s2: PdfListBean?): Int {
        val date1 = s1?.createTime?.let { ImagePdfUtils.parseDate(it) }
        val date2 = s2?.createTime?.let { ImagePdfUtils.parseDate(it) }
        return compareValues(date1, date2)
    }
}
