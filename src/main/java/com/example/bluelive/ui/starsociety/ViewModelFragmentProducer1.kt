/*
 * Returns the fragment passed at construction each time invoke is called.
 */
package com.example.bluelive.ui.starsociety

import androidx.fragment.app.Fragment

class ViewModelFragmentProducer1(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return this.fragment
    }
}
