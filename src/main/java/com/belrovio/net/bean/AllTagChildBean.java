package com.belrovio.net.bean;

import java.io.Serializable;

/**
 * 标签分组里的一个标签（AllTagBean.tag）。目前没有代码读取它的字段。
 */
public class AllTagChildBean implements Serializable {
}
