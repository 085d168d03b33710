package com.almetia.interviewer.base;

/**
 * des:P层
 */
public interface BasePrecenter<T extends BaseView> {

    /**
     * 将V层 通过构造方法或联系起来
     *
     * @param v
     */
    void attachView(T v);

    /**
     * 取关联
     */
    void detachView();
}
