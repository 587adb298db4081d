// Stand-in for Android-PickerView's wheel item interface (not served): items show getPickerViewText().
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
