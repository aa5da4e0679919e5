package com.ralrovel.util.photopick;

/**
 * 图片选择模式: 单选 / 多选
 */
public enum SelectModel {
    SINGLE, MULTI
}
