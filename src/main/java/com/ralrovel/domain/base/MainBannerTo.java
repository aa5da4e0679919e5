/*
 * Bundles two MainAdvertiseTo lists with several flag and string fields in one Lombok @Data
 * holder.
 */
package com.ralrovel.domain.base;

import com.ralrovel.domain.login.MainAdvertiseTo;

import lombok.Data;

import java.util.List;

@Data
public class MainBannerTo {

    private List<MainAdvertiseTo> topBannerVos;

    private List<MainAdvertiseTo> advertisingPositionVo;

    /**
     * A primitive boolean, so it reads false until it is set.
     */
    private boolean showHousekeeping;

    private String replaceChannelName;

    private String replaceChannelId;

    private String isHealthCode;
}
