/*
 * Immutable value grouping a list of AdMob entries with two integer fields.
 */
package cn.velrevia.endeavor.bubble.bubble_bean

data class AdScreenBean(
    val adMobList: List<AdMob>,
    val ad_all_click: Int,
    val ad_all_show: Int
)
