package com.jalrano;

/**
 * AvatarItem under its obfuscated name, as the older screens use it: a(pic) = setPic,
 * b(url) = setPublicUrl.
 */
public class f_2 extends AvatarItem {

    public void a(String pic) {
        setPic(pic);
    }

    public void b(String publicUrl) {
        setPublicUrl(publicUrl);
    }
}
