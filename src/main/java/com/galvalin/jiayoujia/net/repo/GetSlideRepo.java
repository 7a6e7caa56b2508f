/*
 * Gets the slide list as LiveData of a Resource holding GetSlideResponse items, through one shared
 * instance that newInstance creates on first use.
 */
package com.galvalin.jiayoujia.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.jiayoujia.common.Resource;
import com.galvalin.jiayoujia.net.ApiServiceFac;
import com.galvalin.jiayoujia.net.response.GetSlideResponse;
import com.galvalin.jiayoujia.utils.calladapter.ResourceConvertUtils;

import java.util.List;

public class GetSlideRepo {
    private static GetSlideRepo INSTANCE;

    /**
     * A null static field means no instance exists yet; otherwise the existing one is returned.
     */
    public static GetSlideRepo newInstance() {
        if (INSTANCE == null) INSTANCE = new GetSlideRepo();
        return INSTANCE;
    }

    /**
     * No parameters are sent, and no result is kept between calls.
     */
    public LiveData<Resource<List<GetSlideResponse>>> getSlide() {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getSlide());
    }
}
