package com.ralrovel.domain.mail;

import lombok.Data;

/**
 * 二级分类商品参数
 */
@Data
public class ChannelDetailParam {
}
