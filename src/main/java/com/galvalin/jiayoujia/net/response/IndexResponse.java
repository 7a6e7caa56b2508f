package com.galvalin.jiayoujia.net.response;

import java.util.List;

/** Banner rows of the home page. */
public class IndexResponse {
    /**
     * rows is null, not empty, when the answer has no such key.
     */
    public List<Row> rows;

    public static class Row {
        public String cover;
        /** "share", "security" or a web url. */
        public String link;
    }
}
