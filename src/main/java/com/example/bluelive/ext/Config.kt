/*
 * Shared constants: a disabled-status string, type codes for the agreement and privacy texts, and
 * numeric codes for profile sections such as photo, attributes, age and height.
 */
package com.example.bluelive.ext

object Config {

    const val DISABLE_STATUS = "0"

    const val XIEYI_TYPE = 2

    const val YINSI_TYPE = 1

    /**
     * 个人头像
     */
    const val BASE_PHOTO = 1

    /**
     * 基本属性
     */
    const val BASE_ATTRIBUTE = 3

    /**
     * 基本属性-年龄
     */
    const val BASE_AGE = 2

    /**
     * 基本属性-身高
     */
    const val BASE_HEIGHT = 4

    /**
     * 个性标签-关于我
     */
    const val ABOUT_ME = 5
    /**
     * 个性标签-兴趣爱好
     */
    const val BASE_HOBBY = 5


    const val BASE_NIKE = 8


}
