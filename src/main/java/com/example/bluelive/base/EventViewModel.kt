package com.example.bluelive.base

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

/**
 * Events shared by every screen of the process (BlueBaseApplication holds the one instance).
 */
class EventViewModel : ViewModel() {
    /** The login state changed: true after a login, false after the user is cleared. */
    @JvmField
    val isSuccessLogin = EventLiveData<Boolean>()
    val hobbyUpdate = EventLiveData<Boolean>()
    val screenUpdate = EventLiveData<Boolean>()
    val noticeInteractionUnReadNum = EventLiveData<Boolean>()
    val collectEvent = EventLiveData<Boolean>()
    val likeEvent = EventLiveData<Boolean>()
    val publishVideoEvent = EventLiveData<Boolean>()
    val positionFlag = EventLiveData<Boolean>()

    fun isSuccessLogin(): EventLiveData<Boolean> = isSuccessLogin
}

/**
 * A LiveData for events: an observer is told of the values set after it started observing, not
 * of one set before.
 */
class EventLiveData<T> : MutableLiveData<T>() {
    private var version = 0

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    fun observeInActivity(activity: AppCompatActivity, observer: Observer<T>) = observeEvents(activity, observer)

    fun observeInFragment(fragment: Fragment, observer: Observer<T>) = observeEvents(fragment, observer)

    private fun observeEvents(owner: LifecycleOwner, observer: Observer<T>) {
        val seen = version
        observe(owner) { if (version != seen) observer.onChanged(it) }
    }
}
