/*
 * Carries a success flag together with a MobileLoginEntity in one mutable data object.
 */
package com.example.bluelive.ui.mine.bean

import com.example.bluelive.ui.login.bean.MobileLoginEntity

data class TaDataEventbus(var isSuccess: Boolean, var selectUsers: MobileLoginEntity)
