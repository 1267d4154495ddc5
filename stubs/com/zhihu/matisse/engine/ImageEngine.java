package com.zhihu.matisse.engine;

/**
 * Stand-in for Matisse's ImageEngine, the picker grid's image loader. The picker stand-in shows
 * no grid, so nothing asks an engine to load anything.
 */
public interface ImageEngine {
}
