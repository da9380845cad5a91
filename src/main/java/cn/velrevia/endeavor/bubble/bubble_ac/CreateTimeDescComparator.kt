package cn.velrevia.endeavor.bubble.bubble_ac

import cn.velrevia.endeavor.bubble.bubble_bean.PdfListBean

import java.util.Comparator

import unnamed.ImagePdfUtils

/**
 * Never returns 0. o1 orders before o2 (-1) only when its date parses and is later; otherwise 1.
 */
object CreateTimeDescComparator : Comparator<PdfListBean> {
    override fun compare(o1: PdfListBean?, o2: PdfListBean?): Int {
        // 比较 createTime (降序)
        return compareByCreateTime(o1, o2)
    }

    // 日期比较函数
    private fun compareByCreateTime(s1: PdfListBean?, s2: PdfListBean?): Int {
        val date1 = s1?.createTime?.let { ImagePdfUtils.parseDate(it) }
        val date2 = s2?.createTime?.let { ImagePdfUtils.parseDate(it) }
        return if (date1?.after(date2) == true) -1 else 1
    }
}
