package com.belrovio.net.bean;

/**
 * 泛型实体基类，只作类型参数的载体（MainBean、SpeedDatingView）。
 */
public class BaseEntity<T> {
}
