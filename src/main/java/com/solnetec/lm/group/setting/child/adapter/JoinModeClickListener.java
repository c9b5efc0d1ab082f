/*
 * Makes the tapped join mode the only selected one and redraws every row.
 */
package com.solnetec.lm.group.setting.child.adapter;

import android.view.View;

import com.belrovio.net.bean.GroupJoinTypesChildBean;

class JoinModeClickListener implements View.OnClickListener {
    final GroupJoinTypesChildBean bean;
    final JoinModeAdapter adapter;

    JoinModeClickListener(JoinModeAdapter mode, GroupJoinTypesChildBean childBean) {
        this.adapter = mode;
        this.bean = childBean;
    }

    @Override
    public void onClick(View view) {
        // Every flag is cleared before the tapped bean is set, so after the loop exactly that bean
        // is selected.
        for (int i = 0; i < adapter.items.size(); i++) {
            adapter.items.get(i).setSelect(false);
        }

        bean.setSelect(true);
        // A full redraw is used because the row that was selected before can be anywhere in the
        // list.
        adapter.notifyDataSetChanged();

    }
}
