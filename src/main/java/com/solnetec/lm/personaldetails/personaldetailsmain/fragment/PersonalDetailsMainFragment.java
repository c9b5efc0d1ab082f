/*
 * Shows a user's profile as a vertical list of sections. newInstance stores the UserDetail in the
 * arguments under "data", and onAttach reads it back. initView then turns it into section entries
 * with loadBottomItems and hands that list to PersonalDetailsAdapter. View binding happens in
 * initArgs, and detailsMainRcy is set only after that call.
 */
package com.solnetec.lm.personaldetails.personaldetailsmain.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrovio.base.BaseFragment;
import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.PersonalDetailsBottomBean;
import com.belrovio.net.bean.UserDetail;
import com.solnetec.lm.R;
import com.solnetec.lm.personal.adapter.PersonalDetailsAdapter;

import java.util.ArrayList;
import java.util.List;

public class PersonalDetailsMainFragment extends BaseFragment {
  /**
   * Backing list given to the adapter. The same instance is kept across reloads, so
   * loadBottomItems clears it rather than replacing it.
   */
  private List<PersonalDetailsBottomBean> bottomItems = new ArrayList<>();
  
  @BindView(R.id.details_main_rcy)
  RecyclerView detailsMainRcy;

  private PersonalDetailsAdapter adapter;

  private UserDetail userDetail;

  public static PersonalDetailsMainFragment newInstance(UserDetail userDetail) {
    PersonalDetailsMainFragment fragment = new PersonalDetailsMainFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable("data", userDetail);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void initArgs() {
    ButterKnife.bind(this, this.rootView);
  }

  @Override
  public void initView() {
    loadBottomItems();
    this.adapter = new PersonalDetailsAdapter(this.bottomItems);
    this.detailsMainRcy.setLayoutManager(new LinearLayoutManager(getContext()));
    this.detailsMainRcy.setAdapter(this.adapter);
  }

  @Override
  public void initData() {}

  @Override
  public void lazyLoad() {}

  @Override
  public int getLayoutId() {
    return R.layout.fragment_personal_details_main;
  }

  @Override
  public BasePresenter createPresenter() {
    // No presenter is created; the fragment only shows the UserDetail passed in.
    return null;
  }

  @Override
  public void onAttach(Context paramContext) {
    super.onAttach(paramContext);
    // Without arguments userDetail stays null, and loadBottomItems then produces an empty list.
    if (getArguments() != null)
      this.userDetail = (UserDetail)getArguments().getSerializable("data");
  }

  // One list entry per section: basic info, answers, tags and the footer
  public void loadBottomItems() {
    // Clearing first stops repeated calls from adding the same sections twice.
    this.bottomItems.clear();

    if(userDetail != null) {
      PersonalDetailsBottomBean bean = new PersonalDetailsBottomBean();
      bean.setItemType(1);
      bean.setDetail(userDetail);
      bottomItems.add(bean);
    }

    // Example: a user with two answers and no tags ends up with types 1, 3 and 5, which is three
    // entries. Type 2 is never added here.
    if(userDetail != null && userDetail.getUserAnswers() != null && userDetail.getUserAnswers().size() > 0){
      PersonalDetailsBottomBean bean = new PersonalDetailsBottomBean();
      bean.setItemType(3);
      bean.setDetail(userDetail);
      bottomItems.add(bean);
    }
    if(userDetail != null && userDetail.getTags() != null && userDetail.getTags().size() > 0){
      PersonalDetailsBottomBean bean = new PersonalDetailsBottomBean();
      bean.setItemType(4);
      bean.setDetail(userDetail);
      bottomItems.add(bean);
    }
    if(userDetail != null){
      PersonalDetailsBottomBean bean = new PersonalDetailsBottomBean();
      bean.setItemType(5);
      bean.setDetail(userDetail);
      bottomItems.add(bean);
    }
  }
}
