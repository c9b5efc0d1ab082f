// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves.
// The settings a picker builder collects for its view.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    public String textContentConfirm = "确定";
    public String textContentCancel = "取消";
    public int textSizeSubmitCancel = 17;
    /**
     * No stub view reads this, since none draws a title; the library uses it for the title text
     * colour.
     */
    public int textColorTitle = Color.BLACK;
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int bgColorTitle = 0xFFF5F5F5;
    public int bgColorWheel = Color.WHITE;
    public int textSizeContent = 18;
    public boolean cyclic;
    public boolean restoreItem;
    public int option1;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
}
