/*
 * Sends the secret chat list's network requests through ApiRequests. Each reply goes to a small
 * callback class that calls SecretChatListView. Every request method clears the shared params map
 * before filling it, because the same map is reused for all calls.
 */
package com.solnetec.lm.secretchat.list.presenter;

import android.app.Activity;

import app.net.ApiPaths;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.SecretListBean;
import com.belrovio.net.bean.UserDetailAnonymity;
import com.solnetec.lm.secretchat.list.view.SecretChatListView;

public class SecretChatListPresenter extends BasePresenter<SecretChatListView, ApiRequests> {

	public SecretChatListPresenter(SecretChatListView view, Activity activity) {
		super(view, activity);
	}

	/**
	 * Pages are counted from zero on the view side and from one on the server. loadPage(0) sends
	 * pageNum 1, and the callback keeps 0 for showPage.
	 */
	public void loadPage(final int pageNum) {
		params.clear();
		params.put("pageNum", pageNum+1);
		getApi().getTyped(context, ApiPaths.ANONYMITY_ACTIVITIES, params, new SecretListPageCallback(this, pageNum), SecretListBean.class);
	}

	public void cancelThumbUp(int id, int likeCount) {
		params.clear();
		// The post id goes in the path and params stays empty. The id and like count go to the callback.
		getApi().postTyped(context, ApiPaths.ANONYMITY_CANCEL_THUMB_UP+id, params, new PreviousPageCallback(this, id, likeCount), Object.class);
	}

	@Override
	protected ApiRequests createApi() {
		return new ApiRequests();
	}

	public void loadAnonymityInfo() {
		params.clear();
		getApi().getTyped(context, ApiPaths.ANONYMITY_GET_NAME, params, new AnonymityInfoCallback(this), UserDetailAnonymity.class);
	}

	/**
	 * Like cancelThumbUp, the id goes in the path. NextPageCallback adds one to the count before
	 * the tap on success, so 5 becomes 6 with like state 1.
	 */
	public void thumbUp(int id, int likeCount) {
		params.clear();
		getApi().postTyped(context, ApiPaths.ANONYMITY_THUMB_UP+id, params, new NextPageCallback(this, id, likeCount), Object.class);
	}

	/**
	 * The name is sent through getTyped as a parameter named anonymityName, the same way as the
	 * read requests.
	 */
	public void saveAnonymityName(String name) {
		params.clear();
		params.put("anonymityName", name);
		getApi().getTyped(context, ApiPaths.ANONYMITY_SAVE_NAME, params, new SaveAnonymityCallback(this), UserDetailAnonymity.class);
	}

}
