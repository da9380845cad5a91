/*
 * Immutable value holding three integer ad fields and a string designation.
 */
package cn.velrevia.endeavor.bubble.bubble_bean

data class AdMob(
    val adClick: Int,
    val adCondition: Int,
    val adDesignation: String,
    val adShow: Int
)
