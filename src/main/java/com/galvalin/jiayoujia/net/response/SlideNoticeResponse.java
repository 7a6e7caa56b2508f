/*
 * One entry of the slide notice list; only its text is kept.
 */
package com.galvalin.jiayoujia.net.response;

public class SlideNoticeResponse {
    public String noticeContent;
}
