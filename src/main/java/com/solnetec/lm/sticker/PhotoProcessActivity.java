/*
 * Loads the photo from the "path" extra and offers four stickers in a GridView. Picking one arms
 * it, and the next touch-down on the group places it as a LabelView and disarms it. On done, if
 * the group has more than one child, the group is rendered to a JPEG in the cache directory;
 * otherwise the original path is reused. A PhotoItem with the position is then posted and the
 * screen closes, but a failed save keeps it open.
 */
package com.solnetec.lm.sticker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.permission.EventBusUtil;
import app.permission.StatusBarUtils;
import app.permission.ToastUtil;

import com.belrovio.base.BaseActivity;
import com.bumptech.glide.Glide;
import com.solnetec.lm.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 编辑一张待发布的照片（从发布预览打开，extras "path" 和 "position"）。点贴纸栏的一张贴纸，它就贴到
 * 照片上接着点的地方；完成时把照片连同贴纸画进一个新文件，作为 PhotoItem 发回，预览页按 position 换上它。
 */
public class PhotoProcessActivity extends BaseActivity {

    private String path;
    private int position;
    private RelativeLayout group;
    private int chosen; // 选中待贴的贴纸，0 表示没有

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_process;
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, Color.BLACK);
        path = getIntent().getStringExtra("path");
        // With no extra, position defaults to 0, the first picture.
        position = getIntent().getIntExtra("position", 0);
        group = findViewById(R.id.photo_process_group);
        ImageView image = findViewById(R.id.photo_process_image);
        if (path != null) {
            // A path starting with "/" becomes a file URI, and anything else is parsed as a URI
            // string.
            Glide.with(this).load(path.startsWith("/") ? Uri.fromFile(new File(path)) : Uri.parse(path)).into(image);
        }
        List<EffectItem> stickers = new ArrayList<>();
        for (int resId : new int[]{R.drawable.sticker_1, R.drawable.sticker_2, R.drawable.sticker_3, R.drawable.sticker_4}) {
            stickers.add(new EffectItem(resId));
        }
        GridView bar = findViewById(R.id.photo_process_stickers);
        bar.setAdapter(new StickerAdapter(this, stickers));
        // A pick only arms the sticker; picking again before touching replaces the choice.
        bar.setOnItemClickListener((parent, view, pos, id) -> chosen = stickers.get(pos).getResId());
        group.setOnTouchListener((v, event) -> {
            // Only ACTION_DOWN places a sticker. Returning true claims every touch, so later
            // events of the same gesture keep arriving here.
            if (event.getAction() == MotionEvent.ACTION_DOWN && chosen != 0) {
                addSticker(chosen, (int) event.getX(), (int) event.getY());
                // Disarming after placing means one pick places exactly one sticker.
                chosen = 0;
            }
            return true;
        });
        findViewById(R.id.back_image).setOnClickListener(v -> finish());
        TextView done = findViewById(R.id.photo_process_done);
        done.setOnClickListener(v -> {
            // 没贴贴纸时原图照旧发回
            String out = group.getChildCount() > 1 ? drawPhoto() : path;
            // A null result means nothing is posted and the screen stays: either drawPhoto failed,
            // or there were no stickers and the path extra was null.
            if (out != null) {
                EventBusUtil.postEvent(new PhotoItem(out, position));
                finish();
            }
        });
    }

    /**
     * 贴纸贴到照片上点的位置（图标左上角在 x, y）：只显示图标（带阴影），不显示文字。
     */
    private void addSticker(int resId, int x, int y) {
        Drawable shape = ContextCompat.getDrawable(this, resId);
        // The bitmap takes the drawable's intrinsic size; createBitmap throws if that size is not
        // positive.
        Bitmap bitmap = Bitmap.createBitmap(shape.getIntrinsicWidth(), shape.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        shape.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        shape.draw(new Canvas(bitmap));
        LabelView label = new LabelView(this);
        label.iconView.setImageDrawable(new ShadowDrawable(getResources(), bitmap));
        // The icon view is sized to the bitmap so the sticker shows at its natural size.
        label.iconView.getLayoutParams().width = bitmap.getWidth();
        label.iconView.getLayoutParams().height = bitmap.getHeight();
        label.hide();
        label.showInGroup(group, x, y);
    }

    /**
     * 把照片和它的贴纸画进缓存目录的新文件，返回其路径；写不成时提示并返回 null。
     */
    private String drawPhoto() {
        // The output matches the group's current size, so the group must already be laid out; a
        // width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(group.getWidth(), group.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing the group renders the photo together with every sticker child, at their
        // on-screen positions.
        group.draw(new Canvas(bitmap));
        // Each save gets a new file named from the current millisecond.
        File file = new File(getCacheDir(), "sticker_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Encoded as JPEG at quality 90.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            ToastUtil.showShortToast("保存失败");
            return null;
        }
        return file.getAbsolutePath();
    }
}
