/*
 * Empty class with no fields or methods; its instances carry only their type.
 */
package com.belrovio.net.bean;

public class SaveTicketEvent {
}
