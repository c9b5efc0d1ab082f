// Stand-in for RongCloud IM (io.rong.message.ImageMessage), written from the app's callers
// (ServiceChatClickListener reads getExtra() of image messages from the service account).
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED)
public class ImageMessage extends MessageContent {
    /**
     * The SDK's ImageMessage also carries a thumbnail, a local path and a full-image flag. This
     * stub keeps only one image URI string plus extra, so encode and the byte[] constructor
     * round-trip just those two fields.
     */
    private String imageUri;

    public static final Parcelable.Creator<ImageMessage> CREATOR = new Parcelable.Creator<ImageMessage>() {
        @Override
        public ImageMessage createFromParcel(Parcel in) {
            ImageMessage m = new ImageMessage();
            m.imageUri = ParcelUtils.readFromParcel(in);
            m.setExtra(ParcelUtils.readFromParcel(in));
            return m;
        }

        @Override
        public ImageMessage[] newArray(int size) {
            return new ImageMessage[size];
        }
    };

    public ImageMessage() {
    }

    public ImageMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            imageUri = json.optString("imageUri", null);
            setExtra(json.optString("extra", null));
        } catch (JSONException e) {
            // malformed data leaves an empty message
        }
    }

    public static ImageMessage obtain(Uri imageUri) {
        ImageMessage m = new ImageMessage();
        m.imageUri = imageUri == null ? null : imageUri.toString();
        return m;
    }

    public Uri getImageUri() {
        return imageUri == null ? null : Uri.parse(imageUri);
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("imageUri", imageUri);
            json.put("extra", getExtra());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, imageUri);
        ParcelUtils.writeToParcel(dest, getExtra());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
