/*
 * Maps a JSON object whose keys are numeric strings onto fixed fields that all share the PowerBean
 * shape. Gson's SerializedName binds each key to a field named with _$ plus the key, since a Java
 * name cannot start with a digit. With Gson, keys not listed here are ignored when parsing, and a
 * listed key absent from the JSON leaves its field null. Adding a key needs a new field,
 * annotation, getter and setter together.
 */
package com.belrovio.net.bean;

import com.google.gson.annotations.SerializedName;

public class AllPowerInfoBean {

    /**
     * The annotation string, not the field name, decides the JSON key. Renaming the field changes
     * nothing on the wire, but editing the string changes which key is read and written.
     */
    @SerializedName("1002")
    private PowerBean _$1002;
    @SerializedName("1003")
    private PowerBean _$1003;
    @SerializedName("2001")
    private PowerBean _$2001;
    @SerializedName("2002")
    private PowerBean _$2002;
    @SerializedName("2004")
    private PowerBean _$2004;
    @SerializedName("3001")
    private PowerBean _$3001;
    @SerializedName("3002")
    private PowerBean _$3002;
    @SerializedName("4001")
    private PowerBean _$4001;
    @SerializedName("4002")
    private PowerBean _$4002;
    @SerializedName("4003")
    private PowerBean _$4003;
    @SerializedName("5001")
    private PowerBean _$5001;
    @SerializedName("5002")
    private PowerBean _$5002;
    @SerializedName("5003")
    private PowerBean _$5003;
    /**
     * Fourteen keys in all, and the numbers skip values, for example 2002 then 2004, so code must
     * not assume every number in a range has a field.
     */
    @SerializedName("5004")
    private PowerBean _$5004;

    /**
     * Returns null when the parsed JSON had no matching key.
     */
    public PowerBean get_$1002() {
        return _$1002;
    }

    public PowerBean get_$1003() {
        return _$1003;
    }

    public PowerBean get_$2001() {
        return _$2001;
    }

    public PowerBean get_$2002() {
        return _$2002;
    }

    public PowerBean get_$2004() {
        return _$2004;
    }

    public PowerBean get_$3001() {
        return _$3001;
    }

    public PowerBean get_$3002() {
        return _$3002;
    }

    public PowerBean get_$4001() {
        return _$4001;
    }

    public PowerBean get_$4002() {
        return _$4002;
    }

    public PowerBean get_$4003() {
        return _$4003;
    }

    public PowerBean get_$5001() {
        return _$5001;
    }

    public PowerBean get_$5002() {
        return _$5002;
    }

    public PowerBean get_$5003() {
        return _$5003;
    }

    public PowerBean get_$5004() {
        return _$5004;
    }

    /**
     * Setters replace the whole PowerBean; a null value is left out of Gson output, since Gson
     * skips null fields by default.
     */
    public void set_$1002(PowerBean _$1002) {
        this._$1002 = _$1002;
    }

    public void set_$1003(PowerBean _$1003) {
        this._$1003 = _$1003;
    }

    public void set_$2001(PowerBean _$2001) {
        this._$2001 = _$2001;
    }

    public void set_$2002(PowerBean _$2002) {
        this._$2002 = _$2002;
    }

    public void set_$2004(PowerBean _$2004) {
        this._$2004 = _$2004;
    }

    public void set_$3001(PowerBean _$3001) {
        this._$3001 = _$3001;
    }

    public void set_$3002(PowerBean _$3002) {
        this._$3002 = _$3002;
    }

    public void set_$4001(PowerBean _$4001) {
        this._$4001 = _$4001;
    }

    public void set_$4002(PowerBean _$4002) {
        this._$4002 = _$4002;
    }

    public void set_$4003(PowerBean _$4003) {
        this._$4003 = _$4003;
    }

    public void set_$5001(PowerBean _$5001) {
        this._$5001 = _$5001;
    }

    public void set_$5002(PowerBean _$5002) {
        this._$5002 = _$5002;
    }

    public void set_$5003(PowerBean _$5003) {
        this._$5003 = _$5003;
    }

    public void set_$5004(PowerBean _$5004) {
        this._$5004 = _$5004;
    }

    /**
     * Static nested class, so Gson can build it without an outer instance. With no SerializedName,
     * its snake_case field names match JSON keys under Gson's default naming.
     */
    public static class PowerBean {

        private int candy_num;
        /**
         * The only String field; all others are ints.
         */
        private String clew;
        /**
         * The is_ fields are ints, so Gson reads numbers such as 0 or 1 into them; a JSON true or
         * false does not parse into an int field.
         */
        private int is_auth;
        private int is_bigv;
        private int is_candy;
        private int is_edu;
        private int is_gift;
        private int is_limit;
        private int is_rich;
        private int is_wechat;
        /**
         * level and level_num are stored separately; nothing here ties one to the other.
         */
        private int level;
        private int level_num;

        public int getCandy_num() {
            return candy_num;
        }

        public String getClew() {
            return clew;
        }

        public int getIs_auth() {
            return is_auth;
        }

        public int getIs_bigv() {
            return is_bigv;
        }

        public int getIs_candy() {
            return is_candy;
        }

        public int getIs_edu() {
            return is_edu;
        }

        public int getIs_gift() {
            return is_gift;
        }

        public int getIs_limit() {
            return is_limit;
        }

        public int getIs_rich() {
            return is_rich;
        }

        public int getIs_wechat() {
            return is_wechat;
        }

        public int getLevel() {
            return level;
        }

        public int getLevel_num() {
            return level_num;
        }

        public void setCandy_num(int candy_num) {
            this.candy_num = candy_num;
        }

        public void setClew(String clew) {
            this.clew = clew;
        }

        public void setIs_auth(int is_auth) {
            this.is_auth = is_auth;
        }

        public void setIs_bigv(int is_bigv) {
            this.is_bigv = is_bigv;
        }

        public void setIs_candy(int is_candy) {
            this.is_candy = is_candy;
        }

        public void setIs_edu(int is_edu) {
            this.is_edu = is_edu;
        }

        public void setIs_gift(int is_gift) {
            this.is_gift = is_gift;
        }

        public void setIs_limit(int is_limit) {
            this.is_limit = is_limit;
        }

        public void setIs_rich(int is_rich) {
            this.is_rich = is_rich;
        }

        public void setIs_wechat(int is_wechat) {
            this.is_wechat = is_wechat;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setLevel_num(int level_num) {
            this.level_num = level_num;
        }
    }
}
