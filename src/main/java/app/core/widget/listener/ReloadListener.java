/*
 * A one-method callback with no arguments or result; implementers decide what reloading means.
 */
package app.core.widget.listener;

/**
 * 加载失败页点击“重新加载”时回调（LoadStateView）。
 */
public interface ReloadListener {
    void onReload();
}
