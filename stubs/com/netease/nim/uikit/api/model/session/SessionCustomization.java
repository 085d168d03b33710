// Stand-in for NIM UIKit SessionCustomization: per-session chat screen options.
package com.netease.nim.uikit.api.model.session;

import java.io.Serializable;

public class SessionCustomization implements Serializable {
}
