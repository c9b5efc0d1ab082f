/*
 * Read-only wrapper around a list of country entries, each holding a Chinese name, a flag and an
 * area code as strings; getList returns null until the list is filled.
 */
package com.belrovio.net.bean;

import java.util.List;

/**
 * 国家 / 地区区号列表。
 */
public class ChooseCountryBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String chinese;
        private String flag;
        private String areaCode;

        public String getChinese() {
            return chinese;
        }

        public String getFlag() {
            return flag;
        }

        public String getAreaCode() {
            return areaCode;
        }
    }
}
