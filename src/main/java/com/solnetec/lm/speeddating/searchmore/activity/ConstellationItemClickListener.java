/*
 * Handles a tap on one constellation tile built by SearchMoreActivity. The option's
 * comma-separated levelIds limit who may use it. If that list is empty, or it contains the stored
 * level, or either ChatUtils check accepts the user, a SerialFlags with the constellation flag and
 * the option id is posted and the screen closes. Any other user is sent to a member page instead.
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

class ConstellationItemClickListener implements View.OnClickListener {
  final SearchMoreActivity activity;
  final MoreFilterBean filter;
  final int groupIndex;
  final int childIndex;

  ConstellationItemClickListener(SearchMoreActivity searchMoreActivity, MoreFilterBean bean, int groupIndex, int childIndex) {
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
      // For example "2,3" gives ["2","3"], and a stored levelId of 3 becomes "3" below and
      // matches. Parts are not trimmed, so " 3" would not match.
      levelIds = Arrays.asList(arr);
    } else {
      levelIds = null;
    }

    if (levelIds == null || levelIds.contains("" + UserPrefs.getInt("levelId", -1)) ||
            ChatUtils.isServiceUserId(UserPrefs.getString("lmId", "")) ||
            ChatUtils.isSpecialType(UserPrefs.getInt("levelId", -1), UserPrefs.getString("lmId", ""))) {

      SerialFlags f = new SerialFlags();
      f.setConstellation(true);
      f.setIndex(filter.getSearch().get(groupIndex).getChildren().get(childIndex).getId());
      EventBusUtil.postEvent(f);
      activity.onBackPressed();

    } else {
      // Resets the shared ChatUtils card fields before building the member URL with typeCode7002.
      // A trusted host opens in MemberActivity and any other host in WebActivity.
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
