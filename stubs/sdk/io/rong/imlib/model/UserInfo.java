// Stand-in for RongCloud IM (io.rong.imlib.model.UserInfo), written from the app's callers (ChatUserUtils,
// ChatUtils, UserInfoCallback, ServiceInfoCallback, the message adapter).
package io.rong.imlib.model;

import android.net.Uri;

/**
 * Unlike RongCloud IM's UserInfo, which is Parcelable, this stub cannot go into a Bundle.
 */
public class UserInfo {
    private final String userId;
    private String name;
    private Uri portraitUri;
    private String extra;

    public UserInfo(String userId, String name, Uri portraitUri) {
        this.userId = userId;
        this.name = name;
        this.portraitUri = portraitUri;
    }

    public String getUserId() { return userId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public Uri getPortraitUri() { return portraitUri; }
    public void setPortraitUri(Uri portraitUri) { this.portraitUri = portraitUri; }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }
}
