/*
 * Wraps a fragment as a zero-argument function that returns that same instance on every call.
 */
package com.example.bluelive.ui.starsociety

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class ViewModelsFragmentProducer3(private val binding: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return binding
    }
}
