/*
 * Filter screen opened from the speed-dating list, with the caller's current filter in the "bean"
 * extra. It highlights the nearby or location row from that filter, asks the presenter for option
 * groups, and builds a grid of tiles for each group in showMoreFilter. A chosen filter is sent
 * back as a SerialFlags on the event bus before the screen closes: the nearby row posts fresh
 * flags, a tile posts its id through its item listener, the search key posts the edited filter,
 * and a TextHolder event posts a keyword. The activity joins the bus in initView and leaves it in
 * onDestroy.
 */
package com.solnetec.lm.speeddating.searchmore.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.permission.EventBusUtil;
import app.permission.ScreenUtil;
import app.permission.StatusBarUtils;

import com.belrovio.base.BaseActivity;
import com.belrovio.net.bean.MoreFilterBean;
import com.solnetec.lm.R;
import com.solnetec.lm.event.SerialFlags;
import com.solnetec.lm.event.TextHolder;
import com.solnetec.lm.morefilter.presenter.MoreFilterPresenter;
import com.solnetec.lm.morefilter.view.MoreFilterView;
import com.solnetec.lm.speeddating.location.activity.LocationActivity;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.ClickFilter;
import com.solnetec.lm.util.ImageLoader;
import com.solnetec.lm.util.VipPermissionChecker;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchMoreActivity extends BaseActivity<MoreFilterPresenter,Object> implements MoreFilterView {
    @BindView(R.id.top_left_image)
    ImageView topLeftImage;
    @BindView(R.id.main_ly)
    LinearLayout mainLy;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.for_location_ly)
    LinearLayout forLocationLy;
    @BindView(R.id.for_near_ly)
    LinearLayout forNearLy;
    @BindView(R.id.user_id_edit)
    EditText userIdEdit;
    @Override
    public int getLayoutId() {
        return R.layout.activity_search_more_layout;
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    /**
     * The row being filled while tiles are laid out. A new row starts every three constellation
     * tiles or every two tiles of other groups.
     */
    private LinearLayout currentRow;
    /**
     * Created in initView; forLocationLy needs it for the VIP check.
     */
    private VipPermissionChecker permissionHelper;

    @Override
    public void initView() {
        permissionHelper = new VipPermissionChecker(this);

        EventBusUtil.registerSafely(this);
        StatusBarUtils.setStatusBarColor(this, Color.BLACK);
        StatusBarUtils.setStatusBarLightMode(this, false);
        // The caller must supply this extra, because the lines below read filter without a null
        // check.
        filter = (SerialFlags) getIntent().getSerializableExtra("bean");
        userIdEdit.setOnEditorActionListener(new SearchEditorActionListener(this));
        // A keyword highlights the location row. A filter with index 0 and no age, height,
        // keyword, location or reset setting counts as nearby and highlights that row. Anything
        // else, such as a filter with only the age flag, clears both rows.
        if (!TextUtils.isEmpty(filter.getKeyword())) {
            forLocationLy.setSelected(true);
        } else if (filter.getIndex() == 0 &&
                !filter.isAgeFilter() &&
                !filter.isHeightFilter() &&
                TextUtils.isEmpty(filter.getKeyword()) &&
                TextUtils.isEmpty(filter.getLocation()) && !filter.isReset()) {
            forNearLy.setSelected(true);
        } else {
            forNearLy.setSelected(false);
            forLocationLy.setSelected(false);
        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }

    @Override
    public void initData() {
        presenter.loadMoreFilter();
    }

    @Override
    protected MoreFilterPresenter createPresenter() {
        return new MoreFilterPresenter(this,this);
    }

    @Override
    public void initListeners() {

    }

    /**
     * Filter from the caller. The tile builders read its flags and index, and
     * SearchEditorActionListener edits it and posts it.
     */
    SerialFlags filter;
    @Override
    public void showMoreFilter(MoreFilterBean bean) {
        // A null bean, a null group list or an empty one leaves the screen with no tiles.
        if (bean == null || bean.getSearch() == null || bean.getSearch().size() <= 0) {
            return;
        }
        for (int i = 0; i < bean.getSearch().size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.speed_dating_more_search_title_item_layout, mainLy, false);
            TextView tv = view.findViewById(R.id.title_tv);
            tv.setText(bean.getSearch().get(i).getTitle());
            mainLy.addView(view);
            // The group titled "星座筛选" gets three-column tiles wired to
            // ConstellationItemClickListener. Every other title gets two-column tiles wired to
            // OtherItemClickListener.
            switch (bean.getSearch().get(i).getTitle()){
                case "星座筛选":
                    for (int j = 0; j < bean.getSearch().get(i).getChildren().size(); j++) {
                        // For 7 children, rows start at j = 0, 3 and 6 and are added after j = 2,
                        // 5 and 6, the last one, giving rows of 3, 3 and 1.
                        if (j%3 == 0) {
                            currentRow = new LinearLayout(this);
                            // -1 is MATCH_PARENT for both width and height.
                            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(-1, -1);
                            lp.leftMargin = ScreenUtil.getDimenPixelSize(R.dimen.dp_5);
                            lp.rightMargin = ScreenUtil.getDimenPixelSize(R.dimen.dp_20);
                            currentRow.setLayoutParams(lp);
                        }
                        View itemView = LayoutInflater.from(this).inflate(R.layout.constellation_search_item_layout, currentRow, false);
                        ImageView img = itemView.findViewById(R.id.img);
                        RelativeLayout root = itemView.findViewById(R.id.root_view);
                        // Selection is set only when the incoming filter has the age flag; the
                        // tile whose id equals the filter index is selected.
                        if (filter.isAgeFilter()) {
                            if (bean.getSearch().get(i).getChildren().get(j).getId() == filter.getIndex()) {
                                root.setSelected(true);
                            } else {
                                root.setSelected(false);
                            }
                        }
                        TextView constellationTv = itemView.findViewById(R.id.text);
                        ImageLoader.loadImageWithFallback(this,bean.getSearch().get(i).getChildren().get(j).getIcon(), OssUploader.getInstance().getPublicUrl(bean.getSearch().get(i).getChildren().get(j).getIcon()),img);
                        constellationTv.setText(bean.getSearch().get(i).getChildren().get(j).getTitle());
                        itemView.setOnClickListener(new ConstellationItemClickListener(this, bean, i, j));
                        currentRow.addView(itemView);
                        if (j % 3 == 2 || j == bean.getSearch().get(i).getChildren().size() - 1) {
                            mainLy.addView(currentRow);
                        }
                    }
                    break;
                default:
                    for (int j = 0; j < bean.getSearch().get(i).getChildren().size(); j++) {
                        // Same row logic with two columns: for 5 children, rows are added after j
                        // = 1, 3 and 4, giving 2, 2 and 1 tiles.
                        if (j%2 == 0) {
                            currentRow = new LinearLayout(this);
                            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(-1, -1);
                            lp.leftMargin = ScreenUtil.getDimenPixelSize(R.dimen.dp_5);
                            lp.rightMargin = ScreenUtil.getDimenPixelSize(R.dimen.dp_20);
                            currentRow.setLayoutParams(lp);
                        }
                        View itemView = LayoutInflater.from(this).inflate(R.layout.other_search_layout, currentRow, false);
                        TextView t = itemView.findViewById(R.id.name);
                        RelativeLayout root = itemView.findViewById(R.id.root_view);
                        View checkView = itemView.findViewById(R.id.check_view);

                        ViewGroup.LayoutParams rootLp = root.getLayoutParams();
                        // Two tiles share the screen width minus dp_55. For example, a 1080 px
                        // screen with dp_55 at 165 px gives 915 / 2 = 457 px per tile.
                        rootLp.width = (ScreenUtil.getScreenRect().width()-ScreenUtil.getDimenPixelSize(R.dimen.dp_55))/2;
                        rootLp.height = ScreenUtil.getDimenPixelSize(R.dimen.dp_129);
                        root.setLayoutParams(rootLp);
                        // Here the height flag drives selection, and it marks checkView rather
                        // than the tile root.
                        if (filter.isHeightFilter()) {
                            if (bean.getSearch().get(i).getChildren().get(j).getId() == filter.getIndex()) {
                                checkView.setSelected(true);
                            } else {
                                checkView.setSelected(false);
                            }
                        }
                        ImageView img = itemView.findViewById(R.id.img);
                        t.setText(bean.getSearch().get(i).getChildren().get(j).getTitle());
                        ImageLoader.loadImageWithFallback(this,bean.getSearch().get(i).getChildren().get(j).getIcon(), OssUploader.getInstance().getPublicUrl(bean.getSearch().get(i).getChildren().get(j).getIcon()),img);
                        // The listener goes on the sized root view, not on the inflated item as
                        // with constellation tiles.
                        root.setOnClickListener(new OtherItemClickListener(this, bean, i, j));
                        currentRow.addView(itemView);
                        if (j % 2 == 1 || j == bean.getSearch().get(i).getChildren().size() - 1) {
                            mainLy.addView(currentRow);
                        }
                    }
                    break;
            }
        }
    }

    @OnClick(R.id.top_left_image)
    public void onViewClicked() {
        // Closes without posting anything, so the list's filter is left as it was.
        finish();
    }

    @OnClick(R.id.for_near_ly)
    public void forNearLy() {
        EventBusUtil.postEvent(new SerialFlags());
        onBackPressed();
    }

    @OnClick(R.id.for_location_ly)
    public void forLocationLy() {
        // Drops quick repeat taps, on top of the binding's debouncing.
        if (ClickFilter.isFastClick()) {
            return;
        }
        if (!permissionHelper.checkVipPermission(VipPermissionChecker.locationPower)) {
            return;
        }
        // Opens LocationActivity and leaves this screen open.
        LocationActivity.start(this,1);
    }

    /**
     * Runs on the main thread. Non-empty text is posted as fresh keyword flags and the screen
     * closes; empty text is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeywordEvent(TextHolder holder) {
        if (!TextUtils.isEmpty(holder.getText())) {
            SerialFlags f = new SerialFlags();
            f.setKeyword(holder.getText());
            EventBusUtil.postEvent(f);
            onBackPressed();
        }
    }

    /**
     * Called by SpeedDatingFragment. The flags travel as a Serializable extra under "bean", the
     * key initView reads.
     */
    public static void start(Context context, SerialFlags search) {
        Intent it = new Intent(context,SearchMoreActivity.class);
        it.putExtra("bean",search);
        context.startActivity(it);
    }
}
