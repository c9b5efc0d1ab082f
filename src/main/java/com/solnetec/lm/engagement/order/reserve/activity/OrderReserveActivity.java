/*
 * Collects a reservation for one customization (name, date, head count, partner choice, contact
 * info, comment), builds an OrderReserveBody and sends it through OrderReservePresenter. initData
 * reads the customization id, and initView seeds the date label with today and builds the date
 * picker. Text watchers on the name and contact fields keep submitEnabled and the button
 * background in step. The submit button acts only when submitEnabled is set. On success a dialog
 * is shown, and confirming it leaves via onBackPressed, which also posts an EmptyModel event.
 * Touches outside a focused text field hide the keyboard.
 */
package com.solnetec.lm.engagement.order.reserve.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.permission.DateUtil;
import app.permission.EventBusUtil;
import app.permission.KeyboardUtils;
import app.permission.StatusBarUtils;

import com.belrovio.base.BaseActivity;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.belrovio.net.bean.OrderReserveBody;
import com.solnetec.lm.R;
import com.solnetec.lm.order.reserve.presenter.OrderReservePresenter;
import com.solnetec.lm.order.reserve.view.OrderReserveView;
import com.solnetec.lm.event.EmptyModel;
import com.solnetec.lm.widget.dialog.ActionDialog;

import java.util.Calendar;

public class OrderReserveActivity extends BaseActivity<OrderReservePresenter,Object> implements OrderReserveView{


    @BindView(R.id.order_reserve_name)
    EditText orderReserveName;
    @BindView(R.id.order_reserve_time)
    TextView orderReserveTime;
    @BindView(R.id.order_reserve_num)
    EditText orderReserveNum;
    @BindView(R.id.order_reserve_need)
    TextView orderReserveNeed;
    @BindView(R.id.order_reserve_no_need)
    TextView orderReserveNoNeed;
    @BindView(R.id.order_reserve_contact_info)
    EditText orderReserveContactInfo;
    @BindView(R.id.order_reserve_comment)
    EditText orderReserveComment;
    @BindView(R.id.order_reserve_finish)
    TextView finish;

    /**
     * This is -1 when the launching Intent lacks the id extra, and it is sent unchanged as the
     * body's customization id.
     */
    private int customizationId;
    private TimePickerView timePicker;

    /**
     * Today's date, used for the initial label and as the picker's lower bound.
     */
    private int year,month,day;

    /**
     * Mirrors the button state set by updateSubmitState; onViewClicked checks it before
     * submitting.
     */
    private boolean submitEnabled = false;

    public static void start(Context context,Integer customizationId){
        Intent intent = new Intent(context,OrderReserveActivity.class);
        intent.putExtra("id",customizationId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_reserve;
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        customizationId = getIntent().getIntExtra("id",-1);
    }

    @Override
    public void initView() {
        // Each part is parsed to int, so the initial label holds plain numbers in the year | month
        // | day form. The picker listener later writes the same separated form.
        year = Integer.parseInt(DateUtil.formatYear(System.currentTimeMillis()));
        month = Integer.parseInt(DateUtil.formatMonth(System.currentTimeMillis()));
        day = Integer.parseInt(DateUtil.formatDay(System.currentTimeMillis()));
        orderReserveTime.setText(year + " | " + month + " | " + day);

        Calendar startData = Calendar.getInstance();
        // Calendar months are zero-based, so a displayed month of 3 is stored as 2. This date
        // becomes the earliest date the picker allows.
        startData.set(year,month - 1,day);
        // date picker, initially set to today
        timePicker = new TimePickerBuilder(this, new TimeSelectListener(this))
                .setSubmitText("确定")
                .setCancelText("取消")
                .setSubCalSize(18)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setTitleBgColor(Color.LTGRAY)
                .setBgColor(Color.WHITE)
                .setContentTextSize(18)
                .isCyclic(true)
                .setRangDate(startData , null)
                .build();

        // The two watchers call updateSubmitState on each edit of the name and contact fields, so
        // the button always reflects both fields.
        orderReserveComment.setOnTouchListener(new CommentTouchListener(this));
        orderReserveName.addTextChangedListener(new NameTextWatcher(this));
        orderReserveContactInfo.addTextChangedListener(new ContactTextWatcher(this));
    }


    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        StatusBarUtils.setColor(this,0xff000000);
        StatusBarUtils.setLightMode(this,false);
    }

