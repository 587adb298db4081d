/*
 * Extension functions on Fragment and FragmentActivity put fragments into a container and switch
 * which one is visible. The Fragment versions use its childFragmentManager and the activity
 * versions use its supportFragmentManager. Both route to two private helpers, each building one
 * transaction. The shown fragment is capped at RESUMED, and each other fragment handled is hidden
 * and capped at STARTED, so only the visible one can reach onResume.
 */
package com.example.bluelive.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

/** fragment */
fun Fragment.loadRootFragment(containerViewId: Int, rootFragment: Fragment) {
    // A single-item list with show position 0 adds the root fragment shown and resumed.
    loadFragmentsTransaction(containerViewId, 0, childFragmentManager, mutableListOf(rootFragment))
}
fun Fragment.loadFragments(containerViewId: Int, showPosition: Int = 0, fragments: List<Fragment>){
    loadFragmentsTransaction(containerViewId, showPosition, childFragmentManager, fragments)
}

fun Fragment.showHideFragment(showFragment: Fragment){
    showHideFragmentTransaction(childFragmentManager, showFragment)
}

/** activity */
fun FragmentActivity.loadRootFragment(containerViewId: Int, rootFragment: Fragment) {
    loadFragmentsTransaction(containerViewId, 0, supportFragmentManager, mutableListOf(rootFragment))
}
fun FragmentActivity.loadFragments(containerViewId: Int, showPosition: Int = 0, fragments: List<Fragment>){
    loadFragmentsTransaction(containerViewId, showPosition, supportFragmentManager, fragments)
}

fun FragmentActivity.showHideFragment(showFragment: Fragment){
    showHideFragmentTransaction(supportFragmentManager, showFragment)
}


private fun loadFragmentsTransaction(
    containerViewId: Int,
    showPosition: Int,
    fragmentManager: FragmentManager,
    fragments: List<Fragment>
) {
    // An empty list fails here, before any transaction is begun.
    if (fragments.isEmpty()) {
        throw IllegalStateException("fragments must not empty")
    }
    val ft = fragmentManager.beginTransaction()
    for ((index, fragment) in fragments.withIndex()) {
        // The tag is the class name, so two fragments of one class share a tag.
        ft.add(containerViewId, fragment, fragment::class.java.name)
        // A showPosition matching no index, such as 3 with three fragments, leaves every fragment
        // hidden.
        if (showPosition == index) {
            ft.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
        } else {
            ft.hide(fragment)
            ft.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
        }
    }
    // This commits even after state is saved instead of throwing, but the change can then be lost
    // if the activity is restored.
    ft.commitAllowingStateLoss()
}


private fun showHideFragmentTransaction(fragmentManager: FragmentManager, showFragment: Fragment){
    val ft = fragmentManager.beginTransaction()
    ft.show(showFragment)
    ft.setMaxLifecycle(showFragment, Lifecycle.State.RESUMED)

    // This covers every fragment in this manager, including those in other containers, which get
    // hidden too.
    val fragments = fragmentManager.fragments
    for(f in fragments){
        if(f != showFragment){
            ft.hide(f)
            ft.setMaxLifecycle(f, Lifecycle.State.STARTED)
        }
    }
    ft.commitAllowingStateLoss()
}
