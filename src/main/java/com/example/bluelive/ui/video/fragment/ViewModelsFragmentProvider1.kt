/*
 * Producer that always returns the fragment it was given at construction.
 */
package com.example.bluelive.ui.video.fragment

import androidx.fragment.app.Fragment

class ViewModelsFragmentProvider1(private val fragment: Fragment) : Function0<Fragment> {

    override fun invoke(): Fragment = fragment

}
