// Stand-in for PictureSelector 2.x (com.luck.picture.lib), which no registry here serves.
// Written from the app's callers: create(...).openGallery(mimeType) opens the builder, whose
// forResult starts the system picker (ACTION_GET_CONTENT); obtainMultipleResult turns the returned
// Intent into LocalMedia items.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Remembers the caller's application context and the selection limit in static fields.
 * obtainMultipleResult, which gets only the Intent, uses them to read each item's mime type and
 * image bounds and to cut the list at the limit.
 */
public final class PictureSelector {
    /** Set by the last picker opened; read back when its result arrives. */
    static Context appContext;
    static int maxSelectNum = 9;

    final Activity activity;
    final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        appContext = (activity != null ? activity : fragment.requireContext()).getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(null, fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            if (result.size() >= maxSelectNum) {
                break;
            }
            result.add(toMedia(uri));
        }
        return result;
    }

    private static LocalMedia toMedia(Uri uri) {
        String type = null;
        int width = 0;
        int height = 0;
        if (appContext != null) {
            ContentResolver resolver = appContext.getContentResolver();
            type = resolver.getType(uri);
            // Videos and other non-image types keep 0 by 0; only image bounds are read.
            if (type == null || type.startsWith("image")) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                try (InputStream in = resolver.openInputStream(uri)) {
                    BitmapFactory.decodeStream(in, null, options);
                    width = options.outWidth;
                    height = options.outHeight;
                } catch (Exception e) {
                    // unreadable: sizes stay 0
                }
            }
        }
        if (type == null) {
            type = "image/jpeg";
        }
        return new LocalMedia(uri.toString(), type, Math.max(width, 0), Math.max(height, 0));
    }
}
