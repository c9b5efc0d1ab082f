/*
 * Wraps a list of MoreSearchBean entries under the search field. The list is stored by reference
 * and is null until it is set.
 */
package com.belrovio.net.bean;

import java.util.List;

public class MoreFilterBean {
    private List<MoreSearchBean> search;

    public List<MoreSearchBean> getSearch() {
        return search;
    }

    public void setSearch(List<MoreSearchBean> search) {
        this.search = search;
    }
}
