/*
 * A page of news rows; each row's four fields are read as strings.
 */
package com.galvalin.jiayoujia.net.response;

import java.util.List;

public class HomeNewsResponse {
    public List<Rows> rows;

    public static class Rows {
        public String describe;
        public String title;
        public String cover;
        public String url;
    }
}
