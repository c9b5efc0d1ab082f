/*
 * An empty public class with no fields or methods.
 */
package com.solnetec.lm.event;

public class EmptyStub  {
}
