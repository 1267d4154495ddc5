package com.zhihu.matisse.filter;

/**
 * Stand-in for Matisse's Filter, a rule the picker grid applies to the items it shows. The
 * picker stand-in shows no grid, so no filter is consulted.
 */
public abstract class Filter {
}
