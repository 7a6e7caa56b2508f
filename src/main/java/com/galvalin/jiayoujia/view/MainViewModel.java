/*
 * Gives the home screen LiveData for its requests. Three methods wrap an ApiService call directly
 * with ResourceConvertUtils, and the other two hand the work to repositories.
 */
package com.galvalin.jiayoujia.view;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import com.galvalin.jiayoujia.common.Resource;
import com.galvalin.jiayoujia.net.ApiServiceFac;
import com.galvalin.jiayoujia.net.repo.HomeMealNewRepo;
import com.galvalin.jiayoujia.net.repo.IndexRepo;
import com.galvalin.jiayoujia.net.response.GetHomeMealNewResponse;
import com.galvalin.jiayoujia.net.response.GetLimitSellResponse;
import com.galvalin.jiayoujia.net.response.IndexResponse;
import com.galvalin.jiayoujia.net.response.QuestionResponse;
import com.galvalin.jiayoujia.net.response.SlideNoticeResponse;
import com.galvalin.jiayoujia.utils.calladapter.ResourceConvertUtils;

import java.util.List;

/**
 * The home page's server calls; each call starts a new request.
 */
public class MainViewModel extends ViewModel {
    /**
     * This must be called on the main thread, because convertResource sets the first LOADING value
     * with setValue. ApiServiceFac.get() is read on each call, so a changed api.base takes effect
     * here.
     */
    public LiveData<Resource<List<GetLimitSellResponse>>> getShoppingLimitSell() {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getShoppingLimitSell());
    }

    public LiveData<Resource<List<SlideNoticeResponse>>> slideshow() {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().slideshow());
    }

    /**
     * page and rows pass straight into the query; for example, 1 and 10 request
     * api/content/question?page=1&rows=10.
     */
    public LiveData<Resource<QuestionResponse>> question(int page, int rows) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().question(page, rows));
    }

    /**
     * Hands the request to a repository instead of calling ApiService here.
     */
    public LiveData<Resource<List<GetHomeMealNewResponse>>> getHomeMealNew() {
        return HomeMealNewRepo.newInstance().getHomeMealNew();
    }

    public LiveData<Resource<IndexResponse>> index(int channelId, int count) {
        return IndexRepo.newInstance().index(channelId, count);
    }
}
