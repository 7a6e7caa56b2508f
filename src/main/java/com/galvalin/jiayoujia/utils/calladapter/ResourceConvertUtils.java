package com.galvalin.jiayoujia.utils.calladapter;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.galvalin.jiayoujia.common.Resource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResourceConvertUtils {
    /** Error code when no answer came (connection failed or the body could not be read). */
    public static final int NETWORK_ERROR = -1;

    /**
     * LOADING at once, then SUCCESS with the body, or ERROR with the HTTP status. Retrofit calls
     * back on OkHttp's thread here, hence postValue.
     */
    public static <T> LiveData<Resource<T>> convertResource(Call<T> call) {
        MutableLiveData<Resource<T>> result = new MutableLiveData<>();
        // setValue works only on the main thread, so convertResource must be called there.
        result.setValue(Resource.loading());
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // A non-2xx answer becomes ERROR with its status, for example 404. A 2xx with no
                // body becomes SUCCESS with null data.
                result.postValue(response.isSuccessful() ? Resource.success(response.body())
                        : Resource.error(response.code()));
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // The Throwable is dropped, so a failed connection and an unreadable body give the
                // same code.
                result.postValue(Resource.error(NETWORK_ERROR));
            }
        });
        return result;
    }
}
