/*
 * Empty class with no fields or methods; it holds no state.
 */
package com.fenbero.ralrovel;

public class DataBindingInfo {
}
