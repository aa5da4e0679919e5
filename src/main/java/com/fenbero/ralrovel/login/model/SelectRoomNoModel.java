/*
 * Placeholder model for the room number screen, with no members.
 */
package com.fenbero.ralrovel.login.model;

public class SelectRoomNoModel{
}
