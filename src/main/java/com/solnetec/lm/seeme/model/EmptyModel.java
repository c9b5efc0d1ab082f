package com.solnetec.lm.seeme.model;

/**
 * <p>Empty type argument for the see-me view.</p>
 */
public class EmptyModel {
}
