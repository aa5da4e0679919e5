package com.ralrovel.domain.base;

import java.io.Serializable;

import lombok.Data;

/**
 * 功能：版本更新信息
 */
@Data
public class UpdateTo implements Serializable {
    /** 版本号 */
    private int verCode;
    /** 版本名称 */
    private String appVersion;
    /** 安装包大小 */
    private String appSize;
    /** 更新内容 */
    private String updateDesc;
    /** 下载地址 */
    private String downloadUrl;
}
