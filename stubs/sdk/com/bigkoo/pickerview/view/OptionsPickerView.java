// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves.
// One wheel over the caller's items. On confirm the listener gets the chosen index.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel = addWheel();
    }

    public void setPicker(List<T> items) {
        wheel.setItems(items);
        wheel.setCurrentItem(Math.max(0, Math.min(options.option1, items.size() - 1)));
    }

    @Override
    protected void onSubmit(View v) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(wheel.getCurrentItem(), 0, 0, v);
        }
    }
}
