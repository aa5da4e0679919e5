/*
 * Holds one title string in a public, mutable field.
 */
package com.ralrovel.base;


public class TitleModel {

    public String titleName;

}
