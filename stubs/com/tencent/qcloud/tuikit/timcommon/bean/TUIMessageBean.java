// Stand-in for TUIKit TUIMessageBean: base type of chat message beans.
package com.tencent.qcloud.tuikit.timcommon.bean;

public abstract class TUIMessageBean {
}
