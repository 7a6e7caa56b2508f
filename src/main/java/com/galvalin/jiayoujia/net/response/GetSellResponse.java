package com.galvalin.jiayoujia.net.response;

import java.util.List;

/** One sell column: its title and its goods. */
public class GetSellResponse {
    /**
     * sellColumnLinks is null, not empty, when the answer has no such key.
     */
    public String columnTitle;
    public List<Row> sellColumnLinks;

    public static class Row {
        public String title;
        public String cover;
        public String id;
    }
}
