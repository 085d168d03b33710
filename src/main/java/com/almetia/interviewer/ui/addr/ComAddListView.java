/*
 * Callbacks through which a screen receives the results of company address requests: list, delete,
 * add or edit, set default, address lookup by coordinates and coordinate lookup by address.
 */
package com.almetia.interviewer.ui.addr;

import com.almetia.interviewer.base.BaseView;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.LocationMsgResult;
import com.almetia.interviewer.model.PonitLocationResult;

public interface ComAddListView extends BaseView {

    void getComAddListResult(ComAddrListResult result);

    void delComAddrResult(BaseResult result);
    void addComAddrResult(BaseResult result);
    void setComAddrDefault(BaseResult result);
    void getAddrByLat(LocationMsgResult result);
    void getPointByAddrrResult(PonitLocationResult result);



}
