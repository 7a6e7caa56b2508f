/*
 * A titled page; it fills no views beyond the title.
 */
package com.galvalin.jiayoujia.ui.home;

import com.galvalin.jiayoujia.ui.PageActivity;

public class QuestionMoreActivity extends PageActivity {
    public QuestionMoreActivity() {
        super("常见问题");
    }
}
