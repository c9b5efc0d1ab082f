// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves.
// Year, month and day wheels within the builder's range (1900-2100 when none is set), starting at
// the builder's date or today. On confirm the listener gets the date, kept within the range.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private final WheelView year;
    private final WheelView month;
    private final WheelView day;
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : dayOf(1900, 0, 1);
        end = options.endDate != null ? options.endDate : dayOf(2100, 11, 31);
        Calendar date = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        clamp(date);
        year = addWheel();
        month = addWheel();
        day = addWheel();
        year.setItems(labels(start.get(Calendar.YEAR), end.get(Calendar.YEAR), "年"));
        // All twelve months and every day always appear; the library narrows its wheels to the
        // range, but here the range holds only through clamping.
        month.setItems(labels(1, 12, "月"));
        year.setCurrentItem(date.get(Calendar.YEAR) - start.get(Calendar.YEAR));
        month.setCurrentItem(date.get(Calendar.MONTH));
        updateDays();
        day.setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - 1);
        OnItemSelectedListener refresh = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateDays();
            }
        };
        year.setOnItemSelectedListener(refresh);
        month.setOnItemSelectedListener(refresh);
    }

    private static Calendar dayOf(int y, int m, int d) {
        Calendar c = Calendar.getInstance();
        c.set(y, m, d);
        return c;
    }

    private static List<String> labels(int from, int to, String unit) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i + unit);
        }
        return list;
    }

    private void clamp(Calendar date) {
        if (date.before(start)) {
            date.setTimeInMillis(start.getTimeInMillis());
        } else if (date.after(end)) {
            date.setTimeInMillis(end.getTimeInMillis());
        }
    }

    /** The day wheel holds as many days as the chosen month has. */
    private void updateDays() {
        Calendar c = dayOf(start.get(Calendar.YEAR) + year.getCurrentItem(), month.getCurrentItem(), 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int current = day.getCurrentItem();
        day.setItems(labels(1, days, "日"));
        day.setCurrentItem(Math.min(current, days - 1));
    }

    @Override
    protected void onSubmit(View v) {
        Calendar c = dayOf(start.get(Calendar.YEAR) + year.getCurrentItem(), month.getCurrentItem(), day.getCurrentItem() + 1);
        clamp(c);
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(c.getTime(), v);
        }
    }
}
