// Stand-in for youth Banner 1.x (com.youth.banner), which no registry here serves.
package com.youth.banner.listener;

public interface OnBannerListener {
    /** The page at this position was tapped. */
    void OnBannerClick(int position);
}
