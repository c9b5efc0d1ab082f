// Stand-in for RongCloud IM (io.rong.imkit.widget.adapter.IViewProviderListener), written from the app's callers
// (the providers receive it; ConversationFragment implements it, ServiceChatFragment's adapter is built on it): the
// screen that hears what a row's provider reports.
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {
    /** clickType values. */
    int CLICK = 0;
    int LONG_CLICK = 1;
    int PORTRAIT_CLICK = 2;
    int PORTRAIT_LONG_CLICK = 3;

    void onViewClick(int clickType, T data);

    boolean onViewLongClick(int clickType, T data);
}
