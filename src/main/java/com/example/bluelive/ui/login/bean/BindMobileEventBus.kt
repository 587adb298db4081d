/*
 * Carries one mutable login flag in a data class compared by value.
 */
package com.example.bluelive.ui.login.bean

data class BindMobileEventBus(
    var isLogin: Boolean
)
