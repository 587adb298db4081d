package com.example.bluelive.ui.register

import androidx.appcompat.app.AppCompatActivity

/**
 * The chat-style registration screen whose rows RegisterInfoAdapter shows: when a row's animation
 * ends, the adapter starts the step its functionFlat names. Nothing opens such a screen (the
 * onboarding screens register a member), so only the steps the adapter calls are declared here.
 */
abstract class RegisterInfoActivity : AppCompatActivity() {
    abstract fun uploadPhoto()
    abstract fun selectAge()
    abstract fun attribute()
    abstract fun selectHeightWeight()
    abstract fun internest()
    abstract fun registerSuccess()
    abstract fun setNike()
    abstract fun setAdapterData(functionFlat: Int, isUpdate: Int)
}
