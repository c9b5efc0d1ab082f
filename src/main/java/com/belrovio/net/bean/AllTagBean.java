/*
 * Serializable wrapper holding only a list of AllTagChildBean entries in the field tag.
 */
package com.belrovio.net.bean;

import java.io.Serializable;
import java.util.List;

public class AllTagBean implements Serializable {

    private List<AllTagChildBean> tag;

    public List<AllTagChildBean> getTag() {
        return tag;
    }

    public void setTag(List<AllTagChildBean> tag) {
        this.tag = tag;
    }
}
