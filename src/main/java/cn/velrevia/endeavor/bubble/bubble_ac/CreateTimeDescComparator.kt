package cn.velrevia.endeavor.bubble.bubble_ac

import cn.velrevia.endeavor.bubble.bubble_bean.PdfListBean

import java.util.Comparator

import unnamed.ImagePdfUtils

/**
 * Never returns 0. A createTime that is null or does not parse makes o1 order before o2 (-1).
 */
object CreateTimeDescComparator : Comparator<PdfListBean> {
    override fun compare(o1: PdfListBean?, o2: PdfListBean?): Int {
        // 比较 createTime
        return compareByCreateTime(o1, o2)
    }

    // 日期比较函数
    private fun compareByCreateTime(s1: PdfListBean?, s2: PdfListBean?): Int {
        val date1 = s1?.createTime?.let { ImagePdfUtils.parseDate(it) }
        val date2 = s2?.createTime?.let { ImagePdfUtils.parseDate(it) }
        // Returns 1 when date1 parses and is not before date2, else -1.
        return if (date1?.before(date2) == false) 1 else -1
    }
}
