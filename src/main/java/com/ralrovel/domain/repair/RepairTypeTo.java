package com.ralrovel.domain.repair;

import java.io.Serializable;

import lombok.Data;

/**
 * description : 维修分类TO
 */
@Data
public class RepairTypeTo implements Serializable {
    /** 分类id */
    private String id;
    /** 分类名称 */
    private String name;
    /** 分类说明 */
    private String content;
    /** 分类图片 */
    private String picUrl;
}
