/*
 * Adds no members of its own; it only fixes BaseEntity's type argument to Object.
 */
package com.belrovio.net.bean;

public class MainBean extends BaseEntity<Object> {
}
