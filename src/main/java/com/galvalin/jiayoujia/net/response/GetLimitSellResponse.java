/*
 * One limited-sale good as Gson reads it; every field arrives as text.
 */
package com.galvalin.jiayoujia.net.response;

public class GetLimitSellResponse {
    public String id;
    public String title;
    public String cover;
    public String sales;
    public String price;
}
