// Stand-in for Android-PickerView (not served): up to three option wheels, linked (setPicker) or independent (setNPicker).
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;
import java.util.List;

/**
 * Shows up to three NumberPicker wheels and passes their selected indexes to the options listener
 * on submit. setPicker links the columns, so moving one wheel resets the later columns to index 0
 * and reloads their lists. setNPicker keeps the columns independent. A column without a list is
 * hidden and reported as 0.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker[] wheels = new NumberPicker[3];
    private final int[] selected = new int[3];
    private boolean linked;
    private List<? extends T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private List<? extends T> nItems2;
    private List<? extends T> nItems3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        selected[0] = options.option1;
        selected[1] = options.option2;
        selected[2] = options.option3;
        for (int i = 0; i < 3; i++) {
            final int column = i;
            wheels[i] = addWheel();
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(column, newVal));
            wheels[i].setVisibility(View.GONE);
        }
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    /** Linked wheels: column 2 shows options2Items[column 1], column 3 options3Items[column 1][column 2]. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        linked = true;
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        refresh(0);
    }

    /** Independent wheels; a null list means no such column. */
    public void setNPicker(List<? extends T> options1Items, List<? extends T> options2Items, List<? extends T> options3Items) {
        linked = false;
        items1 = options1Items;
        nItems2 = options2Items;
        nItems3 = options3Items;
        refresh(0);
    }

    @Override
    protected void onSubmit(View v) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(
                    chosen(0), chosen(1), chosen(2), v);
        }
    }

    /** The selected index of a column, 0 for an absent column. */
    private int chosen(int column) {
        return wheels[column].getVisibility() == View.VISIBLE ? selected[column] : 0;
    }

    private void onWheelChanged(int column, int value) {
        selected[column] = value;
        if (linked) {
            for (int i = column + 1; i < 3; i++) selected[i] = 0;
        }
        refresh(column + 1);
    }

    /** The items column shows now, or null when the column is absent. */
    private List<?> columnItems(int column) {
        if (column == 0) return items1;
        if (!linked) return column == 1 ? nItems2 : nItems3;
        if (column == 1) return items2 == null ? null : orEmpty(at(items2, selected[0]));
        return items3 == null ? null : orEmpty(at(at(items3, selected[0]), selected[1]));
    }

    private void refresh(int fromColumn) {
        for (int i = fromColumn; i < 3; i++) {
            List<?> items = columnItems(i);
            NumberPicker wheel = wheels[i];
            if (items == null) { // keeps selected[i] so a later setPicker call still gets the default
                wheel.setVisibility(View.GONE);
                continue;
            }
            wheel.setVisibility(View.VISIBLE);
            String[] labels = new String[Math.max(1, items.size())];
            labels[0] = "";
            for (int k = 0; k < items.size(); k++) labels[k] = label(items.get(k));
            selected[i] = Math.max(0, Math.min(selected[i], items.size() - 1));
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setMaxValue(labels.length - 1);
            wheel.setDisplayedValues(labels);
            wheel.setValue(selected[i]);
            wheel.setWrapSelectorWheel(false);
        }
    }

    private static String label(Object item) {
        if (item instanceof IPickerViewData) return ((IPickerViewData) item).getPickerViewText();
        return item == null ? "" : item.toString();
    }

    private static <E> E at(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private static List<?> orEmpty(List<?> list) {
        return list == null ? java.util.Collections.emptyList() : list;
    }
}
