/*
 * Holds one home menu entry: the id reported on click, its label and the drawable resource id of
 * its icon, with accessors generated by Lombok.
 */
package com.fenbero.ralrovel.main.view;

import lombok.Data;

@Data
public class MainHomeMenuTo {

    private int sid;

    private String menuName;

    private Integer menuIcon;

    public MainHomeMenuTo(int sid, String menuName, int menuIcon) {
        this.sid = sid;
        this.menuName = menuName;
        this.menuIcon = menuIcon;
    }

}