    @Override
    public void initListener() {

    }

    /**
     * Both the name and the contact info must be non-empty; the head count is not checked here.
     * The first empty field found clears submitEnabled, swaps in the disabled background and
     * returns early.
     */
    public void updateSubmitState(){
        if (TextUtils.isEmpty(orderReserveName.getText().toString())){
            submitEnabled = false;
            finish.setBackgroundResource(R.drawable.order_detail_bottom_right_shape_no_can_next);
            return;
        }
        if (TextUtils.isEmpty(orderReserveContactInfo.getText().toString())){
            submitEnabled = false;
            finish.setBackgroundResource(R.drawable.order_detail_bottom_right_shape_no_can_next);
            return;
        }
        submitEnabled = true;
        finish.setBackgroundResource(R.drawable.order_detail_bottom_right_shape);
    }

    /**
     * Builds the request from the current field values. The date label's " | " separators become
     * "-", so "Y | M | D" is sent as "Y-M-D".
     */
    public void submitReserve() {
        OrderReserveBody body = new OrderReserveBody();
        body.setName(orderReserveName.getText().toString());
        body.setSigunpsTime(orderReserveTime.getText().toString().replace(" | ","-"));
        try {
            // A blank or non-numeric count throws here, and the method returns without sending
            // even though submitEnabled was true.
            body.setNum(Integer.parseInt(orderReserveNum.getText().toString().trim()));
        } catch (NumberFormatException e) {
            return;
        }
        // If neither option was tapped, the partner flag is left unset on the body.
        if (orderReserveNeed.isSelected()) {
            body.setIsPartner(1);
        } else if (orderReserveNoNeed.isSelected()) {
            body.setIsPartner(0);
        }
        body.setContactInfo(orderReserveContactInfo.getText().toString());
        body.setComment(orderReserveComment.getText().toString());
        body.setCustomizationId(customizationId);
        presenter.reserveOrder(body);
    }

    @Override
    public void onReserveSuccess() {
        ActionDialog dialog = new ActionDialog(this);
        dialog.setOnConfirmListener(new BackDialogListener(this));
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // super runs first, so the screen is already finishing when the EmptyModel event is
        // posted. Both the back image and the success dialog go through here.
        super.onBackPressed();
        EventBusUtil.postEvent(new EmptyModel());
    }

    @Override
    protected OrderReservePresenter createPresenter() {
        return new OrderReservePresenter(this,this);
    }

    @OnClick({R.id.order_reserve_back_image, R.id.order_reserve_time, R.id.order_reserve_need, R.id.order_reserve_no_need, R.id.order_reserve_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_reserve_back_image:
                onBackPressed();
                break;
            case R.id.order_reserve_time:
                // The keyboard is hidden before the picker opens, so the picker is not covered by
                // it.
                KeyboardUtils.hideSoftInput(this,orderReserveTime);
                timePicker.show();
                break;
            case R.id.order_reserve_need:
                // The two partner options act as a pair: the tapped one is selected and drawn
                // black, and the other is deselected and drawn grey.
                orderReserveNeed.setSelected(true);
                orderReserveNoNeed.setTextColor(Color.parseColor("#919191"));
                orderReserveNeed.setTextColor(Color.BLACK);
                orderReserveNoNeed.setSelected(false);
                break;
            case R.id.order_reserve_no_need:
                orderReserveNeed.setSelected(false);
                orderReserveNoNeed.setSelected(true);
                orderReserveNeed.setTextColor(Color.parseColor("#919191"));
                orderReserveNoNeed.setTextColor(Color.BLACK);
                break;
            case R.id.order_reserve_finish:
                // Taps do nothing while a required field is empty.
                if (submitEnabled) {
                    submitReserve();
                }
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the initial press is checked. The event always goes on to super, so the touched
        // view still receives it.
        if (event.getAction() == MotionEvent.ACTION_DOWN){
            View v = getCurrentFocus();
            if (isTouchOutsideView(v,event)){
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null){
                    imm.hideSoftInputFromWindow(v.getWindowToken(),0);
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    public boolean isTouchOutsideView(View v, MotionEvent event) {
        // A null focus, or a focused view that is not an EditText, counts as inside, so the
        // keyboard is left alone.
        if (v != null && (v instanceof EditText)) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0], top = location[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            // The bounds are exclusive. With left 100 and width 200, x must lie strictly between
            // 100 and 300, so a touch at x 300 counts as outside.
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }



}
