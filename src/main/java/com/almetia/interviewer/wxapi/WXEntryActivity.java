package com.almetia.interviewer.wxapi;

/**
 * 在包名.wxapi包下定义WXEntryActivity（此类名为固定值，不可更改）
 */
public class WXEntryActivity {
}
