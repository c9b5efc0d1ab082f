/*
 * Wraps a list of ListBean entries, each with an id, an icon, a characteristic text and a checked
 * flag. The checked flag is the only field with a setter and starts false; getList returns null
 * when no list was filled.
 */
package com.belrovio.net.bean;

import java.util.List;

/**
 * 性格特征列表。
 */
public class CharacteristicBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int id;
        private String icon;
        private String characteristic;
        private boolean isCheck;

        public int getId() {
            return id;
        }

        public String getIcon() {
            return icon;
        }

        public String getCharacteristic() {
            return characteristic;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }
    }
}
