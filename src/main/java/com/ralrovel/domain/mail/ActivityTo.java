/*
 * Holds one activity's display data as strings (id, name, URL, warmup flag and the warmup, start
 * and end times) together with its list of activity goods. Lombok's @Data supplies setters,
 * equals, hashCode and toString, and the hand-written getters below take the place of the ones it
 * would generate.
 */
package com.ralrovel.domain.mail;

import java.util.List;

import lombok.Data;

/**
 * 用于前端展示的值
 */
@Data
public class ActivityTo {

	/**
	 * 活动Id
	 */
	private String activityId;

	/**
	 * 活动名称
	 */
	private String activityName;

	/**
	 * 活动URL
	 */
	private String activityUrl;

	/**
	 * 是否预热
	 */
	private String isWarmup;

	/**
	 * 预热开始时间
	 */
	private String warmupStartTime;

	/**
	 * 活动开始时间
	 */
	private String activityStartTime;

	/**
	 * 活动结束时间
	 */
	private String activityEndTime;
	/**
	 * 活动商品列表
	 */
	private List<ActivityGoodsVoListTo> activityGoodsToList;

	public String getActivityId() {
		return activityId;
	}

	public String getActivityName() {
		return activityName;
	}

	public String getActivityUrl() {
		return activityUrl;
	}

	public String getIsWarmup() {
		return isWarmup;
	}

	public String getWarmupStartTime() {
		return warmupStartTime;
	}

	public String getActivityStartTime() {
		return activityStartTime;
	}

	public String getActivityEndTime() {
		return activityEndTime;
	}

	/**
	 * Returns the stored list reference itself, so changes a caller makes to the list show up in
	 * this object.
	 */
	public List<ActivityGoodsVoListTo> getActivityGoodsToList() {
		return activityGoodsToList;
	}

}
