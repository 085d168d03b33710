// Stand-in for Umeng share StatusCode: status of a share/auth result.
package com.umeng.socialize.bean;

public class StatusCode {
}
