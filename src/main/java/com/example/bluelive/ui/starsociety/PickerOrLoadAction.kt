package com.example.bluelive.ui.starsociety

// Shows the picker once its data is loaded, otherwise asks the handler to load it.
private class PickerOrLoadAction(
    private val fragment: StarSocietyNearbyFragment
) : () -> Unit {
    override fun invoke() {
        if (fragment.isLoaded) {
            this.fragment.showPickerView()
        } else {
            // Until isLoaded is true, this only posts MSG_LOAD_DATA and shows nothing.
            fragment.mHandler2.sendEmptyMessage(fragment.MSG_LOAD_DATA)
        }
    }
}
