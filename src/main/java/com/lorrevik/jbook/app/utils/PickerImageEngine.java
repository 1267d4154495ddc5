package com.lorrevik.jbook.app.utils;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * 图片选择器的图片加载引擎, handed to the picker with imageEngine. The picker stand-in shows no
 * grid of thumbnails, so it never asks the engine to load one.
 */
public class PickerImageEngine implements ImageEngine {
}
