/*
 * The three states a Resource can be in for one server call.
 */
package com.galvalin.jiayoujia.common;

public enum Status {
    SUCCESS, ERROR, LOADING
}
