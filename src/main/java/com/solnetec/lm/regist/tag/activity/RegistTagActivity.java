/*
 * Registration step that lists characteristics, lets the user confirm one and then moves on to
 * RegistLocationActivity. On create it records step 3 under "registStep" and makes the status bar
 * black with light icons off. initData asks CharacteristicPresenter to load the list, and
 * onCharacteristicsLoaded builds the adapter and RecyclerView from the result. A confirm click
 * picks the first checked item and passes its id and text to the presenter's saveCharacteristic;
 * onCharacteristicSaved then opens the location step. Back presses do nothing.
 */
package com.solnetec.lm.regist.tag.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.permission.ActivityNavigator;
import app.permission.StatusBarUtils;
import app.permission.ToastUtil;
import app.permission.UserPrefs;

import com.belrovio.base.BaseActivity;
import com.belrovio.net.bean.CharacteristicBean;
import com.solnetec.lm.R;
import com.solnetec.lm.register.characteristic.adapter.CharacteristicAdapter;
import com.solnetec.lm.register.characteristic.presenter.CharacteristicPresenter;
import com.solnetec.lm.register.characteristic.view.CharacteristicView;
import com.solnetec.lm.regist.location.RegistLocationActivity;

public class RegistTagActivity extends BaseActivity<CharacteristicPresenter,Object> implements CharacteristicView{
    @BindView(R.id.top_ly)
    LinearLayout topLy;
    @BindView(R.id.tag_rcy)
    RecyclerView tagRcy;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    /**
     * Stays null until a non-null list arrives, so a confirm click before loading finds nothing
     * and shows the prompt.
     */
    private CharacteristicAdapter adapter;
    @Override
    protected CharacteristicPresenter createPresenter() {
        return new CharacteristicPresenter(this,this);
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void setupListeners() {

    }

    @Override
    public void initData() {
        super.presenter.loadCharacteristics();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserPrefs.saveInt("registStep",3);
        StatusBarUtils.setStatusBarColor(this,Color.BLACK);
        StatusBarUtils.setStatusBarLightMode(this,false);
    }

    @Override
    public void onCharacteristicsLoaded(CharacteristicBean characteristicBean) {
        // A null bean or null list leaves the screen empty and the adapter unset.
        if (characteristicBean!=null&&characteristicBean.getList()!=null){
            adapter = new CharacteristicAdapter();
            adapter.setItems(characteristicBean.getList());
            tagRcy.setLayoutManager(new LinearLayoutManager(this));
            tagRcy.setAdapter(adapter);

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.regist_tag_activity;
    }

    @OnClick(R.id.confirm_tv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_tv:
                // An id of 0 means nothing was selected, so an item whose own id is 0 is treated
                // as unselected.
                int id = 0;
                String tagStr ="";
                if (adapter!=null&&adapter.getItems()!=null){
                    // The first checked item wins: if items 1 and 3 are both checked, only item
                    // 1's id and text are sent.
                    for (int i=0;i<adapter.getItems().size();i++){
                        if (adapter.getItems().get(i).isCheck()){
                            id = adapter.getItems().get(i).getId();
                            tagStr = adapter.getItems().get(i).getCharacteristic();
                            break;
                        }
                    }
                }
                if (id!=0){
                    super.presenter.saveCharacteristic(id,tagStr);
                }else {
                    // Prompts the user to choose an item; nothing is saved.
                    ToastUtil.showShortToast("请选择");
                }

                break;
        }
    }

    /**
     * Swallowed so the user cannot leave this registration step with the back key.
     */
    @Override
    public void onBackPressed() {
        //禁止返回
    }

    @Override
    public void onCharacteristicSaved() {
        ActivityNavigator.startActivity(this, RegistLocationActivity.class);
    }
}
