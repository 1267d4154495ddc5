package com.scwang.smartrefresh.layout.constant;

/**
 * Stand-in for SmartRefreshLayout 1.x's {@code SpinnerStyle}: how a header/footer moves while
 * pulled. This stand-in lays every style out as Translate (moving with the content).
 */
public enum SpinnerStyle {
    Translate,
    Scale,
    FixedBehind,
    FixedFront,
    MatchLayout
}
