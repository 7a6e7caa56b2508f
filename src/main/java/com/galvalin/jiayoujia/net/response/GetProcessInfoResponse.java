package com.galvalin.jiayoujia.net.response;

/** No field of this answer is read yet. */
public class GetProcessInfoResponse {
}
