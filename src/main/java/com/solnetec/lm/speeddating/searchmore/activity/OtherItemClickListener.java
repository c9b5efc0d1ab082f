/*
 * Handles a tap on one tile from any option group except the constellation group in
 * SearchMoreActivity. The option's comma-separated levelIds decide access. An empty list, a listed
 * stored level, or acceptance by either ChatUtils check posts a SerialFlags with the other flag
 * and the option id, then closes the screen. Every other user goes to a member page.
 */
package com.solnetec.lm.speeddating.searchmore.activity;

import android.text.TextUtils;
import android.view.View;

import app.permission.EventBusUtil;
import app.permission.UserPrefs;

import com.belrovio.net.bean.MoreFilterBean;
import com.solnetec.lm.event.SerialFlags;
import com.solnetec.lm.my.member.MemberActivity;
import com.solnetec.lm.util.ChatUtils;
import com.solnetec.lm.util.UrlUtils;
import com.solnetec.lm.widget.web.WebActivity;

import java.util.Arrays;
import java.util.List;

class OtherItemClickListener implements View.OnClickListener {
  final SearchMoreActivity activity;
  final MoreFilterBean filter;
  final int groupIndex;
  final int childIndex;

  OtherItemClickListener(SearchMoreActivity searchMoreActivity, MoreFilterBean bean, int groupIndex, int childIndex) {
    this.activity=searchMoreActivity;
    this.filter=bean;
    this.groupIndex=groupIndex;
    this.childIndex=childIndex;
  }

  @Override
  public void onClick(View view) {
    List<String> levelIds;
    if (!TextUtils.isEmpty(filter.getSearch().get(groupIndex).getChildren().get(childIndex).getLevelIds())) {
      String[] arr = filter.getSearch().get(groupIndex).getChildren().get(childIndex).getLevelIds().split(",");
      // For example "1,4" gives ["1","4"], and a stored levelId of 4 becomes "4" below and
      // matches. With no stored level, -1 is compared instead.
      levelIds = Arrays.asList(arr);
    } else {
      levelIds = null;
    }

    if (levelIds == null || levelIds.contains("" + UserPrefs.getInt("levelId", -1)) ||
            ChatUtils.isServiceUserId(UserPrefs.getString("lmId", "")) ||
            ChatUtils.isSpecialType(UserPrefs.getInt("levelId", -1), UserPrefs.getString("lmId", ""))) {

      SerialFlags f = new SerialFlags();
      f.setOther(true);
      f.setIndex(filter.getSearch().get(groupIndex).getChildren().get(childIndex).getId());
      EventBusUtil.postEvent(f);
      activity.onBackPressed();

    } else {
      // Clears the shared ChatUtils card fields before building the typeCode7002 member URL. A
      // trusted host opens in MemberActivity and anything else in WebActivity.
      ChatUtils.cardType = 0;
      ChatUtils.cardExtra = "";
      String member = UrlUtils.buildMemberUrl(null, UrlUtils.typeCode7002);
      if (UrlUtils.isTrustedHost(member)) {
        MemberActivity.start(view.getContext(), member);
      } else {
        WebActivity.start(member, view.getContext());
      }
    }
  }
}
