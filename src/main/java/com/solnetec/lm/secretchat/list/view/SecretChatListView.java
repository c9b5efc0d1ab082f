/*
 * Declares the screen callbacks that the presenter's reply handlers call: a page of posts, a new
 * like state and count for one post id, the anonymity profile, and a notice that a new anonymity
 * name was saved.
 */
package com.solnetec.lm.secretchat.list.view;

import com.belrovio.base.BaseView;
import com.belrovio.net.bean.SecretListChildBean;
import com.belrovio.net.bean.UserDetailAnonymity;

import java.util.List;

public interface SecretChatListView extends BaseView<Object> {

	void showPage(int pageNum, int totalPage, List<SecretListChildBean> list);

	void showLikeState(int id, int likeState, int likeCount);

	void showAnonymityInfo(UserDetailAnonymity bean);

	void onAnonymitySaved();
}
