/*
 * Lets the user pick a city, either the one stored in UserPrefs under "city" or one from two
 * resource lists shown in a four-column grid, and returns it by posting an EventBus event before
 * finishing. The launch extra "type" decides the event: 1 posts a TextHolder, any other value a
 * TitleHolder. When no city is stored, a prompt opens the app's system settings; on return,
 * location is requested only if both coarse and fine permissions are granted. The activity
 * registers with the bus in onCreate and unregisters in onDestroy, and an EmptyStub event re-reads
 * the stored city into the header.
 */
package com.solnetec.lm.speeddating.location.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrovio.base.BaseActivity;
import com.belrovio.base.BasePresenter;
import com.solnetec.lm.R;
import com.solnetec.lm.address.adapter.AddressAdapter;
import com.solnetec.lm.event.EmptyStub;
import com.solnetec.lm.event.TextHolder;
import com.solnetec.lm.event.TitleHolder;
import com.solnetec.lm.util.LocationHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.permission.StatusBarUtils;
import app.permission.UserPrefs;
import app.permission.EventBusUtil;

public class LocationActivity extends BaseActivity {

  private static final int REQUEST_PERMISSION = 1;
  private static final String PACKAGE_SCHEME = "package:";
  @BindView(R.id.top_left_image)
  ImageView topLeftImage;
  @BindView(R.id.location_address_tv)
  TextView locationAddressTv;
  @BindView(R.id.go_location_ps)
  TextView goLocationPs;
  @BindView(R.id.address_rcy)
  RecyclerView addressRcy;
  @BindView(R.id.go_open_location_ly)
  LinearLayout goOpenLocationLy;

  /**
   * Read from the launch intent in initView, -1 when absent, which takes the TitleHolder path;
   * package-private because AddressSelectListener reads it directly.
   */
  int type;
  private String[] topAddresses;

  private String[] bottomAddresses;

  private int topCount;

  private int bottomCount;
  private List<String> addressList = new ArrayList<>();
  private AddressAdapter addressAdapter;

  /**
   * Starts a location request through LocationHelper; its only caller is onActivityResult, after
   * both permissions are confirmed.
   */
  private void requestLocation() {
    new LocationHelper(false).startLocation();
  }

  /**
   * Opens this app's system details page with REQUEST_PERMISSION as the request code, so
   * onActivityResult re-checks permissions when the user comes back.
   */
  private void openAppSettings() {
    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    Uri uri = Uri.parse(PACKAGE_SCHEME + getPackageName());
    intent.setData(uri);
    startActivityForResult(intent, REQUEST_PERMISSION);

  }

  @Override
  public void bindViews() {
    ButterKnife.bind(this);
  }

  /**
   * checkSelfPermission on Context needs API 23, hence the annotation on this method and on
   * onActivityResult.
   */
  @RequiresApi(api = Build.VERSION_CODES.M)
  public boolean hasPermission(String permission) {
    return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
  }

  @Override
  public void initData() {

    topAddresses = getResources().getStringArray(R.array.address_array_top);
    topCount = topAddresses.length;
    bottomAddresses = getResources().getStringArray(R.array.address_array_bottom);
    bottomCount = bottomAddresses.length;



    // blank cells pad the 4-column grid before each section
    addressList.add("");
    addressList.add("");
    addressList.add("");
    addressList.add("");

    // Top entries start at index 4, the first cell of row two; with topCount entries they occupy
    // indices 4 to 3+topCount.
    addressList.addAll(Arrays.asList(topAddresses));
    addressList.add("");
    addressList.add("");
    addressList.add("");
    addressList.add("");
    addressList.add("");
    // After five more blanks, the bottom section starts at index 9+topCount.
    addressList.addAll(Arrays.asList(bottomAddresses));


    addressAdapter = new AddressAdapter();
    // Selection callbacks read type from this activity, so initView must have run before a cell is
    // tapped for the right event type to be chosen.
    addressAdapter.setListener(new AddressSelectListener(this));

    addressAdapter.setAddresses(addressList);

    addressRcy.setBackgroundColor(Color.BLACK);
    addressRcy.setLayoutManager(new GridLayoutManager(this, 4));
    addressRcy.setAdapter(addressAdapter);
  }

  @Override
  public void initListeners() {

  }

  /**
   * Delivered on the main thread, so initView can update views directly.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onCityChanged(EmptyStub event) {
    initView();
  }

  @Override public void initView() {
    // Re-read on every initView call, so the value always comes from the launch intent.
    type= getIntent().getIntExtra("type",-1);





    // A non-empty stored city is shown in white and the settings prompt is hidden; an empty or
    // missing city hides the text and shows the prompt.
    if (!TextUtils.isEmpty(UserPrefs.getString2("city",""))){
      locationAddressTv.setVisibility(View.VISIBLE);
      locationAddressTv.setText(UserPrefs.getString2("city",""));
      locationAddressTv.setTextColor(Color.WHITE);
      goOpenLocationLy.setVisibility(View.GONE);
    }else{
      locationAddressTv.setVisibility(View.GONE);
      goOpenLocationLy.setVisibility(View.VISIBLE);
    }


  }

  @Override
  public int getLayoutResId() {
    return R.layout.activity_location;
  }


  @Override
  @RequiresApi(api = Build.VERSION_CODES.M)
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case REQUEST_PERMISSION:
        // Both permissions are required; if either is still denied after returning from settings,
        // nothing happens.
        boolean hasCoarse = hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
        boolean hasFine = hasPermission(Manifest.permission.ACCESS_FINE_LOCATION);
        if (hasCoarse && hasFine) {
          requestLocation();
        }
        break;
      default:
        break;
    }
  }

  /**
   * No presenter backs this screen.
   */
  @Override
  protected BasePresenter createPresenter() {
    return null;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatusBarUtils.setStatusBarColor(this, Color.BLACK);
    StatusBarUtils.setLightStatusBar(this, false);
    // Must stay paired with the unregister in onDestroy so the bus stops delivering to this
    // activity once it is destroyed.
    EventBusUtil.registerSafely(this);

  }

  @Override protected void onDestroy() {
    super.onDestroy();
    EventBusUtil.unregisterSafely(this);
  }

  @OnClick({R.id.top_left_image, R.id.go_location_ps,R.id.location_address_ly})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.top_left_image:
        finish();
        break;


      // Posts the stored city with a fixed country prefix, or an empty string when none is stored,
      // using the same type split as AddressSelectListener.
      case R.id.location_address_ly:

        if (type==1){
          TextHolder textHolder=new TextHolder();
          if (!TextUtils.isEmpty(UserPrefs.getString2("city",""))){
            textHolder.setText("中国-"+UserPrefs.getString2("city",""));
          }else{
            textHolder.setText("");
          }
          EventBusUtil.postEvent(textHolder);
          finish();
        }else{
          TitleHolder titleHolder=new TitleHolder();
          if (!TextUtils.isEmpty(UserPrefs.getString2("city",""))){
            titleHolder.setTitle("中国-"+UserPrefs.getString2("city",""));
          }else{
            titleHolder.setTitle("");
          }
          EventBusUtil.postEvent(titleHolder);
          finish();
        }
        break;


      case R.id.go_location_ps:

        openAppSettings();
        break;
    }
  }

  /**
   * Launch helper; type is stored as the "type" extra that initView reads.
   */
  public static void start(Context context, int type) {
    Intent starter = new Intent(context, LocationActivity.class);
    starter.putExtra("type",type);
    context.startActivity(starter);
  }
}
