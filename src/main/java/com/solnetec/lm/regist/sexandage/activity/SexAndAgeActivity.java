/*
 * Shows the first registration step, where the user picks a gender and a birth date and then
 * confirms through a dialog. initView limits the date picker to birth dates between 70 and 18
 * years back, with 18 years back preselected. Taps on the two gender rows set the gender field and
 * redraw the highlight, and the confirm tap opens ConfirmDialog. When the presenter reports
 * onGenderSaved, the stored user id and gender go to AppsFlyer as a registration event, and the
 * flow branches on the stored gender. Opening the screen records registration step 1 in UserPrefs.
 */
package com.solnetec.lm.regist.sexandage.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.permission.ActivityNavigator;
import app.permission.DateUtil;
import app.permission.StatusBarUtils;
import app.permission.UserPrefs;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerLib;
import com.belrovio.base.BaseActivity;
import com.solnetec.lm.R;
import com.solnetec.lm.register.gender.presenter.GenderPresenter;
import com.solnetec.lm.register.gender.view.GenderView;
import com.solnetec.lm.regist.purpose.activity.RegistPurposeActivity;
import com.solnetec.lm.util.LoginRouter;
import com.solnetec.lm.widget.dialog.ConfirmDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class SexAndAgeActivity extends BaseActivity<GenderPresenter,Object> implements GenderView {


    @BindView(R.id.women_sex_img)
    ImageView sexWoManImage;
    @BindView(R.id.women_sex_tv)
    TextView sexWoManTv;
    @BindView(R.id.man_sex_img)
    ImageView sexManImage;
    @BindView(R.id.man_sex_tv)
    TextView sexManTv;
    @BindView(R.id.year_month_day_ly)
    LinearLayout yearMonthDayLy;
    @BindView(R.id.year)
    TextView year;
    @BindView(R.id.month)
    TextView month;
    @BindView(R.id.day)
    TextView day;
    private TimePickerView pickerView;
    /**
     * updateGenderView draws any value other than 1 as the male selection; onGenderSaved branches
     * on the stored gender, not on this field.
     */
    int gender = 0 ;// 0 是男 1 是女 ；
    /**
     * Sets only the picker's initial selection; onTimeSelect writes the chosen date to the text
     * views and leaves this calendar unchanged.
     */
    private Calendar birthCalendar;
    private int currentYear;
    private int currentMonth ;
    private int currentDay;


    /**
     * Swaps text colour and icon so that exactly one row shows the red_two highlight and the
     * selected drawable, while the other shows grey text and the plain icon.
     */
    private void updateGenderView() {
        if (gender ==1){
            sexManTv.setTextColor(Color.parseColor("#9F9F9F"));
            sexManImage.setImageResource(R.drawable.man_gender_img);
            sexWoManTv.setTextColor(getResources().getColor(R.color.red_two));
            sexWoManImage.setImageResource(R.drawable.women_select_gender_img);
        }else {
            sexManTv.setTextColor(getResources().getColor(R.color.red_two));
            sexManImage.setImageResource(R.drawable.man_select_gender_img);

            sexWoManTv.setTextColor(Color.parseColor("#9F9F9F"));
            sexWoManImage.setImageResource(R.drawable.women_gender_img);
        }
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sex_and_age;
    }

    @Override
    public void initView() {

        // The month is shown as read and passed to Calendar minus one, because Calendar months
        // count from 0, so a month of 3 becomes index 2.
        currentYear = Integer.parseInt(DateUtil.formatYear(System.currentTimeMillis()));
        currentMonth = Integer.parseInt(DateUtil.formatMonth(System.currentTimeMillis()));
        currentDay = Integer.parseInt(DateUtil.formatDay(System.currentTimeMillis()));
        birthCalendar = Calendar.getInstance();
        // Defaults the birth date to today's date 18 years back, which is the latest date the
        // picker allows.
        birthCalendar.set(currentYear-18,currentMonth-1,currentDay);

        year.setText((currentYear-18)+"");
        month.setText(currentMonth+"");
        day.setText(currentDay+"");




        // The picker range runs from 70 years back to 18 years back on today's month and day; for
        // a current year Y that is Y-70 through Y-18, or 53 selectable years.
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(currentYear - 70,currentMonth-1,currentDay);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(currentYear-18,currentMonth-1,currentDay);

        pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if(date != null){
                    year.setText(DateUtil.formatYear(date.getTime()));
                    month.setText(DateUtil.formatMonth(date.getTime()));
                    day.setText(DateUtil.formatDay(date.getTime()));
                }
            }
        } ).setRangDate(startCalendar, endCalendar).setDate(birthCalendar == null ? null : birthCalendar).build();

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvents() {

    }

    /**
     * Does not call super, so the back key is ignored on this step.
     */
    @Override
    public void onBackPressed() {

    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 保存注册的进度
        UserPrefs.saveInt("registStep",1);

        StatusBarUtils.setStatusBarColor(this,0xFF000000);
        StatusBarUtils.setStatusBarLightMode(this,false);
    }

    /**
     * One handler serves all four bound clicks and tells them apart by view id.
     */
    @OnClick({R.id.year_month_day_ly, R.id.man_sex_rl, R.id.women_sex_rl, R.id.confirm_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.year_month_day_ly:
                    pickerView.show();
                break;
            case R.id.man_sex_rl:
                gender = 0;
                updateGenderView();
                break;
            case R.id.women_sex_rl:
                gender = 1;
                updateGenderView();
                break;
            case R.id.confirm_tv:
                // What happens on confirm is decided by ConfirmDialogListener, which is built with
                // this activity.
                ConfirmDialog dialog = new ConfirmDialog(this);
                dialog.setOnConfirmListener(new ConfirmDialogListener(this));
                dialog.show();
                break;
            default:break;
        }
    }

    @Override
    protected GenderPresenter createPresenter() {
        return new GenderPresenter(this,this);
    }

    /**
     * A package-private accessor that exposes the presenter to other classes in this package.
     */
    GenderPresenter genderPresenter() {
        return presenter;
    }

    @Override
    public void onGenderSaved() {
        // The customer user id is set only when a non-empty lmId is stored, but the event below
        // carries the value even when it is empty.
        if(!TextUtils.isEmpty(UserPrefs.getString2(UserPrefs.lmId, ""))){
            AppsFlyerLib.getInstance().setCustomerUserId(UserPrefs.getString2(UserPrefs.lmId, ""));
        }

        Map<String, Object> eventValue = new HashMap<String, Object>();
        //在eventValue中可以有各种key-value
        eventValue.put("af_customer_user_id",UserPrefs.getString2(UserPrefs.lmId, ""));
        // af_param_1 records the stored gender as the word for male or female, and af_country
        // comes from the stored areaName.
        if (UserPrefs.isMale()) {
            eventValue.put("af_param_1", "男");
        } else {
            eventValue.put("af_param_1", "女");
        }
        eventValue.put("af_country", UserPrefs.getString2("areaName", ""));
        AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), AFInAppEventType.COMPLETE_REGISTRATION, eventValue);

        // Only male users continue to the purpose screen; all others leave registration through
        // LoginRouter.
        if (UserPrefs.isMale()) {
            ActivityNavigator.startActivity(this, RegistPurposeActivity.class);
        }else {
            LoginRouter.navigateAfterRegist(this);
        }
    }
}
