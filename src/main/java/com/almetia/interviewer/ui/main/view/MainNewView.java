/*
 * Callbacks a screen implements to receive the main data result and the main new-list result, one
 * method each.
 */
package com.almetia.interviewer.ui.main.view;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.model.MainDateResult;
import com.almetia.interviewer.model.MainListDateResult;

public interface MainNewView extends BaseView {
    void getMainDataResult(MainDateResult mainDateResult);
    void getMainNewListResult(MainListDateResult mainListDateResult);
}
