/*
 * Holds one door-open request: the target device address, the virtual key used for it, a growing
 * list of Comment entries, and an id taken from the creation time. The queue hands the whole pair
 * to the Bluetooth connect call. initCommon appends a fresh Comment, which getLastComment then
 * returns.
 */
package com.dalretec.miaodou.sdk.core.bluetooth.BtCommandQueue;

import com.dalretec.miaodou.sdk.core.model.MDVirtualKey;

import java.util.ArrayList;
import java.util.List;

public class OpenDoorPair {

	private String address;
	private MDVirtualKey virtualKey;
	private List<Comment> comments;
	private String opendoorid;

	public OpenDoorPair(String address, MDVirtualKey virtualKey) {
		this.address = address;
		this.virtualKey = virtualKey;
		this.comments = new ArrayList<Comment>();
		// The id is the creation time in milliseconds as text, so pairs created within the same
		// millisecond get equal ids.
		this.opendoorid = System.currentTimeMillis() + "";
	}

	public String getAddress() {
		return this.address;
	}

	public MDVirtualKey getK() {
		return this.virtualKey;
	}

	public List<Comment> getComments() {
		return this.comments;
	}

	@Override
	public String toString() {
		return "OpenDoorPair [device=" + this.address + ", k=" + this.virtualKey.server_ssid + "]";
	}

	/**
	 * Returns the same list object as getComments.
	 */
	public List<Comment> getComment() {
		return this.comments;
	}

	public String getOpendoorid() {
		return this.opendoorid;
	}

	public void initCommon() {
		Comment comon = new Comment();
		this.comments.add(comon);
	}

	/**
	 * Returns the most recently appended Comment, or null while no initCommon call has added one.
	 */
	public Comment getLastComment() {
		if ((this.comments != null) && (this.comments.size() >= 1)) {
			return (Comment) this.comments.get(this.comments.size() - 1);
		}
		return null;
	}
}
