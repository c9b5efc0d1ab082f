/*
 * Callback fired when a pull-down settles into loading.
 */
package ptr.header;

public interface OnRefreshListener {

    void onRefresh();
}
