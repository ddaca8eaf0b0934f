// Replacement for Android-PickerView view.OptionsPickerView: one wheel, or two linked wheels, of options.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/**
 * Items are shown by their toString(). With two lists the second wheel shows the sub-list of the
 * item selected in the first wheel.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker wheel1;
    private NumberPicker wheel2;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private int option1;
    private int option2;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel();
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (options2Items != null) {
                    setItems(wheel2, subItems(newVal), 0);
                }
            }
        });
        setItems(wheel1, null, 0);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        setItems(wheel1, options1Items, option1);
        if (options2Items != null) {
            if (wheel2 == null) {
                wheel2 = addWheel();
            }
            wheel2.setVisibility(View.VISIBLE);
            setItems(wheel2, subItems(wheel1.getValue()), option2);
        } else if (wheel2 != null) {
            wheel2.setVisibility(View.GONE);
        }
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        this.option1 = option1;
        this.option2 = option2;
        if (options1Items != null) {
            setPicker(options1Items, options2Items);
        }
    }

    /**
     * The library's wheels read the lists they were given when they draw, so items added to a list
     * after setPicker show the next time the picker opens.
     */
    @Override
    public void show() {
        if (!isShowing() && options1Items != null) {
            setItems(wheel1, options1Items, wheel1.getValue());
            if (options2Items != null) {
                setItems(wheel2, subItems(wheel1.getValue()), wheel2.getValue());
            }
        }
        super.show();
    }

    public void setTitleText(String text) {
        tvTitle.setText(text);
    }

    @Override
    protected void returnData(View v) {
        if (mPickerOptions.optionsSelectListener != null) {
            // The third index passed on is always 0 here, since this stub builds at most two
            // wheels; the library can show a third linked wheel and passes its selected index.
            int index2 = options2Items != null ? wheel2.getValue() : 0;
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getValue(), index2, 0, v);
        }
    }

    private List<T> subItems(int index) {
        if (options2Items == null || index < 0 || index >= options2Items.size()) {
            return null;
        }
        return options2Items.get(index);
    }

    private void setItems(NumberPicker wheel, List<?> items, int selected) {
        int count = items == null ? 0 : items.size();
        String[] values = new String[Math.max(count, 1)];
        values[0] = "";
        for (int i = 0; i < count; i++) {
            values[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        wheel.setValue(Math.max(0, Math.min(selected, values.length - 1)));
        wheel.setWrapSelectorWheel(mPickerOptions.cyclic);
    }
}
