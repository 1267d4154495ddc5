package com.lorrevik.jbook.mvp.ui.widget;

import android.content.Context;

/**
 * The app's default pull-to-refresh header (AppContext sets it for every refresh layout): the
 * GIF header {@link FunHeaderView} under the name AppContext uses.
 */
public class BookHeaderView extends FunHeaderView {
    /**
     * Only a Context constructor, so it can be built in code but not inflated from XML.
     */
    public BookHeaderView(Context context) {
        super(context);
    }
}
