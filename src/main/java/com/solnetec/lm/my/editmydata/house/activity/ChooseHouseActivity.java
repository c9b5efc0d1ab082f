/*
 * Lets the user pick a place: either the saved city shown in the my-location row, or an address
 * found by AMap geocoding of the typed text. Typing (through SearchTextWatcher) and the search
 * button both send an async GeocodeQuery, and its result fills the AddressAdapter in
 * onGeocodeSearched. What the my-location row does depends on the type extra passed to start. Type
 * 1 hands the city to HousePresenter, and complete later posts a PostForm with status 4. Types 2
 * and 4 post the stored coordinates and place as an event.
 */
package com.solnetec.lm.my.editmydata.house.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.permission.EventBusUtil;
import app.permission.StatusBarUtils;
import app.permission.UserPrefs;

import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.belrovio.base.BaseActivity;
import com.solnetec.lm.R;
import com.solnetec.lm.event.PostForm;
import com.solnetec.lm.event.ShareInfo;
import com.solnetec.lm.event.ShareInfoAlt;
import com.solnetec.lm.house.adapter.AddressAdapter;
import com.solnetec.lm.house.presenter.HousePresenter;
import com.solnetec.lm.profile.callback.ResultCallback;

import java.util.List;

public class ChooseHouseActivity extends BaseActivity<HousePresenter, Object> implements GeocodeSearch.OnGeocodeSearchListener, ResultCallback {
    @BindView(R.id.choose_house_search)
    EditText chooseHouseSearch;
    @BindView(R.id.choose_house_ly)
    LinearLayout chooseHouseLy;

    /**
     * Read from the "type" extra in initView. It is -1 when the extra is absent, and then the
     * my-location row does nothing.
     */
    int type;

    /**
     * Shared with SearchTextWatcher, which issues queries through it. Results arrive in
     * onGeocodeSearched because this activity is its listener.
     */
    GeocodeSearch geocodeSearch;
    @BindView(R.id.choose_house_search_clear)
    ImageView chooseHouseSearchClear;
    @BindView(R.id.choose_house_search_button)
    TextView chooseHouseSearchButton;
    @BindView(R.id.choose_house_search_bottom_rcy)
    RecyclerView chooseHouseSearchBottomRcy;
    @BindView(R.id.my_location_ly)
    LinearLayout myLocationLy;
    @BindView(R.id.my_location_tv)
    TextView myLocationTv;

    /**
     * Package-visible so that SearchTextWatcher can clear it when the search box empties.
     */
    AddressAdapter adapter;

    @OnClick({R.id.choose_house_search_clear, R.id.choose_house_search_button, R.id.my_location_ly, R.id.top_left_image})
    public void onViewClicked(View view) {
        // Each case is reached through one of the four debouncing listeners that the view binding
        // sets up.
        switch (view.getId()) {
            case R.id.choose_house_search_clear:
                chooseHouseSearch.setText("");
                break;
            case R.id.choose_house_search_button:
                // Runs the same lookup that the text watcher runs on its own, so a search can also
                // be forced with a single character.
                GeocodeQuery query = new GeocodeQuery(chooseHouseSearch.getText().toString(), null);
                geocodeSearch.getFromLocationNameAsyn(query);
                break;
            case R.id.my_location_ly:
                // Type 1 hands the saved city to the presenter instead of posting an event, and
                // the screen stays open until complete is called back.
                if (type == 1) {
                    //保存地址
                    super.presenter.saveHouse(this, UserPrefs.getString2("city", ""));
                } else {
                    // Missing prefs give empty strings.
                    postPlace(UserPrefs.getString2("latitude", ""), UserPrefs.getString2("longitude", ""),
                            UserPrefs.getString2(UserPrefs.countryProvinceCity, ""));
                }
                break;
            case R.id.top_left_image:
                finish();
                break;
        }
    }

    /**
     * Types 2 and 4 (the saved-location row and a searched row) post the place and close; other
     * types do nothing. ShareInfoAlt and ShareInfo are filled the same way; type only decides
     * which event subscribers receive. Latitude goes in title, longitude in desc and the place
     * name in link.
     */
    void postPlace(String latitude, String longitude, String place) {
        if (type == 2) {
            ShareInfoAlt shareInfo = new ShareInfoAlt();
            shareInfo.setTitle(latitude);
            shareInfo.setDesc(longitude);
            shareInfo.setLink(place);
            EventBusUtil.postEvent(shareInfo);
            finish();
        }else if (type == 4){
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.setTitle(latitude);
            shareInfo.setDesc(longitude);
            shareInfo.setLink(place);
            EventBusUtil.postEvent(shareInfo);
            finish();
        }
    }

    @Override
    protected HousePresenter createPresenter() {
        return new HousePresenter(this, this);
    }

    // 供本包的列表点击监听使用
    @Override
    protected HousePresenter getPresenter() {
        return presenter;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_house;
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // Must be read before any click, since onViewClicked and postPlace branch on it.
        type = getIntent().getIntExtra("type", -1);
        // With no saved city, the row keeps the visibility the layout declares, and
        // SearchTextWatcher later keeps it hidden.
        if (!TextUtils.isEmpty(UserPrefs.getString2("city", ""))) {
            myLocationLy.setVisibility(View.VISIBLE);
            myLocationTv.setText(UserPrefs.getString2("city", ""));
        }
        chooseHouseSearch.addTextChangedListener(new SearchTextWatcher(this));
        adapter = new AddressAdapter();
        chooseHouseSearchBottomRcy.setLayoutManager(new LinearLayoutManager(this));
        chooseHouseSearchBottomRcy.setAdapter(adapter);
        geocodeSearch = new GeocodeSearch(this);
        // Without this listener, query results would be dropped and the address list never filled.
        geocodeSearch.setOnGeocodeSearchListener(this);
        // AddressClickListener receives this activity to handle row picks.
        adapter.setListener(new AddressClickListener(this));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, Color.BLACK);
        StatusBarUtils.setLightMode(this, false);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        // A null result leaves the current list untouched.
        if (geocodeResult == null) {
            return;
        }
        List<GeocodeAddress> list = geocodeResult.getGeocodeAddressList();
        // Replaces the rows with whichever result arrives. Since a query is sent per keystroke,
        // the last answer to arrive is what is shown.
        adapter.setAddresses(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    /**
     * Status 4 sets this screen's PostForm apart from the status 3 sent by the goal screen.
     */
    @Override
    public void complete() {
        PostForm postForm = new PostForm();
        postForm.setStatus(4);
        EventBusUtil.postEvent(postForm);
        finish();
    }


    /**
     * The type passed here selects how the my-location row and postPlace behave. For example,
     * start(ctx, 2) makes a pick post a ShareInfoAlt.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ChooseHouseActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


}
