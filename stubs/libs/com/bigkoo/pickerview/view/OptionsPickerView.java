/* Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, package com.bigkoo.pickerview),
 * which no registry serves: up to three option wheels filled by setNPicker (a null list hides its
 * wheel); confirm hands their positions to the OnOptionsSelectListener. */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker[] wheels = new NumberPicker[3];
    private final int[] selected = new int[3];

    public OptionsPickerView(PickerOptions options) {
        super(options);
        NumberPicker.OnValueChangeListener listener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                for (int i = 0; i < wheels.length; i++) {
                    if (wheels[i] == picker) {
                        selected[i] = newVal;
                    }
                }
                if (mPickerOptions.optionsSelectChangeListener != null) {
                    mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(selected[0], selected[1], selected[2]);
                }
            }
        };
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = addWheel(listener);
            wheels[i].setVisibility(View.GONE);
        }
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        List<?>[] items = {options1Items, options2Items, options3Items};
        for (int i = 0; i < wheels.length; i++) {
            NumberPicker wheel = wheels[i];
            wheel.setVisibility(items[i] == null ? View.GONE : View.VISIBLE);
            String[] labels = new String[items[i] == null ? 1 : Math.max(1, items[i].size())];
            for (int j = 0; j < labels.length; j++) {
                // Labels come from String.valueOf alone, unlike the library, which shows
                // getPickerViewText for items implementing IPickerViewData.
                labels[j] = items[i] == null || j >= items[i].size() ? "" : String.valueOf(items[i].get(j));
            }
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setMaxValue(labels.length - 1);
            wheel.setDisplayedValues(labels);
            selected[i] = Math.min(selected[i], labels.length - 1);
            wheel.setValue(selected[i]);
        }
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        int[] options = {option1, option2, option3};
        for (int i = 0; i < wheels.length; i++) {
            selected[i] = Math.max(0, Math.min(options[i], wheels[i].getMaxValue()));
            wheels[i].setValue(selected[i]);
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(selected[0], selected[1], selected[2], clickView);
        }
    }
}
