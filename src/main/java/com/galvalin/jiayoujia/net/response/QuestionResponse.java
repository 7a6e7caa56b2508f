/*
 * A page of questions whose rows stay untyped, as Gson values.
 */
package com.galvalin.jiayoujia.net.response;

import java.util.List;

public class QuestionResponse {
    public List<Object> rows;
}
