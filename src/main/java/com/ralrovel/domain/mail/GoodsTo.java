/*
 * Declares an empty goods type with no fields or methods.
 */
package com.ralrovel.domain.mail;

public class GoodsTo {
}
