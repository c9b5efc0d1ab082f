/*
 * Shows a paged list of speed-dating records and reloads it from page 0 whenever the search mode
 * changes. The mode methods (reset, nearby, keyword, location, age or height filter) overwrite the
 * shared query fields, clear the list, request page 0 through the presenter and refresh the chat
 * button on the host activity. The presenter answers through showList, which resolves each
 * record's first image to a public URL before handing the page to the pageable base class. The
 * fragment must be attached before any mode method runs, because they call into the activity
 * captured in onAttach.
 */
package com.solnetec.lm.speeddating.list.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.net.error.ApiException;

import com.belrovio.net.bean.BaseEntity;
import com.belrovio.net.bean.RecordListBean;
import com.belrovio.net.bean.SpeedDatingListBean;
import com.belrovio.refresh.fragment.BasePageableFragment;
import com.solnetec.lm.R;
import com.solnetec.lm.speeddating.adapter.SpeedDatingAdapter;
import com.solnetec.lm.speeddating.presenter.SpeedDatingListPresenter;
import com.solnetec.lm.speeddating.view.SpeedDatingView;
import com.solnetec.lm.main.activity.MainActivity;
import com.solnetec.lm.upload.OssUploader;

import java.util.List;

import ptr.ptrview.decoration.OffsetItemDecoration;

public class SpeedDatingListFragment extends BasePageableFragment<RecordListBean, SpeedDatingListPresenter>
    implements SpeedDatingView {

  /**
   * Set in onAttach by casting the host activity, so a host of another type throws
   * ClassCastException; the mode methods dereference it, so calling them before attach throws
   * NullPointerException.
   */
  private MainActivity mainActivity;

  /**
   * Query state sent with every loadPage call; each mode method leaves at most one of keyword,
   * location and nearby active and sets the others to null or false.
   */
  public String keyword;
  public String location;
  public boolean nearby;
  /**
   * True while the current query is on its early pages; showList passes items to the base class
   * only while this is set.
   */
  public boolean firstPage;
  public boolean filterByAge;
  public boolean filterByHeight;
  /**
   * Sent to the presenter on every load; loadPage does not send filterByAge or filterByHeight, so
   * the index alone reaches the query.
   */
  public int filterIndex;

  /**
   * Clears every filter and search term, leaves nearby off and reloads page 0.
   */
  public void initViews() {
    filterIndex = 0;
    filterByAge = false;
    filterByHeight = false;
    keyword = null;
    location = null;
    nearby = false;
    resetList();
    loadPage(0);
    mainActivity.updateGoChatVisibility();
  }

  /**
   * Switches to nearby mode: clears all other filters, sets nearby and restarts from page 0 with
   * an empty list.
   */
  public void loadNextPage() {
    filterIndex = 0;
    filterByAge = false;
    filterByHeight = false;
    location = null;
    keyword = null;
    nearby = true;
    resetList();
    loadPage(0);
    mainActivity.updateGoChatVisibility();
  }

  @Override public void showError(ApiException exception) {
    onRequestError(exception);
  }

  @Override
  protected void loadPage(int page) {
    // A page-0 request restarts the query, so firstPage is set again to let showList accept items.
    if (page == 0) {
      firstPage = true;
    }
    getPresenter().loadList(page, keyword, location, nearby,filterIndex);
  }


  public SpeedDatingListFragment(){
    keyword="";
    location="";
    nearby=false;
    firstPage=true;
    filterByAge = false;
    filterByHeight = false;
    filterIndex = 0;
  }

  public void searchByLocation(String s) {
    filterIndex = 0;
    filterByAge = false;
    filterByHeight = false;
    location=s;
    keyword=null;
    nearby=false;
    resetList();
    loadPage(0);
    mainActivity.updateGoChatVisibility();
  }

  public void searchByKeyword(String s) {
    filterIndex = 0;
    filterByAge = false;
    filterByHeight = false;
    keyword=s;
    location=null;
    nearby=false;
    resetList();
    loadPage(0);
    mainActivity.updateGoChatVisibility();
  }

  /**
   * Loads the given page with the current query without clearing the list or changing any filter.
   */
  public void loadPageAt(int i) {
    loadPage(i);
  }

  /**
   * Age filter by bucket index; keyword, location and nearby are cleared so the index is the only
   * narrowing value.
   */
  public void filterByAgeIndex(int index) {

    filterIndex = index;
    filterByAge = true;
    filterByHeight = false;
    keyword=null;
    location=null;
    nearby=false;
    resetList();
    loadPage(0);
    mainActivity.updateGoChatVisibility();
  }
  public void filterByHeightIndex(int index) {

    filterIndex = index;
    filterByAge = false;
    filterByHeight = true;
    keyword=null;
    location=null;
    nearby=false;
    resetList();
    loadPage(0);
    mainActivity.updateGoChatVisibility();
  }
  /**
   * The item offset is added only if the base class has created the recycler view and the fragment
   * still has a context; getDimension returns pixels, truncated to int here.
   */
  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    setContentBackground(getResources().getColor(R.color.black));
    int padding = (int) getResources().getDimension(R.dimen.dp_5);
    if (recyclerView != null && getContext() != null) {
      recyclerView.addItemDecoration(
          new OffsetItemDecoration(padding));
    }
  }



  @Override public void onAttach(Context context) {
    super.onAttach(context);
    mainActivity = (MainActivity) getActivity();
  }

  @Override protected RecyclerView.Adapter createAdapter(Context context, List<RecordListBean> data) {
    return new SpeedDatingAdapter(data);
  }

  @Override public SpeedDatingListPresenter createPresenter() {
    return new SpeedDatingListPresenter(this, getActivity());
  }

  /**
   * Whole-entity results are ignored; items arrive through showList instead.
   */
  @Override public void showData(BaseEntity<SpeedDatingListBean> list) {

  }

  /**
   * While firstPage is set, each record with a non-empty image list gets firstImageUrl built from
   * its first image's pic through the uploader's public URL; otherwise the base class receives
   * null in place of items.
   */
  @Override
  public void showList(int page, int maxPage, List<RecordListBean> list) {
    if (firstPage){

      for (int i=0;i<list.size();i++){
        if (list.get(i).getImages()!=null&&list.get(i).getImages().size()>0){
          list.get(i).setFirstImageUrl(OssUploader.getInstance().getPublicUrl(list.get(i).getImages().get(0).getPic()));
        }
      }

      onPageLoaded(page,maxPage,list);
    }else{
      onPageLoaded(page,maxPage,null);
    }


    // Pages count from 0, so page+1 is the number of pages loaded so far. Example: page 0 with
    // maxPage 3 gives 1, and firstPage stays set; page 2 gives 3 >= 3, so it clears and later
    // showList calls pass null.
    ++page;
    if (page>=maxPage){
      firstPage=false;
    }
    
  }

  /**
   * Loading and message callbacks do nothing here; errors reach the base class through showError.
   */
  @Override public void showLoading() {

  }

  @Override public void hideLoading() {

  }

  @Override public void showMessage(String msg) {

  }
}
