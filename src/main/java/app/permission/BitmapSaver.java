/*
 * Saves a view's rendered image, or a given bitmap, as a JPEG in a qrcode folder on external
 * storage and then toasts the outcome. captureView builds the drawing cache and posts
 * DrawingCacheRunnable, which calls saveImage and then frees the cache. saveImage names the file
 * and reports the result that saveBitmapToFile returns.
 */
package app.permission;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.belrovio.net.bean.SaveTicketEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapSaver {
    public static void captureView(View view, Context context) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();

        //延迟1毫秒后再读取绘制缓存并保存图片
        new Handler().postDelayed(new DrawingCacheRunnable(view, context), 1);
    }

    public static void saveImage(Bitmap bitmap, Context context) {
        // The millisecond timestamp keeps successive saves from overwriting one another.
        boolean success = saveBitmapToFile(context, bitmap, "qr_" + System.currentTimeMillis() + ".jpg");
        if (success) {
            EventBusUtil.postEvent(new SaveTicketEvent());
            Toast.makeText(context, "图片已保存至本地", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(context, "保存图片失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }

    public static boolean saveBitmapToFile(Context context, Bitmap bitmap, String name) {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "qrcode";

        File dirPath = new File(path);
        // mkdir creates only the final folder level.
        if (!dirPath.exists()) dirPath.mkdir();

        //创建存储的文件
        File imageFile = new File(dirPath, name);
        try {
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            boolean success = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
            outputStream.flush();
            outputStream.close();

            // The media scan broadcast lets gallery apps index the new file. It is sent whether or
            // not compress succeeded.
            Uri uri = Uri.fromFile(imageFile);
            Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            context.sendBroadcast(scannerIntent);
            return success;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
