/*
 * Groups fourteen lists of AttributeBean options, one list per category field, such as heightArr,
 * educationArr or interestsArr.
 */
package com.example.bluelive.ui.mine.bean

/**
 * Only interestsArr is declared non-null, so callers must handle any other category list being
 * absent. As a data class, equals, hashCode and copy take in all fourteen lists.
 */
data class AttributeBeanData(val bridepriceArr: List<AttributeBean>?,
                             val childArr: List<AttributeBean>?,
                             val constellationArr: List<AttributeBean>?,
                             val educationArr: List<AttributeBean>?,
                             val emotionArr: List<AttributeBean>?,
                             val heightArr: List<AttributeBean>?,
                             val interestsArr: List<AttributeBean>,
                             val livetogetherArr: List<AttributeBean>?,
                             val marryArr: List<AttributeBean>?,
                             val occupationArr: List<AttributeBean>?,
                             val roleArr: List<AttributeBean>?,
                             val sexforArr: List<AttributeBean>?,
                             val tagsArr: List<AttributeBean>?,
                             val weightArr: List<AttributeBean>?)
