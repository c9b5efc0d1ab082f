/*
 * Write-only wrapper whose setter stores the caller's tag list reference unchanged.
 */
package com.belrovio.net.bean;

import java.util.List;

/**
 * 更新用户标签的请求体。
 */
public class TagBody {

    private List<TagChildBean> userTagParam;

    public void setUserTagParam(List<TagChildBean> userTagParam) {
        this.userTagParam = userTagParam;
    }
}
