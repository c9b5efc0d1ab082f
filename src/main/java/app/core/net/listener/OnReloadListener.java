package app.core.net.listener;

import app.core.widget.listener.ReloadListener;

/**
 * 分页列表的重新加载回调；是一种 ReloadListener，可直接交给 LoadStateView。
 */
public interface OnReloadListener extends ReloadListener {
}
