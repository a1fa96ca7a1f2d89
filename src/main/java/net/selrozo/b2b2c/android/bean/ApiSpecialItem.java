package net.selrozo.b2b2c.android.bean;

/**
 * 专题装修项
 */
public class ApiSpecialItem {

}
