// Stand-in for Banner (old com.youth.banner API), a library no registry here serves.
package com.youth.banner.listener;

public interface OnBannerListener {
    /** Called with the 0-based position of the tapped image. */
    void OnBannerClick(int position);
}
