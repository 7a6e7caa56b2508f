/*
 * One goods category; Gson fills its title and skips any other keys.
 */
package com.galvalin.jiayoujia.net.response;

public class GetTypeResponse {
    public String title;
}
