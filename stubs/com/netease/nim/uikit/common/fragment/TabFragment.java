// Stand-in for NIM UIKit TabFragment: base of a tab page fragment.
package com.netease.nim.uikit.common.fragment;

public abstract class TabFragment extends TFragment {
}
