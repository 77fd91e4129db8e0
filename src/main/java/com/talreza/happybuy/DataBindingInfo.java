/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.talreza.happybuy;

public class DataBindingInfo {
}
