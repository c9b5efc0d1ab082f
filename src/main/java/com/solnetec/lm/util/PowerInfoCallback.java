/*
 * Copies the power settings returned by the POWER_INFO request into UserPrefs. Each of the
 * fourteen codes is saved under its VipPermissionChecker code string only when the response
 * carries it, so a code absent from a response keeps whatever an earlier load stored.
 */
package com.solnetec.lm.util;

import app.net.ApiCallback;
import app.permission.UserPrefs;

import com.belrovio.net.bean.AllPowerInfoBean;
import com.belrovio.net.bean.CommonResponse;

class PowerInfoCallback extends ApiCallback<AllPowerInfoBean> {

    final VipPermissionChecker owner;
    PowerInfoCallback(VipPermissionChecker owner) {
        this.owner = owner;
    }

    /**
     * The checks are independent, so one missing entry never stops the rest from being saved.
     * Example: a response holding only 1002 and 5001 updates those two entries and leaves the
     * other twelve as they were.
     */
    @Override
    public void onSuccess(AllPowerInfoBean data) {
        if (data.get_$1003() != null){
            UserPrefs.savePowerInfo(VipPermissionChecker.power1003,data.get_$1003());
        }
        if (data.get_$1002() != null){
            UserPrefs.savePowerInfo(VipPermissionChecker.power1002,data.get_$1002());
        }
        if (data.get_$5001() != null){
            UserPrefs.savePowerInfo(VipPermissionChecker.power5001,data.get_$5001());
        }
        if (data.get_$5002() != null){
            UserPrefs.savePowerInfo(VipPermissionChecker.power5002,data.get_$5002());
        }
        if (data.get_$5003() != null){
            UserPrefs.savePowerInfo(VipPermissionChecker.power5003,data.get_$5003());
        }
        if (data.get_$5004() != null){
            UserPrefs.savePowerInfo(VipPermissionChecker.power5004,data.get_$5004());
        }
        if (data.get_$2001() != null){
            UserPrefs.savePowerInfo(VipPermissionChecker.power2001,data.get_$2001());
        }
        if (data.get_$2002() != null){
            UserPrefs.savePowerInfo(VipPermissionChecker.power2002,data.get_$2002());
        }
        if (data.get_$2004() != null){
            UserPrefs.savePowerInfo(VipPermissionChecker.power2004,data.get_$2004());
        }
        if (data.get_$3001() != null){
            UserPrefs.savePowerInfo(VipPermissionChecker.power3001,data.get_$3001());
        }
        if (data.get_$3002() != null){
            UserPrefs.savePowerInfo(VipPermissionChecker.power3002,data.get_$3002());
        }
        if (data.get_$4001() != null){
            UserPrefs.savePowerInfo(VipPermissionChecker.power4001,data.get_$4001());
        }
        if (data.get_$4002() != null){
            UserPrefs.savePowerInfo(VipPermissionChecker.power4002,data.get_$4002());
        }
        if (data.get_$4003() != null){
            UserPrefs.savePowerInfo(VipPermissionChecker.power4003,data.get_$4003());
        }
    }

    /**
     * Left empty, so only the typed onSuccess path stores anything.
     */
    @Override
    public void onResponse(CommonResponse response) {

    }
}
