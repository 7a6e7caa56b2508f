package com.galvalin.jiayoujia.net;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiServiceFac {
    private static String base;
    private static ApiService service;

    /**
     * The base address is the system property "api.base", read on every call; the service is
     * built again only when it changes.
     */
    public static ApiService get() {
        // The default is used only while "api.base" is unset.
        String url = System.getProperty("api.base", "https://api.fuelcard.example/");
        if (service == null || !url.equals(base)) {
            base = url;
            // Retrofit requires the base URL to end in "/". Paths such as "api/..." then resolve
            // under it.
            service = new Retrofit.Builder().baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build().create(ApiService.class);
        }
        return service;
    }
}
