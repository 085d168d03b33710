// Stand-in for MagicIndicator BadgeAnchor: which edge of the title text a badge is placed against.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

/**
 * Only two anchors here; BadgeAnchor also has the other edges and the centres.
 */
public enum BadgeAnchor {
    CONTENT_RIGHT,
    CONTENT_TOP
}
